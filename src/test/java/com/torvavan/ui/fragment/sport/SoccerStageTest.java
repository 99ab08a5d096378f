/*
 * Opens a soccer competition from the scores list and checks its pages. The first test reads the
 * standings, matches and top-scorer texts built from STAGE, then switches to the draw tab, whose
 * data comes from its own address. The second test rebuilds STAGE with four tables to check when
 * the second row of tabs shows. Both go through openStage, which writes the scores and stage
 * bodies, starts the app and clicks the competition row.
 */
package com.torvavan.ui.fragment.sport;

import static com.torvavan.Backend.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.Backend;
import com.torvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A soccer competition opened from its row in the scores list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SoccerStageTest {

    static final String STAGE = "{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\",\"has_draw\":1,"
            + "\"L\":{\"tables\":[{\"code\":0,\"name\":\"Table\",\"teams\":["
            + "{\"team_id\":\"t1\",\"team_name\":\"North\",\"ranking\":1,\"played\":\"3\",\"wins\":\"2\",\"draws\":\"1\",\"loss\":\"0\","
            + "\"goal_for\":\"7\",\"goal_against\":\"2\",\"goal_difference\":\"5\",\"points\":\"7\"},"
            + "{\"team_id\":\"t3\",\"team_name\":\"West\",\"ranking\":2,\"played\":\"3\",\"wins\":\"1\",\"draws\":\"0\",\"loss\":\"2\","
            + "\"goal_for\":\"3\",\"goal_against\":\"6\",\"goal_difference\":\"-3\",\"points\":\"3\"}]}]},"
            + "\"T\":[{\"ranking\":1,\"goals\":\"4\",\"participant_name\":\"Smith\",\"penalties\":\"1\",\"team\":{\"id\":\"t1\",\"name\":\"North\"}}],"
            + "\"matches\":[{\"id\":\"m42\",\"status\":6,\"o_status\":2,\"score\":[\"2\",\"1\"],\"start\":\"20261210150000\","
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t3\",\"name\":\"West\"}]}]}";

    /**
     * One round of two ties between North and Eastside. Only m7 has a score, 3 to 1, with North at
     * pos 0.
     */
    static final String DRAW = "{\"D\":[{\"e_type_id\":1,\"draws\":[{\"round_type\":9,\"events\":[[{\"id\":\"m7\",\"o_status\":2,"
            + "\"score\":[\"3\",\"1\"],\"teams\":[{\"id\":\"t1\",\"name\":\"North\",\"pos\":0,\"idx\":0},"
            + "{\"id\":\"t4\",\"name\":\"Eastside\",\"pos\":1,\"idx\":0}]},"
            + "{\"id\":\"m8\",\"o_status\":0,\"start\":\"20261224150000\",\"teams\":[{\"id\":\"t4\",\"name\":\"Eastside\",\"pos\":0,\"idx\":0},"
            + "{\"id\":\"t1\",\"name\":\"North\",\"pos\":1,\"idx\":0}]}]]}]}]}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void competitionRowOpensStandingsMatchesScorersAndDraw() throws Exception {
        // Written before openStage starts the app, so the draw body is already in place when the
        // draw tab is opened.
        backend.write("api.matchdata.example/v2/_/stage/draw/soccer/st1", DRAW);
        View root = openStage(STAGE);

        Backend.waitUntil(() -> shownText(root, "West") != null);
        // Each value traces to STAGE: 7 and 5 are North's points and goal difference, -3 is
        // West's, FT labels the single match, and Smith with 4 is the only scorer.
        for (String text : new String[] {"Competition details", "England Premier League", "STANDINGS", "MATCHES",
                "TOP SCORERS", "DRAW", "#", "P", "GD", "PTS", "North", "7", "5", "-3", "FT", "Smith", "Goals", "4"}) {
            assertNotNull(text, shownText(root, text));
        }

        ((View) shownText(root, "DRAW").getParent()).performClick();

        // Eastside appears only in DRAW, so seeing it shows the draw tab has loaded.
        Backend.waitUntil(() -> shownText(root, "Eastside") != null);
        assertNotNull(shownText(root, "Final"));
        // Each team of a tie on its own line with its score.
        assertEquals("North 3 Eastside 1", Backend.rows((RecyclerView) TennisTest.row(shownText(root, "Eastside")).getParent()).get(0));
    }

    @Test
    public void switchedGroupingShowsItsOwnSides() throws Exception {
        // The conference has a total table only; the league has total, home and away tables.
        String table = STAGE.substring(STAGE.indexOf("{\"code\":0"), STAGE.indexOf("]},\"T\""));
        // The substring cut above is the one table object, from {"code":0 up to the close before
        // "T". It is replaced by four copies with codes 10, 0, 1 and 2, so each copy still lists
        // North and West.
        View root = openStage(STAGE.replace(table, table.replace("\"code\":0", "\"code\":10") + "," + table
                + "," + table.replace("\"code\":0", "\"code\":1") + "," + table.replace("\"code\":0", "\"code\":2")));
        Backend.waitUntil(() -> shownText(root, "West") != null);
        TabLayout groupings = root.findViewById(R.id.switchLayoutLevel1);
        View sides = root.findViewById(R.id.switchLayoutLevel2);
        // The switch is hidden before any grouping tab is clicked; the test then expects the third
        // level-one tab to bring it up.
        assertEquals(View.GONE, sides.getVisibility());

        groupings.getTabAt(2).view.performClick();
        Backend.waitUntil(() -> sides.getVisibility() == View.VISIBLE);
    }

    /** Serves the competition, then opens it from its row in the scores list. */
    private View openStage(String stage) throws Exception {
        // SCORES lists st1 under England and Premier League, which gives the "England Premier
        // League" row this helper clicks.
        backend.write("api.matchdata.example/v1/_/matches/soccer/from/_/to/_", SoccerMatchTest.SCORES);
        backend.write("api.matchdata.example/v1/_/stage/soccer/st1", stage);
        View root = Backend.startApp().getWindow().getDecorView();
        Backend.waitUntil(() -> shownText(root, "England Premier League") != null);
        ((View) shownText(root, "England Premier League").getParent()).performClick();
        return root;
    }
}
