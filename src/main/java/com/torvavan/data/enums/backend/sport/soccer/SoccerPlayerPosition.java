/*
 * Maps numeric soccer position ids onto localized display strings, one enum constant per position
 * with a fixed id: 1, 2, 3, 4 and 9. Callers pass an id, usually from backend data, and get the
 * label text back.
 */
package com.torvavan.data.enums.backend.sport.soccer;

import com.torvavan.R;

import base.BaseManager;

public enum SoccerPlayerPosition {
    GK(1),      // Goalkeeper
    D(2),       // Defender
    M(3),       // Midfielder
    F(4),       // Forward
    C(9);       // Coach

    private final int value;

    SoccerPlayerPosition(final int value) {
        this.value = value;
    }

    /**
     * Finds the constant whose id equals the given id, then looks up its label with
     * BaseManager.getString. A null id returns null, and so does an id that no constant holds. For
     * example, 9 gives the coach string and 5 gives null.
     */
    public static String stringFromId(final Long id) {
        if (id == null) {
            return null;
        }
        for (final SoccerPlayerPosition soccerPlayerPosition : values()) {
            // The Long is unboxed and widened here, so the int value is compared with the long id
            // numerically.
            if (soccerPlayerPosition.value == id) {
                switch (soccerPlayerPosition) {
                    case GK:
                        return BaseManager.getString(R.string.player_goalkeeper);
                    case D:
                        return BaseManager.getString(R.string.player_defender);
                    case M:
                        return BaseManager.getString(R.string.player_midfielder);
                    case F:
                        return BaseManager.getString(R.string.player_forward);
                    case C:
                        return BaseManager.getString(R.string.player_coach);
                }
                // This is the fallback for a constant the switch does not list: it returns the
                // constant's name, such as "GK", instead of a label.
                return soccerPlayerPosition.name();
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
