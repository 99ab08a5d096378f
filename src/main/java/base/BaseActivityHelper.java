package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: screen texts come in the app's chosen language through
 * BaseManager.
 */
public class BaseActivityHelper extends AppCompatActivity {

    public String getLocalizedString(int id) {
        return BaseManager.getString(id);
    }

    public String getLocalizedString(int id, Object... args) {
        return BaseManager.getString(id, args);
    }
}
