/*
 * Builds a squad list from the players in the order received, inserting a title row whenever a
 * player's role differs from the previous player's. A null role is titled with the generic players
 * string.
 */
package ja;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiTeamStageSquad;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamSquadPlayer;

import java.util.List;
import java.util.Objects;

import cricketadapter.CricketRowsAdapter.Row;
import cricketmodel.CricketRowsConverter;

/**
 * Squad: the players in the order given, with a title row each time the role changes.
 */
public class TeamSquadViewModel extends CricketRowsConverter<ApiTeamStageSquad> {

    public TeamSquadViewModel() {
        super(ApiTeamStageSquad.class);
    }

    @Override
    protected void addRows(ApiTeamStageSquad squad, List<Row> rows) {
        String role = null;
        for (ApiTeamSquadPlayer player : list(squad.players)) {
            // The empty check forces a title before the first player even when its role is null.
            // Without it, role starts as null and Objects.equals(null, null) would suppress that
            // first title.
            if (rows.isEmpty() || !Objects.equals(role, player.role)) {
                role = player.role;
                rows.add(row(R.layout.adapter_item_team_player_title, role != null ? role : string(R.string.players)));
            }
            rows.add(row(R.layout.adapter_item_team_player_content, player.name, player.playerNo != null ? String.valueOf(player.playerNo) : null));
        }
    }
}
