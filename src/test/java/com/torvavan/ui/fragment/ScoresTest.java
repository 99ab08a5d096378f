/*
 * Checks today's scores page and the calendar picker, and holds helpers that other tests in this
 * package import. page finds a day fragment by its tab title. settle polls while running the main
 * looper in 50 ms steps. rows flattens each attached list row into its visible texts through the
 * recursive texts walk. The test reads today's list, tab title and a team logo. It then opens the
 * calendar, checks the weekday heading and clicks a day with no matches, expecting that day's tab
 * to open empty with the no-matches message.
 */
package com.torvavan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sport.SportApiUrls;
import app.time.DateUtils;

import com.google.android.material.tabs.TabLayout;
import com.mivenix.favourites.enums.Sport;
import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerChildFragment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A tall phone-width screen, so today's rows and every calendar cell are attached at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ScoresTest {

    /**
     * Two competitions with one match each, giving four rows: header, match, header, match. m1 has
     * no status_txt, yet its row is expected to show AET.
     */
    private static final String DAY = "[{\"c_id\":\"c7\",\"c_name\":\"England\",\"st_id\":\"st1\",\"st_name\":\"Premier League\","
            + "\"matches\":[{\"id\":\"m1\",\"o_status\":2,\"status\":11,\"score\":[\"2\",\"1\"],"
            + "\"teams\":[{\"id\":\"t1\",\"name\":\"North\"},{\"id\":\"t2\",\"name\":\"South\"}]}]},"
            + "{\"c_id\":\"c9\",\"c_name\":\"Spain\",\"st_id\":\"st2\",\"st_name\":\"La Liga\","
            + "\"matches\":[{\"id\":\"m2\",\"o_status\":1,\"status\":3,\"status_txt\":\"67'\",\"score\":[\"0\",\"3\"],"
            + "\"teams\":[{\"id\":\"t3\",\"name\":\"East\"},{\"id\":\"t4\",\"name\":\"West\"}]}]}]";

    @Rule
    public Backend backend = new Backend();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheDaysMatchesByCompetitionAndAPickedDay() throws Exception {
        backend.write("api.matchdata.example/v1/_/matches/soccer/from/_/to/_", DAY);
        // A 30 by 30 PNG served at the logo path for team t1.
        backend.write("images.sportsdata.example/v1/teams/1/t1.png", Backend.png(30, 30));
        MainActivity main = Backend.startApp();
        ScoresChildFragment today = page(main, "Today");
        settle(() -> rows(today).size() == 4);
        // At a phone's width today's tab lays out its two lines whole, not a letter a line.
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, selectedTabTitle(tabs).getLineCount());
        // The home team's logo, served by the backend, shows in its row.
        RecyclerView list = today.getView().findViewById(R.id.recyclerView);
        // Child 1 is North's match row, and the wait lasts until its logo view holds a decoded
        // bitmap.
        settle(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.imageView1)).getDrawable() instanceof BitmapDrawable);
        assertEquals(Arrays.asList("England Premier League", "AET North 2 South 1", "Spain La Liga", "67' East 0 West 3"), rows(today));

        // The calendar picker: a day of this month with no matches opens on its own tab.
        Calendar day = Calendar.getInstance();
        // Takes the 1st when today is past the 15th, otherwise the 28th, so the day is always in
        // this month and never today. On the 20th it picks the 1st; on the 3rd, the 28th.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) > 15 ? 1 : 28);
        // The start of that day is what the grid's Date items are compared against below.
        long picked = DateUtils.startOfDay(day.getTimeInMillis());
        // The scheme is cut from the app's own URL for that day so the path matches what
        // backend.write takes, and the day answers with an empty list.
        backend.write(SportApiUrls.getMatchesUrl(Sport.SOCCER, picked).substring("https://".length()), "[]");
        main.findViewById(R.id.toolbarCalendarPicker).performClick();
        List<GridView> grid = new ArrayList<>();
        // The month pages are children of the dialog fragment. Only the resumed one, the month on
        // screen, is taken.
        settle(() -> {
            for (Fragment dialog : main.getSupportFragmentManager().getFragments()) {
                for (Fragment month : dialog.getChildFragmentManager().getFragments()) {
                    if (month instanceof CalendarDialogPickerViewpagerChildFragment && month.isResumed()) {
                        return grid.add(month.getView().findViewById(R.id.calendarGrid));
                    }
                }
            }
            return false;
        });
        // The weekday heading, in the grid's order: Monday first.
        ViewGroup heading = ((View) grid.get(0).getParent()).findViewById(R.id.calendarWeekdays);
        List<String> weekdays = new ArrayList<>();
        for (int i = 0; i < heading.getChildCount(); i++) {
            weekdays.add(((TextView) heading.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"), weekdays);
        // Clicks the cell whose Date equals the picked day's start. The child at the same position
        // is passed, so all cells must be laid out.
        for (int i = 0; i < grid.get(0).getCount(); i++) {
            if (((Date) grid.get(0).getItemAtPosition(i)).getTime() == picked) {
                grid.get(0).performItemClick(grid.get(0).getChildAt(i), i, i);
            }
        }
        // The tab title is the weekday, a line break, then month and day, formatted in English to
        // match the app's text.
        String title = new SimpleDateFormat("EEE\nMMM d", Locale.ENGLISH).format(new Date(picked));
        ScoresChildFragment pickedPage = page(main, title);
        assertEquals(title, selectedTabTitle(tabs).getText());
        TextView state = pickedPage.getView().findViewById(R.id.stateTextView);
        settle(() -> state.isShown());
        assertEquals(main.getString(R.string.no_matches), state.getText());
        assertEquals(0, rows(pickedPage).size());
    }

    /** The title view of the selected day tab. */
    private static TextView selectedTabTitle(TabLayout tabs) {
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView().findViewById(R.id.textView1);
    }

    /**
     * Finds the first ScoresChildFragment one level below a top-level fragment whose title starts
     * with titleStart. It polls through settle, so a page the pager creates later is still found.
     */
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

    /** Each shown row of the fragment's list: its visible texts in view order (time or status, home team and score, away team and score). */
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

    /**
     * Only these ids are read, and the output order follows the view tree, not this list.
     */
    private static final List<Integer> ROW_TEXTS = Arrays.asList(R.id.textView1, R.id.liveTextView, R.id.textView2,
            R.id.team1ScoreBig, R.id.textView3, R.id.team2ScoreBig);

    /**
     * Depth-first walk. isShown checks the whole parent chain, so texts inside a GONE or INVISIBLE
     * container are skipped, and empty texts are dropped.
     */
    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && ROW_TEXTS.contains(view.getId()) && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
