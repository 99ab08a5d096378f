package com.torvavan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.SettingsStore;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    private static final String DAY = "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\","
            + "\"matches\":[{\"id\":\"m1\",\"status\":3,\"status_txt\":\"FT\",\"ft_score\":[2,1],\"start\":\"2026-01-01T15:00:00\","
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]}]},"
            + "{\"c_id\":\"c9\",\"c_name\":\"Spain\",\"st_id\":\"st2\",\"st_name\":\"La Liga\","
            + "\"matches\":[{\"id\":\"m2\",\"status\":1,\"start\":\"2026-01-01T20:00:00\","
            + "\"teams\":[{\"id\":\"t3\",\"name\":\"East\"},{\"id\":\"t4\",\"name\":\"West\"}]}]}]";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheDaysMatchesByCompetition() throws Exception {
        backend.write("api.matchdata.example/v1/_/matches/soccer/from/_/to/_", DAY);
        MainActivity main = startMain();
        ScoresChildFragment today = page(main, "Today");
        settle(() -> { System.out.println("R " + rows(today) + " " + ((RecyclerView) today.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount()); return rows(today).size() == 4; });
        System.out.println("ROWS " + rows(today));
    }

    static MainActivity startMain() throws Exception {
        SettingsStore.prefs.edit().clear().putBoolean("PRIVACY_SETTINGS_SET", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    static ScoresChildFragment page(MainActivity main, String titleStart) throws Exception {
        List<ScoresChildFragment> found = new ArrayList<>();
        settle(() -> {
            for (Fragment parent : main.getSupportFragmentManager().getFragments()) {
                for (Fragment child : parent.getChildFragmentManager().getFragments()) {
                    if (child instanceof ScoresChildFragment && ((ScoresChildFragment) child).getFragmentTitle().startsWith(titleStart)) {
                        found.add((ScoresChildFragment) child);
                        return true;
                    }
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** Runs the main looper, its clock moving (layout passes), until the condition holds. */
    static void settle(BooleanSupplier condition) throws Exception {
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The texts each shown row of the fragment's list holds, in order. */
    static List<String> rows(Fragment fragment) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
