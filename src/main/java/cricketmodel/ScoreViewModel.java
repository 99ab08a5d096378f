/*
 * Turns a cricket scorecard into expandable adapter rows. For each innings in order, addRows
 * builds a header row whose children hold the batting, extras, bowling, fall-of-wickets and
 * partnership rows. The static inningHeader and wicketRow builders are public, so other converters
 * can produce the same header and wicket rows. Two private helpers fill the partnership cells from
 * a partnership's first and second player, leaving a cell null when that player is absent.
 */
package cricketmodel;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiScorecard;
import com.torvavan.data.models.backend.sport.cricket.child.ApiBatsman;
import com.torvavan.data.models.backend.sport.cricket.child.ApiBowler;
import com.torvavan.data.models.backend.sport.cricket.child.ApiExtras;
import com.torvavan.data.models.backend.sport.cricket.child.ApiFallOfWicket;
import com.torvavan.data.models.backend.sport.cricket.child.ApiInning;
import com.torvavan.data.models.backend.sport.cricket.child.ApiInningInfo;
import com.torvavan.data.models.backend.sport.cricket.child.ApiPartnership;
import com.torvavan.data.models.backend.sport.cricket.child.ApiPartnershipPlayer;

import java.util.ArrayList;
import java.util.List;

import cricketadapter.CricketRowsAdapter.Row;

/**
 * Scorecard: per innings a header (team, score, overs) opening the batting, extras, bowling, fall
 * of wickets and partnerships rows.
 */
public class ScoreViewModel extends CricketRowsConverter<ApiScorecard> {

    public ScoreViewModel() {
        super(ApiScorecard.class);
    }

    @Override
    protected void addRows(ApiScorecard scorecard, List<Row> rows) {
        for (ApiInning inning : list(scorecard.innings)) {
            // When the innings has no team, the team id and name fall back to null, and the header
            // still carries the score and overs.
            Row header = inningHeader(R.layout.adapter_item_expandable_score_type1, inning.team != null ? inning.team.id : null,
                    inning.team != null ? inning.team.name : null, inning);
            // Children go into the header's own list, so they are shown under that header rather
            // than as top-level rows.
            List<Row> children = header.children = new ArrayList<>();
            children.add(row(R.layout.adapter_item_expandable_score_type2, named(string(R.string.cricket_batsman), columns(R.array.cricket_batting_columns))));
            for (ApiBatsman b : list(inning.batsmans)) {
                children.add(row(R.layout.adapter_item_expandable_score_type3, b.batsmanName, b.comment, b.score, b.balls, b.four, b.six, b.runrate));
            }
            ApiExtras extras = inning.extras;
            if (extras != null) {
                // The extras row reads the first five titles, so this array must hold at least
                // five entries or indexing throws.
                String[] titles = columns(R.array.cricket_extras_columns);
                // Values come first (sum, byes, leg byes, wides, no-balls, penalties, total, run
                // rate), then the labels in the same order, ending with the fixed "RR" label. The
                // total is null when the innings has no scoreTotal.
                children.add(row(R.layout.adapter_item_expandable_score_type4, extras.sum, extras.bye, extras.legbye, extras.wide, extras.noball,
                        extras.penalty, inning.scoreTotal != null ? inning.scoreTotal.displayScore : null, inning.runRate,
                        string(R.string.cricket_extras), titles[0], titles[1], titles[2], titles[3], titles[4], string(R.string.total), "RR"));
            }
            children.add(row(R.layout.adapter_item_expandable_score_type7, named(string(R.string.cricket_bowler), columns(R.array.cricket_bowling_columns))));
            for (ApiBowler b : list(inning.bowlers)) {
                children.add(row(R.layout.adapter_item_expandable_score_type8, b.name, b.overs, b.maidenOvers, b.score, b.wickets, b.noBall, b.wide, b.runrate));
            }
            // The title row is added only together with at least one wicket row, so an innings
            // without wickets shows no empty section.
            if (inning.fallOfWickets != null && !inning.fallOfWickets.isEmpty()) {
                children.add(row(R.layout.adapter_item_stage_info_title, string(R.string.cricket_fall_of_wickets)));
                for (ApiFallOfWicket w : inning.fallOfWickets) children.add(wicketRow(w));
            }
            if (inning.partnerships != null && !inning.partnerships.isEmpty()) {
                children.add(row(R.layout.adapter_item_stage_info_title, string(R.string.cricket_partnerships)));
                for (ApiPartnership p : inning.partnerships) {
                    List<ApiPartnershipPlayer> players = list(p.players);
                    // Cells run: first player, their runs and balls, partnership runs and balls,
                    // then the second player mirrored. A partnership with one player leaves the
                    // last two cells null.
                    children.add(row(R.layout.adapter_item_expandable_score_type6, player(players, 0), runsBalls(players, 0),
                            String.valueOf(p.runs), String.valueOf(p.balls), runsBalls(players, 1), player(players, 1)));
                }
            }
            rows.add(header);
        }
    }

    /**
     * An innings header: team logo and name, the score, and the overs played.
     */
    public static Row inningHeader(int layout, String teamId, String teamName, ApiInningInfo info) {
        // Guards both a missing info and a missing scoreTotal, so score and overs are null
        // together in either case.
        boolean hasScore = info != null && info.scoreTotal != null;
        Row header = row(layout, teamName, hasScore ? info.scoreTotal.displayScore : null, hasScore ? info.scoreTotal.over : null);
        header.teamId = teamId;
        return header;
    }

    public static Row wicketRow(ApiFallOfWicket w) {
        return row(R.layout.adapter_item_expandable_score_type5, w.number, w.batsmanName, w.score, w.over);
    }

    private static String player(List<ApiPartnershipPlayer> players, int index) {
        // An index past the end gives null instead of throwing; index 1 on a one-player list
        // yields null.
        return index < players.size() ? players.get(index).name : null;
    }

    private static String runsBalls(List<ApiPartnershipPlayer> players, int index) {
        // Formats runs, then balls in parentheses; for example, 34 runs off 28 balls gives "34
        // (28)".
        return index < players.size() ? players.get(index).runs + " (" + players.get(index).balls + ")" : null;
    }
}
