/*
 * RecyclerView setup helpers. They save the layout manager's scroll state, attach a horizontal
 * linear layout with an adapter, and apply a top padding given in dp.
 */
package app.time;

import android.content.Context;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseRecyclerAdapter;

import com.torvavan.app.App;

public class RecyclerViewUtils {

    public static Parcelable saveLayoutState(RecyclerView rv_list) {
        if (rv_list != null && rv_list.getLayoutManager() != null) {
            return rv_list.getLayoutManager().onSaveInstanceState();
        }
        // Null when there is no list or no layout manager, so there is no state to save.
        return null;
    }

    public static void setupLinearLayout(Context context, RecyclerView rv_list, BaseRecyclerAdapter adapter, boolean reverseLayout) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, reverseLayout);
        layoutManager.setReverseLayout(reverseLayout);
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
    }

    public static void setTopPadding(RecyclerView recyclerView, int paddingInDp) {
        DisplayMetrics displayMetrics = App.getInstance().getResources().getDisplayMetrics();
        // Converts dp to pixels using 160 dpi as the baseline. 16 dp on a 480 dpi screen gives 48
        // px.
        int paddingInPx = (int) (paddingInDp * (displayMetrics.densityDpi / 160f));
        recyclerView.setPadding(0, paddingInPx, 0, 0);
    }
}
