/*
 * Checks the news screen opened from the bottom menu. The first test checks how each row shows its
 * image placeholder, source, time and title, then opens one article. The second test scrolls to
 * make the list fetch further pages. It relies on the first load holding twenty entries; the count
 * then stays at 25 after a scroll past the end, so no entry is added twice.
 */
package com.torvavan.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.news.NewsDetailFragment;
import com.torvavan.ui.fragment.news.NewsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news list from the bottom menu, and an article opened from it. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listAndArticle() throws Exception {
        // Only entry 2 has an article body, and only its row shows the extra News text.
        backend.write("news.app-backend.example/api/v1/news/entries", "["
                + "{\"id\":\"1\",\"title\":\"Derby won\",\"source\":\"Daily\",\"publishedAt\":\"20261201083000\"},"
                + "{\"id\":\"2\",\"title\":\"Cup draw\",\"source\":\"Post\",\"publishedAt\":\"20261202090500\","
                + "\"article\":\"The draw was made.\"},"
                + "{\"id\":\"3\",\"title\":\"New coach\",\"source\":\"Daily\",\"publishedAt\":\"20261203120000\"}]");
        MainActivity main = Backend.startApp();

        main.findViewById(R.id.bottomMenuNews).performClick();
        RecyclerView news = Backend.shownFragment(main, NewsFragment.class).getView().findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> Backend.rows(news).size() == 3);
        // Each publishedAt string, read as year, month, day, hour, minute and second digits,
        // appears in rows as a month abbreviation, day and hour:minute after the source and a
        // colon.
        assertEquals("[Image not available Daily: Dec 01, 08:30 Derby won, News Image not available Post: Dec 02, 09:05"
                + " Cup draw, Image not available Daily: Dec 03, 12:00 New coach]",
                Backend.rows(news).toString());

        // Child 1 is the Cup draw row, the one with an article body.
        news.getChildAt(1).performClick();
        View article = Backend.shownFragment(main, NewsDetailFragment.class).getView();
        assertEquals("Cup draw", ((TextView) article.findViewById(R.id.textView1)).getText().toString());
        assertEquals("The draw was made.", ((TextView) article.findViewById(R.id.textView2)).getText().toString());
        // The detail screen separates source and time with a spaced colon, unlike the list rows.
        assertEquals("Post : Dec 02, 09:05", ((TextView) article.findViewById(R.id.textView3)).getText().toString());
    }

    @Test
    public void scrolledListAsksForTheNextPageAndHoldsEachArticleOnce() throws Exception {
        StringBuilder articles = new StringBuilder();
        // Twenty-five entries, ids and titles numbered 1 to 25, with no source, time or article.
        for (int i = 1; i <= 25; i++) {
            articles.append(i == 1 ? "[" : ",").append("{\"id\":\"").append(i).append("\",\"title\":\"Story ").append(i).append("\"}");
        }
        backend.write("news.app-backend.example/api/v1/news/entries", articles + "]");
        MainActivity main = Backend.startApp();
        main.findViewById(R.id.bottomMenuNews).performClick();
        RecyclerView news = Backend.shownFragment(main, NewsFragment.class).getView().findViewById(R.id.recyclerView);
        // The adapter count, not attached rows, is checked because it counts items not laid out
        // yet.
        Backend.waitUntil(() -> news.getAdapter().getItemCount() == 20);

        // Scrolling to the last of the first twenty makes the list ask for more. The wait also
        // needs attached rows, so the scroll has been laid out.
        news.scrollToPosition(19);
        Backend.waitUntil(() -> !Backend.rows(news).isEmpty() && news.getAdapter().getItemCount() == 25);
        // Past the end the next page is empty.
        news.scrollToPosition(24);
        // At least 500 ms of wall time passes, giving a further load time to arrive, before the
        // count is checked.
        long later = System.currentTimeMillis() + 500;
        Backend.waitUntil(() -> !Backend.rows(news).isEmpty() && System.currentTimeMillis() > later);
        assertEquals(25, news.getAdapter().getItemCount());
    }
}
