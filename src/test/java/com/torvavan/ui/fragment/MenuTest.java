package com.torvavan.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.SubscriptionWrapper;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the competitions menu from the bottom menu: categories, a country, bookmarking one. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void categoriesCountryAndBookmark() throws Exception {
        String stage = "{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\"";
        backend.write("api.sportsfeed.example/v1/_/categories/soccer", "{\"categories\":[{\"c_id\":\"c7\","
                + "\"c_name\":\"England\",\"c_lm\":\"3\",\"stages\":[" + stage + "}]}]}");
        backend.write("api.sportsdata.example/v1/_/category/soccer/c7", "{\"c_id\":\"c7\",\"c_name\":\"England\","
                + "\"stages\":[" + stage + ",\"matches\":[{\"id\":\"m42\",\"status\":2,\"status_txt\":\"45'\","
                + "\"ft_score\":[2,1],\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]}]}]}");
        backend.write("api.sportsdata.example/v1/_/mystages/soccer", "[" + stage + "}," + stage.replace("st1", "st2")
                .replace("Premier League", "Championship") + "}]");
        SubscriptionWrapper.instance = null;
        MainActivity main = Backend.startApp();

        main.findViewById(R.id.bottomMenuMenu).performClick();
        RecyclerView all = list(main, MenuChildAllFragment.class);
        Backend.waitUntil(() -> rows(all).size() == 1);
        assertEquals("[England 3]", rows(all).toString());

        all.getChildAt(0).performClick();
        Backend.waitUntil(() -> rows(all).size() == 3);
        assertEquals("[England 3, All, Premier League]", rows(all).toString());

        all.getChildAt(2).findViewById(R.id.pinImageView).performClick();
        RecyclerView bookmarked = list(main, MenuChildBookmarkedFragment.class);
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        try { Backend.waitUntil(() -> rows(bookmarked).size() == 1); } catch (Throwable t) { System.out.println("DBG " + rows(bookmarked) + " " + backend.server.received("api.sportsdata.example/v1/en/mystages/soccer") + " " + SubscriptionWrapper.getInstance().getFavouriteSubscriptions(com.mivenix.favourites.enums.Sport.SOCCER, com.mivenix.favourites.enums.Type.STAGE) + rows(all)); throw t; }
        assertEquals("[England : Premier League]", rows(bookmarked).toString());
        assertEquals("[{\"ids\":[\"st1\"]}]", backend.server.received("api.sportsdata.example/v1/en/mystages/soccer").toString());

        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(0, false);
        Backend.waitUntil(() -> rows(all).size() == 3);
        all.getChildAt(1).performClick();
        Backend.waitUntil(() -> find(main.getSupportFragmentManager(), MenuCountryFragment.class) != null);
        RecyclerView country = list(main, MenuCountryFragment.class);
        Backend.waitUntil(() -> rows(country).size() == 2);
        System.out.println(rows(country));
    }

    static RecyclerView list(MainActivity main, Class<? extends Fragment> type) throws Exception {
        Backend.waitUntil(() -> find(main.getSupportFragmentManager(), type) != null
                && find(main.getSupportFragmentManager(), type).getView() != null);
        return find(main.getSupportFragmentManager(), type).getView().findViewById(R.id.recyclerView);
    }

    static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible texts of each row shown, joined by spaces. */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : " " + text;
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
