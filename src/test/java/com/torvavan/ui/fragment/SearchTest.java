/*
 * Opens the toolbar search and checks three states. An empty field shows suggestions. An empty
 * object from the search shows the no-matches message. Grouped results list stages and teams, and
 * one stage opens its screen with its id. The search response is rewritten between steps, so each
 * setText result depends on the body written just before it.
 */
package com.torvavan.ui.fragment;

import static com.torvavan.ui.fragment.FavouritesTest.fragment;
import static com.torvavan.ui.fragment.FavouritesTest.row;
import static com.torvavan.ui.fragment.ScoresTest.rows;
import static com.torvavan.ui.fragment.ScoresTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.sport.soccer.StageParentFragment;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchTest {

    private static final String SEARCH = "api.sportsdata.example/v1/_/search/soccer";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void typedTextFindsCompetitionsAndTeamsAndOpensOne() throws Exception {
        // The popular list supplies the suggestions. Both entries are listed by their st_name
        // under one header.
        backend.write("api.sports-data.example/v1/_/categories/soccer/2", "{\"popular\":["
                + "{\"type\":1,\"id\":\"c7\",\"st_name\":\"England\"},{\"type\":2,\"id\":\"st2\",\"c_id\":\"c9\",\"st_name\":\"La Liga\"}]}");
        // An empty object has no stages or teams, so any typed text ends in the no-matches state.
        backend.write(SEARCH, "{}");
        MainActivity main = Backend.startApp();
        main.findViewById(R.id.toolbarSearch).performClick();
        settle(() -> fragment(main, SearchFragment.class) != null);
        SearchFragment search = fragment(main, SearchFragment.class);
        // The empty field shows the suggestions; text that finds nothing, the no-data message.
        settle(() -> rows(search).size() == 3);
        assertEquals(Arrays.asList("Suggestions: Regions and competitions", "England", "La Liga"), rows(search));

        TextView text = search.getView().findViewById(R.id.editText);
        TextView state = search.getView().findViewById(R.id.stateTextView);
        text.setText("Zzz");
        settle(() -> state.isShown());
        assertEquals(main.getString(R.string.no_matches), state.getText());

        backend.write(SEARCH, "{\"stages\":[{\"st_id\":\"st1\",\"c_id\":\"c7\",\"c_name\":\"England\",\"st_name\":\"Premier League\"}],"
                + "\"teams\":[{\"id\":\"t1\",\"name\":\"Preston\"},{\"id\":\"t8\",\"name\":\"Prague\",\"gender\":2}]}");
        text.setText("Pre");
        settle(() -> rows(search).size() == 5);
        // Each group gets its own header row, and the suggestions header is gone.
        assertEquals(Arrays.asList("Regions and competitions", "England - Premier League", "Teams", "Preston", "Prague (W)"), rows(search));
        assertFalse(state.isShown());

        row(search, "England - Premier League").performClick();
        settle(() -> fragment(main, StageParentFragment.class) != null);
        // The stage row's st_id reaches the new screen in its arguments.
        assertEquals("st1", fragment(main, StageParentFragment.class).requireArguments().getString(Argument.ARG_STAGE_ID));
    }
}
