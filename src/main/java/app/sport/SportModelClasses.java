/*
 * Picks the model class that matches a sport for scores, stages and stage draws. Any sport other
 * than soccer and tennis gets null.
 */
package app.sport;

import com.torvavan.data.models.backend.child.StageDrawV2Model;
import com.torvavan.data.models.backend.sport.soccer.SoccerScoresModel;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;
import com.torvavan.data.models.backend.sport.tennis.TennisScoresModel;
import com.torvavan.data.models.backend.sport.tennis.TennisStageModel;
import com.mivenix.favourites.enums.Sport;

public class SportModelClasses {

    public static Class<?> getScoresModelClass(Sport sportType) {
        switch (sportType) {
            case TENNIS:
                // Scores map to array classes, so the type covers a list of score models rather
                // than a single one.
                return TennisScoresModel[].class;
            case SOCCER:
                return SoccerScoresModel[].class;
        }
        return null;
    }

    public static Class<?> getStageDrawModelClass(Sport sportType) {
        switch (sportType) {
            case TENNIS:
            case SOCCER:
                // Both sports share a single draw model.
                return StageDrawV2Model.class;
        }
        return null;
    }

    public static Class<?> getStageModelClass(Sport sportType) {
        switch (sportType) {
            case TENNIS:
                return TennisStageModel.class;
            case SOCCER:
                return SoccerStageModel.class;
        }
        return null;
    }
}
