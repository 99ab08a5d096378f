/*
 * Turns the overs endpoint's model into commentary rows: one expandable header per innings, whose
 * children are, for each over, a title row with its number and runs followed by one row per
 * commented ball. Headers come from OversViewModel.inningHeader and ball rows from
 * OversViewModel.commentRow, so this screen and the overs screen build them the same way.
 */
package cricketmodel;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiMatchOvers;
import com.torvavan.data.models.backend.sport.cricket.child.ApiOverComment;
import com.torvavan.data.models.backend.sport.cricket.child.ApiOverOverview;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamInningOvers;

import java.util.ArrayList;
import java.util.List;

import base.BaseManager;
import cricketadapter.CricketRowsAdapter.Row;

/**
 * Commentary: per innings a header opening, over by over, the over's runs and its balls'
 * commentary.
 */
public class CommentViewModel extends CricketRowsConverter<ApiMatchOvers> {

    public CommentViewModel() {
        super(ApiMatchOvers.class);
    }

    @Override
    protected void addRows(ApiMatchOvers overs, List<Row> rows) {
        for (ApiTeamInningOvers inning : list(overs.apiInningOversList)) {
            Row header = OversViewModel.inningHeader(inning);
            header.children = new ArrayList<>();
            // An innings with no overs still gets a header, with an empty child list.
            for (ApiOverOverview over : list(inning.apiInningOvers != null ? inning.apiInningOvers.overCommentsList : null)) {
                header.children.add(row(R.layout.adapter_item_match_overs_type3, BaseManager.getString(R.string.cricket_over, over.overNo), over.runs));
                // An over without detail contributes only its title row.
                if (over.overDetail != null) {
                    for (ApiOverComment comment : list(over.overDetail.apiOverComments)) {
                        header.children.add(OversViewModel.commentRow(comment));
                    }
                }
            }
            rows.add(header);
        }
    }
}
