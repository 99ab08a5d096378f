/*
 * Builds a competition info list. A fixed sequence of label/value rows goes through
 * InfoViewModel.addInfo, followed by an optional teams section with a title row and one row per
 * team holding its name and venue.
 */
package listviewmodels;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiStageInfo;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageInfoTeam;

import java.util.List;

import cricketadapter.CricketRowsAdapter.Row;
import cricketmodel.CricketRowsConverter;

import static cricketmodel.InfoViewModel.addInfo;

/**
 * Competition info: its details as label/value rows, then its teams with their home venues.
 */
public class StageInfoViewModel extends CricketRowsConverter<ApiStageInfo> {

    public StageInfoViewModel() {
        super(ApiStageInfo.class);
    }

    @Override
    protected void addRows(ApiStageInfo info, List<Row> rows) {
        // Row order follows these calls; reordering them reorders the screen.
        addInfo(rows, R.string.cricket_season, info.seasonName);
        addInfo(rows, R.string.cricket_format, info.format);
        addInfo(rows, R.string.cricket_gender, info.gender);
        // Nested objects are unwrapped here, and a missing category or country is passed on as
        // null.
        addInfo(rows, R.string.category, info.category != null ? info.category.displayName : null);
        addInfo(rows, R.string.country, info.country != null ? info.country.name : null);
        addInfo(rows, R.string.teams, info.numberOfTeams);
        addInfo(rows, R.string.cricket_champion, info.champion);
        addInfo(rows, R.string.cricket_founded, info.foundedDate);
        // The top scorer reads as name, then runs in parentheses; a player with 512 runs gives
        // "Name (512)". The next line follows the same pattern for wickets.
        addInfo(rows, R.string.cricket_most_runs, info.mostRuns != null ? info.mostRuns.name + " (" + info.mostRuns.runs + ")" : null);
        addInfo(rows, R.string.cricket_most_wickets, info.mostWickets != null ? info.mostWickets.name + " (" + info.mostWickets.wickets + ")" : null);
        addInfo(rows, R.string.cricket_history, info.history);
        // The teams title appears only when at least one team follows it.
        if (info.teams != null && !info.teams.isEmpty()) {
            rows.add(row(R.layout.adapter_item_stage_info_title, string(R.string.teams)));
            for (ApiStageInfoTeam team : info.teams) {
                rows.add(row(R.layout.adapter_item_stage_info_content1, team.name, team.venue));
            }
        }
    }
}
