/*
 * Converts the overs model into a three-level row tree: innings header, its overs, and each over's
 * details. An over row carries its balls as an inner list and, as children, a bowler row, one row
 * per batsman and one per commented ball, in that order. The static inningHeader and commentRow
 * helpers are also used by CommentViewModel.
 */
package cricketmodel;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiMatchOvers;
import com.torvavan.data.models.backend.sport.cricket.child.ApiOverBatsman;
import com.torvavan.data.models.backend.sport.cricket.child.ApiOverBowler;
import com.torvavan.data.models.backend.sport.cricket.child.ApiOverComment;
import com.torvavan.data.models.backend.sport.cricket.child.ApiOverOverview;
import com.torvavan.data.models.backend.sport.cricket.child.ApiOverScoreType;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamInningOvers;

import java.util.ArrayList;
import java.util.List;

import base.BaseManager;
import cricketadapter.CricketRowsAdapter.Row;

/**
 * Overs: per innings a header opening its overs; an over shows its balls and opens the bowler,
 * the batsmen and the balls' commentary.
 */
public class OversViewModel extends CricketRowsConverter<ApiMatchOvers> {

    public OversViewModel() {
        super(ApiMatchOvers.class);
    }

    @Override
    protected void addRows(ApiMatchOvers overs, List<Row> rows) {
        for (ApiTeamInningOvers inning : list(overs.apiInningOversList)) {
            Row header = inningHeader(inning);
            header.children = new ArrayList<>();
            for (ApiOverOverview over : list(inning.apiInningOvers != null ? inning.apiInningOvers.overCommentsList : null)) {
                // The title fills the cricket_over format string with the over number; the over's
                // runs go in the second text.
                Row overRow = row(R.layout.adapter_item_match_overs_type2, BaseManager.getString(R.string.cricket_over, over.overNo), over.runs);
                // Each ball becomes a single-text row shown in the over row's horizontal inner
                // list.
                overRow.balls = new ArrayList<>();
                for (ApiOverScoreType ball : list(over.scores)) {
                    overRow.balls.add(row(R.layout.adapter_item_rounded_score, ball.displayValue));
                }
                // Children are set even when empty, so every over row toggles on tap in the
                // adapter.
                List<Row> details = overRow.children = new ArrayList<>();
                if (over.overDetail != null) {
                    ApiOverBowler bowler = over.overDetail.apiOverBowler;
                    if (bowler != null) {
                        // Figures are joined as overs-maidens-score-wickets; for example 4, 1, 20
                        // and 2 give "4-1-20-2".
                        details.add(row(R.layout.adapter_item_match_overs_type3, bowler.name,
                                bowler.overs + "-" + bowler.maidenOvers + "-" + bowler.score + "-" + bowler.wickets));
                    }
                    for (ApiOverBatsman batsman : list(over.overDetail.apiOverBatsmen)) {
                        // Example: score 12 off 9 balls shows "12 (9)".
                        details.add(row(R.layout.adapter_item_match_overs_type3, batsman.name, batsman.score + " (" + batsman.balls + ")"));
                    }
                    for (ApiOverComment comment : list(over.overDetail.apiOverComments)) {
                        details.add(commentRow(comment));
                    }
                }
                header.children.add(overRow);
            }
            rows.add(header);
        }
    }

    /**
     * A missing team or innings block passes null id, name or inning info to
     * ScoreViewModel.inningHeader instead of dereferencing it.
     */
    static Row inningHeader(ApiTeamInningOvers inning) {
        return ScoreViewModel.inningHeader(R.layout.adapter_item_match_overs_type1, inning.teamBasic != null ? inning.teamBasic.id : null,
                inning.teamBasic != null ? inning.teamBasic.name : null, inning.apiInningOvers != null ? inning.apiInningOvers.inningInfo : null);
    }

    /**
     * The ball number fills the first text and the commentary the second.
     */
    static Row commentRow(ApiOverComment comment) {
        return row(R.layout.adapter_item_match_overs_type4, comment.overBallNo, comment.commentary);
    }
}
