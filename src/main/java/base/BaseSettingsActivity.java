package base;

/**
 * Base of the settings screens opened from the drawer.
 */
public class BaseSettingsActivity extends BaseActivityHelper {
}
