package com.torvavan.ui.fragment.sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvavan.Backend;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoccerMatchTest {

    @Rule
    public Backend backend = new Backend();

    static final String SCORES = "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\","
            + "\"st_name\":\"Premier League\",\"has_comms\":1,\"has_draw\":0,\"matches\":[{\"id\":\"m42\","
            + "\"status\":2,\"o_status\":1,\"status_txt\":\"45'\",\"score\":[\"2\",\"1\"],\"ft_score\":[2,1],\"elapsed_t\":45,"
            + "\"start\":\"2026-12-17T15:00:00+00:00\","
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]}]}]";

    static final String DETAIL = "{\"id\":\"m42\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\",\"pid\":\"p1\","
            + "\"status\":3,\"o_status\":1,\"status_txt\":\"67'\",\"score\":[\"2\",\"1\"],\"start\":\"2026-12-17T15:00:00+00:00\",\"round\":\"Group A\","
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}],\"has_incs\":1,"
            + "\"incs\":{\"2\":{\"23\":[{\"type\":5,\"pos\":0,\"pl_name\":\"Smith\",\"score\":[1,0],\"assists\":[{\"pl_name\":\"Jones\"}]}]},"
            + "\"3\":{\"50\":[{\"type\":11,\"pos\":1,\"pl_name\":\"Brown\"}]}},"
            + "\"has_venue\":1,\"venue\":{\"name\":\"Park\",\"city\":\"Leeds\"}}";

    @Test
    public void matchOpensFromScores() throws Exception {
        backend.write("api.matchdata.example/v1/_/matches/soccer/from/_/to/_", SCORES);
        app.network.ServiceLocator.getInstance().retrofit = null;
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(chain -> { okhttp3.Response r = chain.proceed(chain.request()); System.out.println("REQ " + r.code() + " " + chain.request().url()); return r; })
                .addInterceptor(app.network.ServiceLocator::redirect).build();
        app.network.ServiceLocator.getInstance().retrofit = new retrofit2.Retrofit.Builder().baseUrl(app.network.ServiceLocator.BASE_URL).client(client)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_SETTINGS_SET", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("NEXT " + next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        Backend.waitUntil(() -> find(root, "North") != null);
        backend.write("api.matchdata.example/v1/_/match/soccer/full/m42", DETAIL);
        backend.write("predictions.matchapp.example/api/v1/_/predictions/soccer/m42", "{\"MatchID\":\"m42\",\"OneXTwo\":{\"1\":6,\"x\":2,\"2\":2,\"1per\":60,\"xper\":20,\"2per\":20}}");
        find(root, "North").performClick();
        try { Backend.waitUntil(() -> find(root, "Smith") != null); } finally { dump(root, ""); }
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        if (!v.isShown()) return;
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "") + (v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? "none" : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) : "") + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
