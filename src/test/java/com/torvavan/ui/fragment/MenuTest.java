/*
 * Opens the competitions menu, expands England to its stages and bookmarks Premier League. It then
 * checks that the bookmarked tab asks for that stage by id and finally opens the country's
 * matches. The all and bookmarked lists sit in a ViewPager2, so the test switches pages with
 * setCurrentItem and waits for rows each time. The mystages request count is read before and after
 * the pin. Zero requests while nothing is bookmarked, then one carrying st1.
 */
package com.torvavan.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The competitions menu from the bottom menu: categories, a country, bookmarking one. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void categoriesCountryAndBookmark() throws Exception {
        // A stage object left open. Each use closes it with a brace or first appends a matches
        // array, and the mystages body copies it into a second stage, st2 Championship.
        String stage = "{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\"";
        backend.write("api.sportsfeed.example/v1/_/categories/soccer", "{\"categories\":[{\"c_id\":\"c7\","
                + "\"c_name\":\"England\",\"c_lm\":\"3\",\"stages\":[" + stage + "}]}]}");
        backend.write("api.sportsdata.example/v1/_/category/soccer/c7", "{\"c_id\":\"c7\",\"stages\":[" + stage
                + ",\"matches\":[{\"id\":\"m42\",\"status\":2,\"o_status\":1,\"status_txt\":\"45'\",\"elapsed_t\":45,"
                + "\"score\":[\"2\",\"1\"],\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},"
                + "{\"id\":\"t2\",\"name\":\"South\"}]}]}]}");
        // mystages answers with two stages, yet the bookmarked tab ends up with a single row for
        // st1.
        backend.write("api.sportsdata.example/v1/_/mystages/soccer", "[" + stage + "}," + stage.replace("st1", "st2")
                .replace("Premier League", "Championship") + "}]");
        MainActivity main = Backend.startApp();

        main.findViewById(R.id.bottomMenuMenu).performClick();
        RecyclerView all = list(main, MenuChildAllFragment.class);
        Backend.waitUntil(() -> Backend.rows(all).size() == 1);
        // The 3 after England comes from its c_lm field.
        assertEquals("[England 3]", Backend.rows(all).toString());
        all.getChildAt(0).performClick();
        // Expanding England adds two rows beneath it: All, then its one stage.
        Backend.waitUntil(() -> Backend.rows(all).size() == 3);
        assertEquals("[England 3, All, Premier League]", Backend.rows(all).toString());

        // Nothing bookmarked yet: no request, the tab's own message.
        RecyclerView bookmarked = list(main, MenuChildBookmarkedFragment.class);
        // The message view sits two parents above the list, outside the RecyclerView.
        TextView state = ((View) bookmarked.getParent().getParent()).findViewById(R.id.stateTextView);
        assertEquals(main.getString(R.string.no_matches_in_stages), state.getText().toString());
        String myStages = "api.sportsdata.example/v1/en/mystages/soccer";
        assertEquals(0, backend.server.received(myStages).size());

        // Index 2 is the Premier League row added by the expansion.
        all.getChildAt(2).findViewById(R.id.pinImageView).performClick();
        // Refresh is pressed before switching to the bookmarked page, and the wait that follows
        // expects the pinned stage there.
        main.findViewById(R.id.bottomMenuRefresh).performClick();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        Backend.waitUntil(() -> Backend.rows(bookmarked).size() == 1);
        assertEquals("[England : Premier League]", Backend.rows(bookmarked).toString());
        assertEquals("[{\"ids\":[\"st1\"]}]", backend.server.received(myStages).toString());

        pager.setCurrentItem(0, false);
        // Back on the first page, the wait ensures the three rows are attached again before a
        // child is clicked.
        Backend.waitUntil(() -> Backend.rows(all).size() == 3);
        all.getChildAt(1).performClick();
        RecyclerView country = list(main, MenuCountryFragment.class);
        Backend.waitUntil(() -> Backend.rows(country).size() == 2);
        // One header row for the stage, then its match with the elapsed status text.
        assertEquals("[England Premier League, 45' North 2 South 1]", Backend.rows(country).toString());
    }

    private static RecyclerView list(MainActivity main, Class<? extends Fragment> type) throws Exception {
        return Backend.shownFragment(main, type).getView().findViewById(R.id.recyclerView);
    }
}
