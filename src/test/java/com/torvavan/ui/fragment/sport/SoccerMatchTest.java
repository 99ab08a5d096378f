/*
 * Runs the whole app under Robolectric. The test writes canned JSON for the scores list, the match
 * and its predictions to the Backend rule, starts the app, clicks the home team in the scores list
 * and checks the match page's texts in screen order. The qualifiers make the screen tall, because
 * a RecyclerView only lays out rows that fit and the checks need every row. SCORES, MATCH and
 * assertShownInOrder are reused by the other sport tests.
 */
package com.torvavan.ui.fragment.sport;

import static com.torvavan.Backend.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.Backend;
import com.torvavan.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A soccer match opened from its row in the scores list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SoccerMatchTest {

    static final String SCORES = "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\","
            + "\"matches\":[{\"id\":\"m42\",\"status\":3,\"o_status\":1,\"status_txt\":\"67'\",\"score\":[\"2\",\"1\"],"
            + "\"start\":\"20261217150000\",\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]}]}]";

    /**
     * The same match in full. "Round Group A" on the page comes from its round, and "Park (Leeds)"
     * from the venue's name and city.
     */
    static final String MATCH = "{\"id\":\"m42\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\",\"pid\":\"p1\","
            + "\"status\":3,\"o_status\":1,\"status_txt\":\"67'\",\"score\":[\"2\",\"1\"],\"start\":\"20261217150000\","
            + "\"round\":\"Group A\",\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}],\"has_incs\":1,"
            + "\"incs\":{\"2\":{\"23\":[{\"type\":5,\"pos\":0,\"pl_name\":\"Smith\",\"score\":[1,0],\"assists\":[{\"pl_name\":\"Jones\"}]}]},"
            + "\"3\":{\"50\":[{\"type\":11,\"pos\":1,\"pl_name\":\"Brown\"}]}},"
            + "\"has_venue\":1,\"venue\":{\"name\":\"Park\",\"city\":\"Leeds\"}}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void matchRowOpensHeaderAndInfoWithIncidentsAndPredictions() throws Exception {
        backend.write("api.matchdata.example/v1/_/matches/soccer/from/_/to/_", SCORES);
        backend.write("api.matchdata.example/v1/_/match/soccer/full/m42", MATCH);
        backend.write("predictions.matchapp.example/api/v1/_/predictions/soccer/m42",
                "{\"MatchID\":\"m42\",\"OneXTwo\":{\"1\":6,\"x\":2,\"2\":2,\"1per\":60,\"xper\":20,\"2per\":20}}");
        View root = Backend.startApp().getWindow().getDecorView();
        Backend.waitUntil(() -> shownText(root, "North") != null);

        shownText(root, "North").performClick();

        // Brown is the last incident, so this wait holds the checks until the incident rows are
        // shown.
        Backend.waitUntil(() -> shownText(root, "Brown") != null);
        // In screen order: the header's home name with its score, then the away one; the goal's score home first.
        assertShownInOrder(root, "Match details", "North", "2", "South", "1", "67'", "England - Premier League",
                "Round Group A", "INFO", "STANDINGS", "H2H", "Who will win?", "Key events", "1", "0", "23'", "Smith", "Jones",
                "Half-time (1 - 0)", "50'", "Match info", "Park (Leeds)");

        // The poll's row: the buttons 1, X, 2 in one row; once voted, the shares in the same order.
        RecyclerView info = (RecyclerView) root.findViewById(R.id.partVote).getParent().getParent();
        assertEquals("1 X 2 North South", Backend.rows(info).get(1));
        // The body is rewritten with Voted before the click, so any read of the predictions after
        // the vote carries it. The row is then expected to show the 1per, xper and 2per shares in
        // button order.
        backend.write("predictions.matchapp.example/api/v1/_/predictions/soccer/m42",
                "{\"MatchID\":\"m42\",\"Voted\":\"1\",\"OneXTwo\":{\"1\":6,\"x\":2,\"2\":2,\"1per\":60,\"xper\":20,\"2per\":20}}");
        root.findViewById(R.id.vote1).performClick();
        Backend.waitUntil(() -> "60% 20% 20% North South".equals(Backend.rows(info).get(1)));
    }

    /** Each text is shown under root, after the one before it in view order. */
    static void assertShownInOrder(View root, String... texts) {
        List<String> shown = Backend.shownTexts(root);
        int from = 0;
        for (String text : texts) {
            // Searching only past the last hit tells repeated texts like 1 and 2 apart. For shown
            // [A, B, A, C] and texts A, C: A is found at 0, so from becomes 1; then C is at 2 of
            // [B, A, C], so from becomes 4.
            int at = shown.subList(from, shown.size()).indexOf(text);
            assertTrue(text + " after " + shown.subList(0, from) + " in " + shown, at >= 0);
            from += at + 1;
        }
    }
}
