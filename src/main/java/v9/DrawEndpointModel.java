/*
 * Chooses the classes that a sport's header and draw responses are parsed into. Cricket has its
 * own stage and team header classes, and other sports are looked up in SportModelClasses.
 */
package v9;

import com.mivenix.favourites.enums.Sport;
import com.torvavan.data.models.backend.sport.cricket.ApiStageHeader;
import com.torvavan.data.models.backend.sport.cricket.ApiTeamHeader;

import app.sport.SportModelClasses;

/**
 * The model classes that the header and draw endpoints of DrawEndpointUrls are parsed into.
 */
public class DrawEndpointModel {

    public static Class<?> getStageModel(Sport sport) {
        return sport == Sport.CRICKET ? ApiStageHeader.class : SportModelClasses.getStageModelClass(sport);
    }

    public static Class<?> getTeamModel(Sport sport) {
        // Only cricket has a team header class; every other sport gets null, which callers must
        // handle.
        return sport == Sport.CRICKET ? ApiTeamHeader.class : null;
    }

    public static Class<?> getModelClass(Sport sport) {
        return SportModelClasses.getStageDrawModelClass(sport);
    }
}
