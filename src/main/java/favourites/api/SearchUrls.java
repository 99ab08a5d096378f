/*
 * Builds a search URL from a fixed base, the backend language string returned by getUserId, a
 * sport slug and two query parameters. Only userInput is URL-encoded.
 */
package favourites.api;

import app.alerts.LanguageWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.mivenix.favourites.enums.Sport;

public class SearchUrls {
    public static String buildSearchUrl(Sport sport, String userInput, String includeTypes) {
        // includeTypes is appended as given, so it must already be valid in a query string.
        return "https://api.sportsdata.example/v1/" + getUserId() + "/search/" + sportSlug(sport) + "?userInput=" + encodeQueryValue(userInput) + "&includeTypes=" + includeTypes;
    }

    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM, so this unchecked wrap only spares callers a
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String getUserId() {
       return LanguageWrapper.getInstance().getLanguageForBackend();
    }

    @Deprecated
    public static String sportSlug(Sport sport) {
        switch (sport) {
            case SOCCER:
                return "soccer";
            case TENNIS:
                return "tennis";
            // Any sport other than SOCCER or TENNIS yields an empty slug, which leaves an empty
            // path segment.
            default:
                return "";
        }
    }
}
