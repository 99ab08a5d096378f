/*
 * Reaches a team page with two clicks on North and checks the page built from TEAM. The first
 * click is in the scores list and opens match m42; the second is in that match's header. openTeam
 * writes the scores, match and team bodies before starting the app. The second test swaps the only
 * participant for one that has kn and no pos, and expects a Coach heading.
 */
package com.torvavan.ui.fragment.sport;

import static com.torvavan.Backend.shownText;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.torvavan.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A soccer team opened from its name in a match's header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SoccerTeamTest {

    /**
     * Two stages. Cup has no form or standing. Premier League's standing gives the "#1 · P 3 · GD
     * 5 · 7 PTS" line, and its forms give W, D and L. There is one result, one fixture and one
     * player.
     */
    static final String TEAM = "{\"id\":\"t1\",\"name\":\"North\",\"stages\":[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st2\","
            + "\"st_name\":\"Cup\",\"start\":\"20260801120000\",\"end\":\"20260801120000\"},{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\","
            + "\"st_name\":\"Premier League\",\"start\":\"20260801120000\",\"end\":\"20270531120000\","
            + "\"forms\":[\"W\",\"D\",\"L\"],\"standing\":{\"ranking\":\"1\",\"played\":\"3\",\"goal_difference\":\"5\",\"points\":\"7\"}}],"
            + "\"results\":[{\"id\":\"m40\",\"status\":6,\"o_status\":2,\"score\":[\"3\",\"0\"],\"start\":\"20261210150000\","
            + "\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\",\"season\":\"2026/27\",\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t5\",\"name\":\"Harbour\"}]}],"
            + "\"fixtures\":[{\"id\":\"m44\",\"status\":1,\"o_status\":0,\"start\":\"20261224150000\","
            + "\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\",\"season\":\"2026/27\",\"teams\":[{\"id\":\"t6\",\"name\":\"Valley\"},{\"id\":\"t1\",\"name\":\"North\"}]}],"
            + "\"participants\":[{\"id\":\"p9\",\"name\":\"Keeper Kim\",\"cname\":\"Wales\",\"pos\":1}]}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void teamNameInMatchHeaderOpensInfoWithFormFixturesResultsAndSquad() throws Exception {
        View root = openTeam(TEAM);

        Backend.waitUntil(() -> shownText(root, "Keeper Kim") != null);
        // The season line joins c_name, st_name and season from the result and the fixture. Valley
        // and Harbour are North's opponents, and Wales is the player's cname.
        for (String text : new String[] {"Team details", "North", "INFO", "FIXTURES", "RESULTS", "SQUAD", "Competitions",
                "England : Cup", "England : Premier League", "#1 \u00b7 P 3 \u00b7 GD 5 \u00b7 7 PTS", "01.08.26", "31.05.27", "W", "D", "L",
                "England Premier League 2026/27", "Valley", "Harbour", "Players", "Wales"}) {
            assertNotNull(text, shownText(root, text));
        }
    }

    @Test
    public void squadOfCoachesOnlyShowsCoaches() throws Exception {
        View root = openTeam(TEAM.replace("{\"id\":\"p9\",\"name\":\"Keeper Kim\",\"cname\":\"Wales\",\"pos\":1}",
                "{\"id\":\"p8\",\"name\":\"Coach Cole\",\"cname\":\"Wales\",\"kn\":4}"));
        Backend.waitUntil(() -> shownText(root, "Coach Cole") != null);
        assertNotNull(shownText(root, "Coach"));
    }

    /** Serves the team page, then opens the team from the home name in the match's header. */
    private View openTeam(String team) throws Exception {
        backend.write("api.matchdata.example/v1/_/matches/soccer/from/_/to/_", SoccerMatchTest.SCORES);
        backend.write("api.matchdata.example/v1/_/match/soccer/full/m42", SoccerMatchTest.MATCH);
        // t1 is North's id in MATCH, so the team address carries it.
        backend.write("api.backend.example/v1/_/team/soccer/teampage/t1", team);
        View root = Backend.startApp().getWindow().getDecorView();
        Backend.waitUntil(() -> shownText(root, "North") != null);
        shownText(root, "North").performClick();
        // Waits for both texts so the second click lands only once the match page is up. The test
        // relies on shownText then finding the header's North.
        Backend.waitUntil(() -> shownText(root, "Match details") != null && shownText(root, "North") != null);
        shownText(root, "North").performClick();
        return root;
    }
}
