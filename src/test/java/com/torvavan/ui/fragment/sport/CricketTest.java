/*
 * Opens the cricket match m1 by starting MainActivity with the extras a notification would carry.
 * It then checks three screens built from written JSON: the match header and scorecard, the team
 * screen opened from the away team, and the competition's info tab. Each test writes its own
 * bodies before calling openMatch. screen returns the fragment in fragmentLayout. firstTabTexts
 * finds the child tagged f0, the tag FragmentStateAdapter gives item 0. collect then gathers every
 * visible non-empty text in its list depth-first.
 */
package com.torvavan.ui.fragment.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.services.FragmentNavigator;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.sport.cricket.MatchParentFragment;
import com.torvavan.ui.fragment.sport.cricket.StageParentFragment;
import com.torvavan.ui.fragment.sport.cricket.TeamParentFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A cricket match opened as a push notification opens it (SPORT_ID_KEY 5), its team and
 * its competition, each with its header and first tab computed from served data. The screen is
 * tall so that the pager below the match header has room for rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class CricketTest {

    /**
     * Epoch milliseconds shared by the served startDt and the expected date text, so the two
     * agree.
     */
    private static final long START = 1773576000000L;

    @Rule
    public Backend backend = new Backend();

    /**
     * Writes the header and scorecard for m1, then runs the activity through setup.
     */
    private MainActivity openMatch() throws Exception {
        // The away team's displayScores is what awayTeamScoreMatchHeader shows. displayTabs turns
        // on the scorecard and info tabs, and scorecard is expected first.
        backend.write("api.cricketdata.example/v1/matches/header/m1", "{\"mId\":\"m1\",\"mType\":\"ODI\",\"mNo\":\"3rd ODI\","
                + "\"status\":\"INNINGS\",\"displayStatus\":\"2nd innings\",\"comment\":\"Aus need 40 runs\",\"startDt\":" + START + ","
                + "\"stage\":{\"id\":\"s1\",\"nm\":\"World Cup\"},\"displayTabs\":{\"scorecard\":true,\"info\":true},"
                + "\"teams\":[{\"id\":\"t1\",\"nm\":\"India\",\"displayScores\":\"250/6\"},{\"id\":\"t2\",\"nm\":\"Australia\",\"displayScores\":\"211/4\"}]}");
        // Two innings. Only the first, India's, is expected expanded with its batsman's line.
        backend.write("api.cricketdata.example/v1/matches/scorecard/m1", "{\"innings\":[{\"team\":{\"id\":\"t1\",\"nm\":\"India\"},"
                + "\"scoreTotal\":{\"displayScore\":\"250/6\",\"over\":\"50.0\"},"
                + "\"batsmen\":[{\"nm\":\"Kohli\",\"comment\":\"c Smith b Cummins\",\"score\":\"82\",\"balls\":\"90\"}]},"
                + "{\"team\":{\"id\":\"t2\",\"nm\":\"Australia\"},\"scoreTotal\":{\"displayScore\":\"211/4\",\"over\":\"41.2\"},"
                + "\"batsmen\":[{\"nm\":\"Smith\",\"score\":\"70\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("SPORT_ID_KEY", 5);
        intent.putExtra("MATCH_ID_KEY", "m1");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void matchShowsHeaderAndScorecard() throws Exception {
        MainActivity activity = openMatch();
        // Waits both for the match screen and for rows on its first tab.
        Backend.waitUntil(() -> screen(activity) instanceof MatchParentFragment && !firstTabTexts(screen(activity)).isEmpty());
        View view = screen(activity).requireView();
        assertEquals("World Cup", text(view, R.id.stageMatchHeader));
        assertEquals("India", text(view, R.id.homeTeamNameMatchHeader));
        assertEquals("211/4", text(view, R.id.awayTeamScoreMatchHeader));
        assertEquals("2nd innings", text(view, R.id.statusMatchHeader));
        assertEquals("Live", text(view, R.id.liveTextMatchHeader));
        // Only day and month, as dd MMM in English, are required somewhere in the text, leaving
        // the rest of the format open.
        assertTrue(text(view, R.id.dateTimeMatchHeader).contains(new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(new Date(START))));
        // The scorecard opens with the first innings expanded.
        assertTrue(firstTabTexts(screen(activity)).containsAll(List.of("India", "250/6", "50.0", "Kohli", "c Smith b Cummins", "82")));
    }

    @Test
    public void teamOpensFromMatchHeader() throws Exception {
        // The team header turns on matches and squad, and the first tab is expected to list
        // matches.
        backend.write("api.cricketfeed.example/v1/teams/header/latest-season/t2", "{\"team\":{\"id\":\"t2\",\"nm\":\"Australia\"},"
                + "\"stageSeasons\":[{\"displayTabs\":{\"matches\":true,\"squad\":true}}]}");
        // The team's matches list holds m1 with both scores and the stage name, all read back from
        // the first tab.
        backend.write("api.cricketfeed.example/v1/teams/matches/latest-season/t2", "[{\"mId\":\"m1\",\"status\":\"INNINGS\",\"startDt\":" + START + ","
                + "\"stage\":{\"id\":\"s1\",\"nm\":\"World Cup\"},\"teams\":[{\"id\":\"t1\",\"nm\":\"India\",\"displayScores\":\"250/6\"},"
                + "{\"id\":\"t2\",\"nm\":\"Australia\",\"displayScores\":\"211/4\"}],\"displayStatus\":\"2nd innings\"}]");
        MainActivity activity = openMatch();
        // The click waits for a listener on the away team view; performClick on a view without one
        // does nothing.
        Backend.waitUntil(() -> screen(activity) instanceof MatchParentFragment
                && screen(activity).requireView().findViewById(R.id.awayTeamDetailHeader).hasOnClickListeners());
        screen(activity).requireView().findViewById(R.id.awayTeamDetailHeader).performClick();
        Backend.waitUntil(() -> screen(activity) instanceof TeamParentFragment && !firstTabTexts(screen(activity)).isEmpty());
        assertEquals("Australia", text(screen(activity).requireView(), R.id.teamHeaderTextView1));
        assertTrue(firstTabTexts(screen(activity)).containsAll(List.of("India", "250/6", "Australia", "211/4", "World Cup", "2nd innings")));
    }

    @Test
    public void competitionShowsInfo() throws Exception {
        // The stage header lists info first, so the first tab read below is the info tab.
        backend.write("api.cricketdata.example/v1/stages/header/s1", "{\"stage\":{\"id\":\"s1\",\"nm\":\"World Cup\"},"
                + "\"stageSeasons\":[{\"displayTabs\":{\"info\":true,\"matches\":true,\"standings\":true}}]}");
        backend.write("api.matchdata.example/v1/stages/info/s1", "{\"season\":\"2026\",\"format\":\"ODI\",\"champion\":\"India\","
                + "\"teams\":[{\"nm\":\"India\",\"venue\":\"Mumbai\"}]}");
        MainActivity activity = openMatch();
        Backend.waitUntil(() -> screen(activity) instanceof MatchParentFragment);
        // No cricket screen has a competition row (the menu and search are soccer and tennis only),
        // so the competition opens as every stage row opens one.
        FragmentNavigator.getInstance().openStage("s1", "World Cup", "c1", 1);
        Backend.waitUntil(() -> screen(activity) instanceof StageParentFragment && !firstTabTexts(screen(activity)).isEmpty());
        assertEquals("World Cup", text(screen(activity).requireView(), R.id.stageHeaderTextView1));
        // Exact order: label and value pairs, then the Teams heading with each team's name and
        // venue.
        assertEquals(List.of("Season", "2026", "Format", "ODI", "Champion", "India", "Teams", "India", "Mumbai"), firstTabTexts(screen(activity)));
    }

    /**
     * The fragment now in the main container, which changes as screens open, so callers fetch it
     * again after each wait.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    /**
     * Casts without a check, so an id that is not a TextView throws ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts shown in the rows of the pager's first page. */
    private static List<String> firstTabTexts(Fragment parent) {
        List<String> texts = new ArrayList<>();
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child.getView() != null && "f0".equals(child.getTag())) {
                collect(child.getView().findViewById(R.id.recyclerView), texts);
            }
        }
        return texts;
    }

    /**
     * Unlike ScoresTest.texts, this checks only the view's own visibility, so texts inside hidden
     * containers are still collected. TextViews are not descended into.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
