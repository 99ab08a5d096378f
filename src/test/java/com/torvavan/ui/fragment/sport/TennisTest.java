/*
 * Switches the app to tennis in the drawer, then opens a match and its competition from the scores
 * list and checks their texts. The scores body also holds a pair of players on one side and a very
 * long name, and the list must show both. The match and stage bodies reuse MATCH, so the
 * competition row's games come from the same sets. row walks up from a text to its list row.
 */
package com.torvavan.ui.fragment.sport;

import static com.torvavan.Backend.shownText;
import static com.torvavan.ui.fragment.sport.SoccerMatchTest.assertShownInOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tennis chosen in the drawer, then a match and a competition opened from the scores list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TennisTest {

    static final String PLAYERS = "\"teams\":[{\"id\":\"p1\",\"name\":\"Ann Ace\",\"pos\":0,\"idx\":0,\"gender\":2},"
            + "{\"id\":\"p2\",\"name\":\"Bea Base\",\"pos\":1,\"idx\":0,\"gender\":2}]";
    static final String MATCH = "{\"id\":\"k1\",\"c_id\":\"c3\",\"c_name\":\"WTA\",\"st_id\":\"s9\",\"st_name\":\"Open\",\"status\":6,\"o_status\":2,"
            + "\"score\":[\"2\",\"0\"],\"start\":\"20261217120000\",\"sets\":[{\"set_name\":\"1\",\"home_set_score\":\"6\",\"away_set_score\":\"4\"},"
            + "{\"set_name\":\"2\",\"home_set_score\":\"7\",\"away_set_score\":\"6\",\"home_tiebreak_score\":\"7\",\"away_tiebreak_score\":\"5\"}],"
            + PLAYERS + "}";
    /**
     * Both players are at pos 0, with idx 0 and 1, so one side is a pair and no team is at pos 1.
     */
    static final String PAIR_WAITING = "{\"id\":\"k2\",\"st_id\":\"s9\",\"status\":1,\"o_status\":0,\"start\":\"20261217150000\","
            + "\"teams\":[{\"id\":\"p3\",\"name\":\"Cy Court\",\"pos\":0,\"idx\":0},{\"id\":\"p4\",\"name\":\"Di Drop\",\"pos\":0,\"idx\":1}]}";
    static final String LONG_NAME = "{\"id\":\"k3\",\"st_id\":\"s9\",\"status\":1,\"o_status\":0,\"start\":\"20261217170000\","
            + "\"teams\":[{\"id\":\"p5\",\"name\":\"ANA LUCIA FERREIRA DOS SANTOS MOREIRA DA COSTA\",\"pos\":0,\"idx\":0},{\"id\":\"p6\",\"name\":\"Eva Edge\",\"pos\":1,\"idx\":0}]}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Native graphics has Robolectric measure and draw text with real graphics code rather than
     * placeholder sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tennisMatchAndCompetitionOpenFromScores() throws Exception {
        backend.write("api.matchdata.example/v1/_/matches/tennis/from/_/to/_",
                "[{\"c_id\":\"c3\",\"c_name\":\"WTA\",\"st_id\":\"s9\",\"st_name\":\"Open\",\"matches\":[" + MATCH + "," + PAIR_WAITING + "," + LONG_NAME + "]}]");
        backend.write("api.matchdata.example/v1/_/match/tennis/full/k1", MATCH);
        backend.write("api.matchdata.example/v1/_/stage/tennis/s9",
                "{\"c_id\":\"c3\",\"c_name\":\"WTA\",\"st_id\":\"s9\",\"st_name\":\"Open\",\"matches\":[" + MATCH + "]}");
        MainActivity main = Backend.startApp();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.drawerSportTennis).performClick();
        Backend.waitUntil(() -> shownText(root, "Ann Ace") != null);
        assertNotNull(shownText(root, "Cy Court"));
        assertNotNull(shownText(root, "ANA LUCIA FERREIRA DOS SANTOS MOREIRA DA COSTA"));
        row(shownText(root, "Ann Ace")).performClick();
        Backend.waitUntil(() -> shownText(root, "Match info") != null);
        // The header shows the players' scores 2 and 0 from score. In the sets part, 5 appears
        // only as the away tiebreak, so it must follow the home games 6 and 7 and the away 4.
        assertShownInOrder(root, "Match details", "Ann Ace", "2", "Bea Base", "0", "Full time", "WTA - Open",
                "Player", "Set 1", "Set 2", "Sets", "6", "7", "4", "5");

        // Going back returns to the scores list, where the competition header reads "WTA: Open".
        main.onBackPressed();
        Backend.waitUntil(() -> shownText(root, "WTA: Open") != null);
        ((View) shownText(root, "WTA: Open").getParent()).performClick();

        // The competition row checked next holds the status once, then each player's set games and
        // tiebreak points from MATCH's sets.
        Backend.waitUntil(() -> shownText(root, "Competition details") != null && shownText(root, "Ann Ace") != null);
        // The match row: the status once, each player on one line with the set games.
        assertEquals("[17 Dec 2026, FT Ann Ace 6 7 7 Bea Base 4 5 6]", Backend.rows((RecyclerView) row(shownText(root, "FT")).getParent()).toString());
    }

    /** The list row that holds view. */
    static View row(View view) {
        // Climbs one parent per call and stops at the view whose parent is a RecyclerView, which
        // is the row.
        return view.getParent() instanceof RecyclerView ? view : row((View) view.getParent());
    }
}
