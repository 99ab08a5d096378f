/*
 * Drives the app from today's scores to the favourites tab. A match is starred on today's list and
 * a team is followed from the toolbar search. The favourites screen's matches and teams children
 * are then read row by row, and each choice is undone in turn. The helpers row, fragment and child
 * find views and fragments, and SearchTest reuses them. row relies on ScoresTest.rows giving rows
 * in the recycler's child order. child polls through settle, so it should be called after the
 * screen holding the fragment has been opened.
 */
package com.torvavan.ui.fragment;

import static com.torvavan.ui.fragment.ScoresTest.page;
import static com.torvavan.ui.fragment.ScoresTest.rows;
import static com.torvavan.ui.fragment.ScoresTest.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.sport.soccer.TeamParentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen qualifier gives the short lists room to lay out every row, which matters because
 * rows and row read only attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FavouritesTest {

    /**
     * One competition with two live matches. Today's list shows it as three rows: the competition
     * header, then m1 and m2.
     */
    private static final String DAY = "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\","
            + "\"matches\":[{\"id\":\"m1\",\"o_status\":1,\"status\":2,\"status_txt\":\"12'\",\"score\":[\"1\",\"0\"],"
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]},"
            + "{\"id\":\"m2\",\"o_status\":1,\"status\":3,\"status_txt\":\"67'\",\"score\":[\"0\",\"3\"],"
            + "\"teams\":[{\"id\":\"t3\",\"name\":\"East\"},{\"id\":\"t4\",\"name\":\"West\"}]}]}]";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void starredMatchAndFollowedTeamAreListedAndAnUnstarredMatchLeaves() throws Exception {
        // Both today's list and favourites answer with DAY. Which matches favourites shows
        // therefore depends on what is starred or followed, as the unstar step below shows.
        backend.write("api.matchdata.example/v1/_/matches/soccer/from/_/to/_", DAY);
        backend.write("api.matchdata.example/v1/_/favourites/soccer", DAY);
        // Search answers with North whatever is typed, so typing Nor only has to produce that one
        // row.
        backend.write("api.sportsdata.example/v1/_/search/soccer", "{\"teams\":[{\"id\":\"t1\",\"name\":\"North\"}]}");
        // t4 is in this response, yet the teams tab asserted below lists only North under England.
        backend.write("api.sportsfeed.example/v1/_/myteams/soccer", "{\"teams\":["
                + "{\"id\":\"t1\",\"name\":\"North\",\"cid\":\"c7\",\"cname\":\"England\"},"
                + "{\"id\":\"t4\",\"name\":\"West\",\"cid\":\"c9\",\"cname\":\"Spain\"}]}");
        MainActivity main = Backend.startApp();
        ScoresChildFragment today = page(main, "Today");
        // Three rows means the header and both matches have been bound.
        settle(() -> rows(today).size() == 3);

        // Star East - West, then follow North (the favourites then hold its match too), found by the toolbar search, on its team screen.
        row(today, "67' East 0 West 3").findViewById(R.id.starLayout).performClick();
        main.findViewById(R.id.toolbarSearch).performClick();
        settle(() -> fragment(main, SearchFragment.class) != null);
        SearchFragment search = fragment(main, SearchFragment.class);
        ((TextView) search.getView().findViewById(R.id.editText)).setText("Nor");
        settle(() -> rows(search).contains("North"));
        row(search, "North").performClick();
        settle(() -> fragment(main, TeamParentFragment.class) != null);
        fragment(main, TeamParentFragment.class).getView().findViewById(R.id.starImageView).performClick();

        main.findViewById(R.id.bottomMenuFavourites).performClick();
        FavouritesChildMatchesFragment matches = child(main, FavouritesChildMatchesFragment.class);
        // Waiting for three rows covers both sources: the starred match and the followed team's
        // match.
        settle(() -> rows(matches).size() == 3);
        assertEquals(Arrays.asList("England Premier League", "12' North 1 South 0", "67' East 0 West 3"), rows(matches));
        FavouritesChildTeamsFragment teams = child(main, FavouritesChildTeamsFragment.class);
        // The teams list ends with a row none of whose ROW_TEXTS views shows text, so it joins to
        // an empty string; the wait uses more than one row rather than an exact count.
        settle(() -> rows(teams).size() > 1);
        assertEquals(Arrays.asList("England", "North", ""), rows(teams));

        // Unstarring East - West leaves the match of the followed team.
        row(matches, "67' East 0 West 3").findViewById(R.id.starLayout).performClick();
        settle(() -> rows(matches).size() == 2);
        assertEquals(Arrays.asList("England Premier League", "12' North 1 South 0"), rows(matches));

        // Unfollowing North leaves no teams: the tab says so.
        row(teams, "North").findViewById(R.id.teamStarLayout).performClick();
        TextView state = teams.getView().findViewById(R.id.stateTextView);
        settle(() -> state.isShown());
        assertEquals(main.getString(R.string.no_matches_in_teams), state.getText());
        // The list is empty as well as the message being shown.
        assertEquals(0, rows(teams).size());
    }

    /**
     * Picks the attached child at the index where rows finds the exact joined text. With no match,
     * indexOf gives -1, getChildAt returns null, and the caller's click throws a
     * NullPointerException.
     */
    static View row(Fragment fragment, String texts) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        return list.getChildAt(rows(fragment).indexOf(texts));
    }

    /**
     * Returns the first top-level fragment of the type that already has a view, or null. Child
     * fragments are not searched, and null is what the callers' settle polls on.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Looks one level down, in each top-level fragment's child manager, for a fragment of the type
     * with a view. found.add returns true, so the first hit ends the poll, and found.get(0) reads
     * the fragment added in that poll.
     */
    static <T extends Fragment> T child(MainActivity main, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        settle(() -> {
            for (Fragment parent : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) {
                        return found.add(type.cast(f));
                    }
                }
            }
            return false;
        });
        return found.get(0);
    }
}
