package app.time;

/**
 * Formats dates for display: month and day names come lower case in many locales.
 */
public class TextFormatter {

    /**
     * Upper-cases the first letter; null and empty text are returned as given.
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(DateUtils.getAppLocale()) + text.substring(1);
    }
}
