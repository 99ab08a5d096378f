package converter;

import java.util.List;

import app.prefs.MatchLineupsAdapter.LineupItem;

/**
 * Builds the plain rows of the soccer line-ups list: a section title and a six-column row (number,
 * position and name of the home player, then of the away player, with their incident icons).
 */
public class BaseLineupConverter {

    public static LineupItem headerItem(String text) {
        return new LineupItem(1, new LineupItem.TitleData(text));
    }

    public static LineupItem columnItem(String homeNumber, String homePosition, String homeName, String awayName,
                                        String awayPosition, String awayNumber, List<Integer> homeIcons, List<Integer> awayIcons) {
        return new LineupItem(4, new LineupItem.ColumnData(homeNumber, homePosition, homeName, awayName, awayPosition, awayNumber, homeIcons, awayIcons));
    }
}
