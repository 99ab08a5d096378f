/*
 * Converts the line-ups model into a title row with the first two teams' names, then one
 * two-column row per player index. When the player lists differ in length, the shorter side is
 * filled with null.
 */
package cricketmodel;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiLineups;
import com.torvavan.data.models.backend.sport.cricket.child.ApiPlayerBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamLineups;

import java.util.List;

import cricketadapter.CricketRowsAdapter.Row;

/**
 * Line-ups: the two team names, then their players side by side, row by row.
 */
public class LineUpsViewModel extends CricketRowsConverter<ApiLineups> {

    public LineUpsViewModel() {
        super(ApiLineups.class);
    }

    @Override
    protected void addRows(ApiLineups lineups, List<Row> rows) {
        List<ApiTeamLineups> teams = list(lineups.teamLineups);
        // No teams means no rows, which the base converter reports as no data.
        if (teams.isEmpty()) return;
        ApiTeamLineups home = teams.get(0);
        // With one team an empty ApiTeamLineups is used for the away side, giving a null name and
        // no players; teams after the second are ignored.
        ApiTeamLineups away = teams.size() > 1 ? teams.get(1) : new ApiTeamLineups();
        rows.add(row(R.layout.adapter_item_match_lineups_title_column_2, name(home), name(away)));
        List<ApiPlayerBasic> homePlayers = list(home.players);
        List<ApiPlayerBasic> awayPlayers = list(away.players);
        // Example: 11 home and 12 away players give 12 rows, the last with a null home name.
        for (int i = 0; i < Math.max(homePlayers.size(), awayPlayers.size()); i++) {
            rows.add(row(R.layout.adapter_item_match_lineups_content_column_2,
                    i < homePlayers.size() ? homePlayers.get(i).name : null,
                    i < awayPlayers.size() ? awayPlayers.get(i).name : null));
        }
    }

    private static String name(ApiTeamLineups team) {
        return team.teamBasic != null ? team.teamBasic.name : null;
    }
}
