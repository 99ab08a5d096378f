/*
 * Maps sports to display names and icons, and keeps the current sport in the shared
 * AppComponent.selectedSport field. UNKNOWN is swapped for soccer on read, so callers such as the
 * theme lookups get a real sport.
 */
package app.sport;

import com.torvavan.R;
import com.mivenix.favourites.enums.Sport;

import app.core.AppComponent;
import base.BaseManager;

public class SportHelper extends BaseManager {

    public static final Sport defaultSport = Sport.SOCCER;

    /**
     * UNKNOWN is replaced by defaultSport and stored back. Later calls then return the stored value.
     */
    public static Sport getSelectedSport() {
        if (AppComponent.selectedSport.equals(Sport.UNKNOWN)) {
            AppComponent.selectedSport = defaultSport;
        }
        return AppComponent.selectedSport;
    }

    public static String getSelectedSportName() {
        return getSportName(getSelectedSport());
    }

    public static int getSportIconRes(Sport sport) {
        // Any sport not listed, UNKNOWN included, gets the soccer icon.
        switch (sport) {
            case TENNIS: return R.drawable.ic_sport_tennis;
            case CRICKET: return R.drawable.ic_sport_cricket;
            case BASKETBALL: return R.drawable.ic_sport_basketball;
            case HOCKEY: return R.drawable.ic_sport_hockey;
            case SOCCER:
            default:
                return R.drawable.ic_sport_soccer;
        }
    }

    public static String getSportName(Sport sport) {
        // Goes through the id so both overloads share one mapping.
        return getSportName(sport.id);
    }

    public static String getSportName(int id) {
        if (id == Sport.SOCCER.id) {
            return getString(R.string.sport_football);
        } else if (id == Sport.HOCKEY.id) {
            return getString(R.string.sport_hockey);
        } else if (id == Sport.BASKETBALL.id) {
            return getString(R.string.sport_basketball);
        } else if (id == Sport.TENNIS.id) {
            return getString(R.string.sport_tennis);
        } else if (id == Sport.CRICKET.id) {
            return getString(R.string.sport_cricket);
        }

        // Ids that match none of the five sports fall back to the football name, like the icon
        // fallback.
        return getString(R.string.sport_football);
    }

    protected SportHelper() {
        super(0);
    }
}
