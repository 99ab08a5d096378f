/*
 * Chooses color and drawable resource ids that follow the sport read through
 * SportHelper.getSelectedSport, and for most values whether dark mode is on. Each method switches
 * on the sport. For a sport outside the five listed, it logs a breadcrumb and returns 0, which
 * Android never assigns as a resource id, so callers must handle it.
 */
package app.sport;

import com.torvavan.R;

import base.BaseManager;
import app.log.AppLogger;
import theme.DarkModeChecker;

public class ThemeHelper extends BaseManager {

    public static int getThemeColor() {
        // 0 stays only when no case matches.
        int color = 0;
        switch (SportHelper.getSelectedSport()) {
            case SOCCER:
                // Dark mode uses the sport's own color; light mode uses one shared selected color
                // for every sport.
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeSoccerSelected : R.color.colorThemeSelected;
                break;
            case TENNIS:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeTennisSelected : R.color.colorThemeSelected;
                break;
            case HOCKEY:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeHockey : R.color.colorThemeSelected;
                break;
            case BASKETBALL:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeBasketball : R.color.colorThemeSelected;
                break;
            case CRICKET:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeCricketSelected : R.color.colorThemeSelected;
                break;
            default:
                // Reached only for sports beyond these five, since getSelectedSport already swaps
                // UNKNOWN for soccer.
                AppLogger.logBreadcrumb("#ThemeHelper#", "", "getThemeColor", "UNKNOWN SPORT");
                break;
        }
        return color;
    }

    public static int getBottomMenuColor() {
        int color = 0;
        switch (SportHelper.getSelectedSport()) {
            case SOCCER:
                // In light mode the bottom menu gets the shared black palette color for every
                // sport; in dark mode it gets the sport color.
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeSoccerSelected : R.color.paletteBlack;
                break;
            case TENNIS:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeTennisSelected : R.color.paletteBlack;
                break;
            case HOCKEY:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeHockey : R.color.paletteBlack;
                break;
            case BASKETBALL:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeBasketball : R.color.paletteBlack;
                break;
            case CRICKET:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeCricketSelected : R.color.paletteBlack;
                break;
            default:
                AppLogger.logBreadcrumb("#ThemeHelper#", "", "getBottomMenuColor", "UNKNOWN SPORT");
                break;
        }
        return color;
    }

    public static int getThemeLiveDotDrawable() {
        // Holds a drawable id, not a color. Live dot drawables ignore dark mode and depend only on
        // the sport.
        int color = 0;
        switch (SportHelper.getSelectedSport()) {
            case SOCCER:
                color = R.drawable.custom_circle_live_sport_soccer;
                break;
            case TENNIS:
                color = R.drawable.custom_circle_live_sport_tennis;
                break;
            case HOCKEY:
                color = R.drawable.custom_circle_live_sport_hockey;
                break;
            case BASKETBALL:
                color = R.drawable.custom_circle_live_sport_basketball;
                break;
            case CRICKET:
                color = R.drawable.custom_circle_live_sport_cricket;
                break;
            default:
                AppLogger.logBreadcrumb("#ThemeHelper#", "", "getThemeLiveDot", "UNKNOWN SPORT");
                break;
        }
        return color;
    }

    public static int getSelectedTabIndicatorColor() {
        int color = 0;
        switch (SportHelper.getSelectedSport()) {
            case SOCCER:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeSoccerSelected : R.color.colorThemeSelected;
                break;
            case TENNIS:
                // Tennis, hockey and basketball use their sport color in both modes. Soccer and
                // cricket follow the same dark-mode rule as getThemeColor.
                color = R.color.colorThemeTennisSelected;
                break;
            case HOCKEY:
                color = R.color.colorThemeHockey;
                break;
            case BASKETBALL:
                color = R.color.colorThemeBasketball;
                break;
            case CRICKET:
                color = DarkModeChecker.isDarkMode() ? R.color.colorThemeCricketSelected : R.color.colorThemeSelected;
                break;
            default:
                AppLogger.logBreadcrumb("#ThemeHelper#", "", "getSelectedTabIndicatorColor", "UNKNOWN SPORT");
                break;
        }
        return color;
    }

    protected ThemeHelper() {
        super(0);
    }
}
