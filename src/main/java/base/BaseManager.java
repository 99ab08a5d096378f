package base;

import app.core.AppComponent;

/**
 * Singleton base that also reads string resources through the application context, whose
 * configuration LanguageWrapper.applyLocale keeps in the app language.
 */
public class BaseManager extends AppComponent {

    public BaseManager(int kind) {
        super(kind);
    }

    public static String getString(int resourceId) {
        return AppComponent.context.getString(resourceId);
    }

    public static String getString(int resourceId, Object... formatArgs) {
        return AppComponent.context.getString(resourceId, formatArgs);
    }
}
