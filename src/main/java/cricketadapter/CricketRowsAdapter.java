/*
 * Shows cricket rows, each naming its own layout resource, which also serves as its view type.
 * setItems(rows, firstExpanded) keeps the top-level rows in groups and flattens them into the
 * inherited items list, placing a row's children after it only while it is expanded, at any depth.
 * Binding fills text views by position from the row's texts, loads the team logo, nests a
 * horizontal adapter for balls, and makes rows with children toggle their expanded state and
 * rebuild the list on tap.
 */
package cricketadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecycleAdapter;
import app.time.ImageLoader;
import holder.BaseViewHolder;

/**
 * The rows of the cricket detail lists. A row names its layout and fills the layout's textView1..8
 * (then textView1Title..8Title) in order; a team row shows the team logo, a row with balls shows
 * them in its inner list, and a row with children is a header that opens and closes them.
 */
public class CricketRowsAdapter extends BaseRecycleAdapter<CricketRowsAdapter.Row> {

    /**
     * Index order maps texts to views: texts[0] goes to textView1 and texts[15] to textView8Title;
     * ids a layout lacks are skipped at bind time.
     */
    private static final int[] TEXT_IDS = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4,
            R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView1Title,
            R.id.textView2Title, R.id.textView3Title, R.id.textView4Title, R.id.textView5Title,
            R.id.textView6Title, R.id.textView7Title, R.id.textView8Title};

    /**
     * The top-level rows as last given, kept so their expanded states survive a rebuild and can be
     * carried over to the next list.
     */
    private List<Row> groups = new ArrayList<>();

    public static class Row {
        public final int layout;
        public final String[] texts;
        public String teamId;
        public List<Row> balls;
        public List<Row> children;
        public boolean expanded;
        public View.OnClickListener onClick;

        public Row(int layout, String... texts) {
            this.layout = layout;
            this.texts = texts;
        }
    }

    /**
     * Replaces the rows. With firstExpanded only the first header is open; otherwise each header
     * keeps the state of the header at its position before.
     */
    public void setItems(List<Row> rows, boolean firstExpanded) {
        for (int i = 0; i < rows.size(); i++) {
            // Example: with firstExpanded false, two old groups and three new rows, the third row
            // has no old counterpart and starts closed.
            rows.get(i).expanded = firstExpanded ? i == 0 : i < groups.size() && groups.get(i).expanded;
        }
        groups = rows;
        showGroups();
    }

    private void showGroups() {
        List<Row> visible = new ArrayList<>();
        // Depth-first, so the open children of a child come right after it and before its next
        // sibling.
        addOpen(groups, visible);
        setItems(visible);
    }

    private static void addOpen(List<Row> rows, List<Row> visible) {
        for (Row row : rows) {
            visible.add(row);
            if (row.expanded && row.children != null) addOpen(row.children, visible);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(createEmptyView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row row = items.get(position);
        View view = holder.itemView;
        for (int i = 0; i < TEXT_IDS.length; i++) {
            TextView textView = view.findViewById(TEXT_IDS[i]);
            // Positions past the end of the row's texts are set to null, so a recycled view shows
            // no stale text.
            if (textView != null) textView.setText(i < row.texts.length ? row.texts[i] : null);
        }
        ImageView teamIcon = view.findViewById(R.id.teamIcon);
        // Loaded whenever the layout has the view, even when teamId is null.
        if (teamIcon != null) ImageLoader.load(teamIcon, row.teamId, 1);
        RecyclerView balls = view.findViewById(R.id.recyclerView);
        if (balls != null && row.balls != null) {
            balls.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            // A new inner adapter on each bind; the single-argument setItems, as used in
            // showGroups, shows the ball rows as given with no expansion.
            CricketRowsAdapter ballsAdapter = new CricketRowsAdapter();
            ballsAdapter.setItems(row.balls);
            balls.setAdapter(ballsAdapter);
        }
        ImageView arrow = view.findViewById(R.id.arrowImageView);
        if (arrow != null) arrow.setRotation(row.expanded ? 180 : 0);
        if (row.children != null) {
            // Toggling changes the row object shared with groups, then showGroups rebuilds the
            // whole visible list from the top.
            view.setOnClickListener(v -> {
                row.expanded = !row.expanded;
                showGroups();
            });
        } else {
            // Rows without children use their own listener, if any; clickable is set from it so a
            // recycled view does not stay clickable from an earlier header.
            view.setOnClickListener(row.onClick);
            view.setClickable(row.onClick != null);
        }
    }
}
