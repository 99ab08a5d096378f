package helpers;

/**
 * Builds an endpoint URL from its fixed part and an item id.
 */
public class UrlBuilder {

    public static String build(String base, String id) {
        return base + id;
    }
}
