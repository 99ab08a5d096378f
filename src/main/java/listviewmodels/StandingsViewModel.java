/*
 * Turns league tables into flat rows. Each group gets an optional name title, a column-title row
 * and one row per team, and a tap on a team row opens that team. The column titles are read once
 * and shared by every group. The points column is filled only for groups flagged to display it.
 */
package listviewmodels;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiLeagueTable;
import com.torvavan.data.models.backend.sport.cricket.child.ApiLeagueTableGroup;
import com.torvavan.data.models.backend.sport.cricket.child.ApiLeagueTableTeam;

import java.util.List;

import app.services.FragmentNavigator;
import cricketadapter.CricketRowsAdapter.Row;
import cricketmodel.CricketRowsConverter;

/**
 * League tables: per group its name, the column titles and one row per team, which opens the team.
 * Points are left out where the group does not display them.
 */
public class StandingsViewModel extends CricketRowsConverter<ApiLeagueTable> {

    public StandingsViewModel() {
        super(ApiLeagueTable.class);
    }

    @Override
    protected void addRows(ApiLeagueTable table, List<Row> rows) {
        String[] columns = columns(R.array.cricket_standings_columns);
        for (ApiLeagueTableGroup group : list(table.leagueTableGroups)) {
            if (group.name != null) rows.add(row(R.layout.adapter_item_stage_info_title, group.name));
            // The title row uses the same layout as the team rows, so titles line up with their
            // columns. columns[5] is read only when points are shown.
            rows.add(row(R.layout.adapter_item_expandable_score_type3, columns[0], string(R.string.teams), columns[1], columns[2],
                    columns[3], columns[4], group.displayPointsColumn ? columns[5] : null));
            for (ApiLeagueTableTeam team : list(group.leagueTableTeams)) {
                String teamId = team.teamBasic != null ? team.teamBasic.id : null;
                String teamName = team.teamBasic != null ? team.teamBasic.name : null;
                Row row = row(R.layout.adapter_item_expandable_score_type3, team.rank, teamName, team.matches, team.won, team.lost,
                        team.noResult, group.displayPointsColumn ? team.points : null);
                // Rows without a team id get no click handler. teamId and teamName are effectively
                // final locals captured by the lambda.
                if (teamId != null) row.onClick = view -> FragmentNavigator.getInstance().openTeam(teamId, teamName, 1);
                rows.add(row);
            }
        }
    }
}
