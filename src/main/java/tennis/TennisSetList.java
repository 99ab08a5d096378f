/*
 * Holds TennisSetItem, one set of one player's score: the games, the tie-break score, a set name
 * and a highlight flag, all fixed at construction.
 */
package tennis;

import java.io.Serializable;

/**
 * The set scores of one tennis player.
 */
public class TennisSetList {

    public static class TennisSetItem implements Serializable {
        public final String score;
        public final String tiebreakScore;
        public final String setName;
        public final boolean highlighted;

        public TennisSetItem(String score, String tiebreakScore, String setName, boolean highlighted) {
            this.score = score;
            this.tiebreakScore = tiebreakScore;
            this.setName = setName;
            this.highlighted = highlighted;
        }
    }
}
