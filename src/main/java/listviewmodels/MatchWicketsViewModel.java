/*
 * Converts a match's wickets data into expandable rows. Each innings becomes a header from
 * ScoreViewModel.inningHeader whose children are one wicketRow per fallen wicket, so this screen
 * uses the same header and wicket layouts as the scorecard.
 */
package listviewmodels;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiMatchWickets;
import com.torvavan.data.models.backend.sport.cricket.child.ApiFallOfWicket;
import com.torvavan.data.models.backend.sport.cricket.child.ApiWicketsInning;

import java.util.ArrayList;
import java.util.List;

import cricketadapter.CricketRowsAdapter.Row;
import cricketmodel.CricketRowsConverter;
import cricketmodel.ScoreViewModel;

/**
 * Wickets: per innings a header opening one row per fallen wicket.
 */
public class MatchWicketsViewModel extends CricketRowsConverter<ApiMatchWickets> {

    public MatchWicketsViewModel() {
        super(ApiMatchWickets.class);
    }

    @Override
    protected void addRows(ApiMatchWickets wickets, List<Row> rows) {
        for (ApiWicketsInning inning : list(wickets.wicketsInnings)) {
            // inningInfo may be null; inningHeader then leaves the score and overs empty.
            Row header = ScoreViewModel.inningHeader(R.layout.adapter_item_expandable_score_type1, inning.teamBasic != null ? inning.teamBasic.id : null,
                    inning.teamBasic != null ? inning.teamBasic.name : null, inning.inningInfo);
            // The children list is created even when no wicket fell, giving the header an empty
            // list.
            header.children = new ArrayList<>();
            for (ApiFallOfWicket wicket : list(inning.fallOfWickets)) header.children.add(ScoreViewModel.wicketRow(wicket));
            rows.add(header);
        }
    }
}
