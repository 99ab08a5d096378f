/*
 * Runs the app's start and main screen against Backend's fake server. SplashActivity routes to the
 * privacy settings, to MainActivity or to NoInternetActivity, and MainActivity shows scores, live
 * matches, the live counter, the drawer, sport switching, offline errors and refresh. launch
 * builds the splash and returns the intent it started, and start builds MainActivity from that
 * intent. await advances the main looper in 20 ms steps until a condition holds. The Before hook
 * resets the static sport choice and the registry listener and marks privacy as set.
 */
package com.torvavan.ui.activity;

import static com.torvavan.Backend.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivenix.favourites.enums.Sport;
import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.ui.fragment.LiveFragment;
import com.torvavan.ui.fragment.ScoresParentFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.alerts.SettingsStore;
import app.core.AppComponent;
import app.services.CoreRegistry;
import app.sport.SportHelper;

/** Jobs 1, 3, 4, 19 and 24: start, live, sport switch, no connection, refresh. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Live match counts as the sports endpoint returns them: 7 for soccer (s_id 1) and 3 for
     * tennis (s_id 2). The counter checks below wait for exactly these strings.
     */
    static final String COUNTS = "[{\"s_id\":\"1\",\"s_name\":\"Soccer\",\"s_live_match_count\":\"7\"},"
            + "{\"s_id\":\"2\",\"s_name\":\"Tennis\",\"s_live_match_count\":\"3\"}]";
    @Rule public Backend backend = new Backend();

    /**
     * Builds one stage, England Premier League, holding match m42 at 45' with a score of 2 to 1. A
     * test can then look for these texts and for the two team names it passes in.
     */
    static String stage(String home, String away) {
        return "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\","
                + "\"matches\":[{\"id\":\"m42\",\"status\":2,\"o_status\":1,\"status_txt\":\"45'\",\"score\":[\"2\",\"1\"],"
                + "\"teams\":[{\"id\":\"t1\",\"pos\":0,\"name\":\"" + home + "\"},{\"id\":\"t2\",\"pos\":1,\"name\":\"" + away + "\"}]}]}]";
    }

    @Before
    public void reset() {
        // With privacy marked as set, the splash skips the privacy screens; the first test turns
        // this off to see that route.
        SettingsStore.prefs.edit().clear().putBoolean("PRIVACY_SETTINGS_SET", true).commit();
        AppComponent.selectedSport = Sport.UNKNOWN;
        // A listener left from an earlier test would let the first test's wait on it pass at once.
        CoreRegistry.getInstance().listener = null;
    }

    Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 100 ms of looper time lets the splash start its next activity. If it started none, the
        // returned intent is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity();
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class, launch()).setup().visible().get();
    }

    /** Runs the main looper, frames included, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        Backend.waitUntil(() -> {
            // Idling inside the condition moves the looper forward 20 ms on every poll, so posted
            // work and animations get time between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    @Test
    public void startOpensMainScreenWithBottomMenuAndDrawer() throws Exception {
        SettingsStore.prefs.edit().putBoolean("PRIVACY_SETTINGS_SET", false).commit();
        // With privacy not set, the splash routes to the first privacy screen instead of
        // MainActivity.
        assertEquals(PrivacySettings1Activity.class.getName(), launch().getComponent().getClassName());

        SettingsStore.prefs.edit().putBoolean("PRIVACY_SETTINGS_SET", true).commit();
        String today = "api.matchdata.example/v1/_/matches/soccer/from/_/to/_";
        backend.write(today, stage("North", "South"));
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        await(() -> CoreRegistry.getInstance().listener != null);
        // Today's page's own load now fails, so it can show only the rows the splash fetched.
        backend.write(today, "not json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        await(() -> shown(main) instanceof ScoresParentFragment
                && shownTexts(shown(main).getView()).containsAll(List.of("England Premier League", "North", "South")));
        assertEquals(List.of("Scores", "", "Live", "Favourites", "Menu", "News", "Refresh"), shownTexts(main.bottomMenu));
        main.findViewById(R.id.toolbarNavigationIcon).performClick();
        // Robolectric draws no frames: computeScroll runs the drawer's slide as a frame would.
        await(() -> { main.drawerLayout.computeScroll(); return main.drawerLayout.isDrawerOpen(Gravity.START); });
        List<String> drawer = shownTexts(main.findViewById(R.id.drawer));
        assertTrue(drawer.toString(), drawer.containsAll(List.of("Football", "Tennis", "Language", "Feedback")));

        // Back closes the drawer, leaves a tab for the scores and leaves the app from there.
        main.onBackPressed();
        await(() -> { main.drawerLayout.computeScroll(); return !main.drawerLayout.isDrawerOpen(Gravity.START); });
        main.findViewById(R.id.bottomMenuLive).performClick();
        await(() -> shown(main) instanceof LiveFragment);
        main.onBackPressed();
        await(() -> shown(main) instanceof ScoresParentFragment);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void liveMatchesAndLiveCounter() throws Exception {
        backend.write("api.sportsfeed.example/v1/sports", COUNTS);
        backend.write("api.sportsfeed.example/v1/_/matches/soccer/live", stage("North", "South"));
        MainActivity main = start();
        // Waiting for 7, soccer's count in COUNTS, shows that the sports list has reached the
        // counter.
        await(() -> "7".contentEquals(main.liveCounter.getText()));

        main.findViewById(R.id.bottomMenuLive).performClick();
        View page = main.findViewById(R.id.fragmentLayout);
        await(() -> shownTexts(page).containsAll(List.of("England Premier League", "45'", "North", "South", "2", "1")));
        assertTrue(shown(main) instanceof LiveFragment);
    }

    @Test
    public void switchSportFromDrawerIsKept() throws Exception {
        backend.write("api.sportsfeed.example/v1/sports", COUNTS);
        MainActivity main = start();
        await(() -> "7".contentEquals(main.liveCounter.getText()));

        main.findViewById(R.id.drawerSportTennis).performClick();
        // The selected sport changes at once on click; the counter and the page change only after
        // their loads.
        assertEquals(Sport.TENNIS, SportHelper.getSelectedSport());
        await(() -> "3".contentEquals(main.liveCounter.getText()));
        await(() -> shown(main) instanceof ScoresParentFragment && shownTexts(shown(main).getView()).contains("Tennis"));

        // The next start of the app reads the kept choice.
        AppComponent.selectedSport = Sport.UNKNOWN;
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(Sport.TENNIS, SportHelper.getSelectedSport());
    }

    @Test
    public void offlineStartShowsNoInternetUntilRetryFindsConnection() throws Exception {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how this test makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Intent next = launch();
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class, next).setup().get();
        assertTrue(shownTexts(screen.getWindow().getDecorView()).containsAll(List.of("No internet connection", "Try again")));

        screen.findViewById(R.id.tryAgain).performClick();
        // Still offline after 300 ms of looper time, Try again must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        screen.findViewById(R.id.tryAgain).performClick();
        // Once connected, Try again starts the splash again and finishes its own screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // A refresh while offline keeps the rows and shows the network error.
        backend.write("api.sportsfeed.example/v1/_/matches/soccer/live", stage("North", "South"));
        MainActivity main = start();
        main.findViewById(R.id.bottomMenuLive).performClick();
        View page = main.findViewById(R.id.fragmentLayout);
        await(() -> shownTexts(page).contains("North"));
        // Both the network info and the server go down, so the refresh request fails; the rows
        // already shown must stay on the page.
        shadowOf(manager).setActiveNetworkInfo(null);
        backend.server.stop();
        main.findViewById(R.id.bottomMenuRefresh).performClick();
        String error = main.getString(R.string.state_network_error);
        await(() -> main.snackbar != null && shownTexts(main.snackbar.getView()).contains(error));
        assertTrue(shownTexts(page).contains("North"));
    }

    @Test
    public void refreshButtonAndPullReloadTheList() throws Exception {
        String live = "api.sportsfeed.example/v1/_/matches/soccer/live";
        backend.write(live, stage("North", "South"));
        MainActivity main = start();
        main.findViewById(R.id.bottomMenuLive).performClick();
        View page = main.findViewById(R.id.fragmentLayout);
        await(() -> shownTexts(page).contains("North"));

        // An empty array makes the live page show its no-matches text in place of the rows.
        backend.write(live, "[]");
        main.findViewById(R.id.bottomMenuRefresh).performClick();
        String noData = main.getString(R.string.no_matches_in_live);
        await(() -> shownTexts(page).contains(noData) && !shownTexts(page).contains("North"));

        backend.write(live, stage("East", "West"));
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefreshLayout);
        // What a pull-down gesture does: the spinner starts and the layout calls its listener.
        swipe.setRefreshing(true);
        // mListener is SwipeRefreshLayout's private field holding the listener the page set. It is
        // read through reflection so the test can call it as a pull-down gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // isRefreshing turning false shows that the page stopped the spinner itself once the
        // reload ended.
        await(() -> shownTexts(page).containsAll(List.of("East", "West")) && !shownTexts(page).contains(noData) && !swipe.isRefreshing());
    }
}
