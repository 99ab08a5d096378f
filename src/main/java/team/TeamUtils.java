package team;

import com.torvavan.data.models.backend.child.Team;

import java.util.List;

/**
 * The teams of a match are listed home side first: one entry per side in singles, two in doubles.
 */
public class TeamUtils {

    /**
     * The player at index (0 or 1 in doubles) of the side (0 home, 1 away).
     */
    public static Team getTeam(List<Team> teams, int side, int index) {
        return teams.get(side * teams.size() / 2 + index);
    }
}
