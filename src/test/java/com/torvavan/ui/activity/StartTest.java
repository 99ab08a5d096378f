package com.torvavan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvavan.Backend;
import com.torvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.alerts.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String STAGES = "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\","
            + "\"st_name\":\"Premier League\",\"matches\":[{\"id\":\"m42\","
            + "\"status\":2,\"o_status\":1,\"status_txt\":\"45'\",\"ft_score\":[2,1],\"elapsed_t\":45,"
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]}]}]";
    @Rule public Backend backend = new Backend();

    MainActivity start() throws Exception {
        SettingsStore.prefs.edit().clear().putBoolean("PRIVACY_SETTINGS_SET", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void live() throws Exception {
        backend.write("api.sportsfeed.example/v1/sports", "[{\"s_id\":\"1\",\"s_name\":\"Soccer\",\"s_live_match_count\":\"7\"}]");
        backend.write("api.sportsfeed.example/v1/_/matches/soccer/live", STAGES);
        MainActivity main = start();
        Backend.waitUntil(() -> "7".contentEquals(main.liveCounter.getText()));
        main.findViewById(R.id.bottomMenuLive).performClick();
        View fragmentLayout = main.findViewById(R.id.fragmentLayout);
        Backend.waitUntil(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); return texts(fragmentLayout, new ArrayList<>()).contains("North"); });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f);
        com.torvavan.ui.fragment.LiveFragment lf = (com.torvavan.ui.fragment.LiveFragment) main.getSupportFragmentManager().getFragments().get(0);
        System.out.println("DATA " + lf.data + " " + lf.listAdapter.getItemCount()+ " " + lf.recyclerView.getChildCount() + " " + lf.recyclerView.getWidth()+"x"+lf.recyclerView.getHeight());
        System.out.println("TEXTS " + texts(fragmentLayout, new ArrayList<>()));
    }
}
