/*
 * Checks the DataModel states RemoteRepository emits for a backend reply. Each fetch should give
 * IN_PROGRESS and then one final state: SUCCESS with the parsed body, NO_DATA for an empty object,
 * or NETWORK_ERROR for a 404. The last test checks that DataFetcher reports NO_INTERNET at once
 * when the device is offline.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.alerts.DataFetcher;

import com.torvavan.Backend;
import com.torvavan.data.models.backend.all.LiveMatchesCountModel;
import com.torvavan.data.models.internal.DataModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Requests go through the app's client to the backend stand-in, serving files written here.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoryTest {

    private static final String SPORTS = "https://api.sportsfeed.example/v1/sports";

    @Rule
    public Backend backend = new Backend();

    /**
     * Callbacks may arrive on other threads, hence the CopyOnWriteArrayList. JUnit makes a new
     * instance per test, so each test counts states from zero.
     */
    private final List<DataModel> states = new CopyOnWriteArrayList<>();

    private List<DataModel> fetch(String url, Class<?> type) throws InterruptedException {
        new RemoteRepository().fetch(url, type, states::add);
        // waitUntil idles the main looper and fails after ten seconds. The exact count checked
        // next rejects any extra state already emitted by then.
        Backend.waitUntil(() -> states.size() >= 2);
        assertEquals(2, states.size());
        assertEquals(DataModel.DataState.IN_PROGRESS, states.get(0).dataState);
        return states;
    }

    @Test
    public void bodyIsParsedIntoItsModel() throws Exception {
        backend.write("api.sportsfeed.example/v1/sports", "[{\"s_id\":\"1\",\"s_name\":\"Soccer\",\"s_live_match_count\":\"7\"}]");

        DataModel result = fetch(SPORTS, LiveMatchesCountModel[].class).get(1);

        assertEquals(DataModel.DataState.SUCCESS, result.dataState);
        LiveMatchesCountModel[] counts = (LiveMatchesCountModel[]) result.data;
        assertEquals(1, counts.length);
        assertEquals("Soccer", counts[0].sName);
        assertEquals("7", counts[0].sLiveMatchCount);
    }

    @Test
    public void emptyObjectIsNoData() throws Exception {
        // The "_" segment matches any value, so this file also serves the "en" request below.
        backend.write("api.sportsfeed.example/v1/_/matches/soccer/live", "{}");

        // With String.class as the model, the reply "{}" comes out as NO_DATA rather than SUCCESS.
        DataModel result = fetch("https://api.sportsfeed.example/v1/en/matches/soccer/live", String.class).get(1);

        assertEquals(DataModel.DataState.NO_DATA, result.dataState);
    }

    @Test
    public void httpErrorIsNetworkError() throws Exception {
        DataModel result = fetch(SPORTS, LiveMatchesCountModel[].class).get(1);

        // No data file: the stand-in answers 404, an error response rather than a failed request.
        assertEquals(DataModel.DataState.NETWORK_ERROR, result.dataState);
        assertNull(result.exception);
    }

    @Test
    public void dataFetcherOfflineGivesNoInternet() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow makes a disconnected Wi-Fi network the active one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        List<com.mivenix.favourites.model.core.DataModel> results = new CopyOnWriteArrayList<>();

        // The results are checked right after this call without waiting, so offline DataFetcher
        // must call back synchronously and exactly once.
        DataFetcher.fetch(SPORTS, results::add);

        assertEquals(1, results.size());
        assertEquals(com.mivenix.favourites.model.core.DataModel.DataState.NO_INTERNET, results.get(0).dataState);
    }
}
