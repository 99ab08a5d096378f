/*
 * Fills the horizontal form strip of a stage row with one circle per result string from the list
 * given at construction. A null list leaves the empty default list, so the strip has zero items.
 * Every item uses the same holder, and onBindViewHolder picks a colored circle background from the
 * result letter, ignoring case.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemTeamInfoFormBinding;

import recycler.BaseRecyclerAdapter;
import holder.BaseViewHolder;
import app.time.TextBinder;

import java.util.ArrayList;
import java.util.List;

public class TeamFormAdapter extends BaseRecyclerAdapter {
    public List<String> items = new ArrayList<>();

    /**
     * The list is kept by reference, not copied, so later changes by the caller show on the next
     * bind.
     */
    public TeamFormAdapter(List<String> items) {
        if (items == null) return;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeamFormViewHolder(AdapterItemTeamInfoFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast always holds because onCreateViewHolder only creates TeamFormViewHolder.
        TeamFormViewHolder formHolder = (TeamFormViewHolder) holder;
        String item = items.get(pos);
        TextBinder.setText(formHolder.binding.teamInfoForm, item);
        // 0 stays for null and for any string other than W, L or D: "w" becomes "W" and gets
        // green, while "X" keeps 0.
        int drawable = 0;
        if (item != null) {
            switch (item.toUpperCase()) {
                case "W":
                    drawable = R.drawable.background_circle_theme_green;
                    break;
                case "L":
                    drawable = R.drawable.background_circle_theme_red;
                    break;
                case "D":
                    drawable = R.drawable.background_circle_theme_orange;
                    break;
            }
        }
        TextBinder.setBackgroundResource(formHolder.binding.teamInfoForm, drawable);
    }

    public static class TeamFormViewHolder extends BaseViewHolder {
        @NonNull
        public final AdapterItemTeamInfoFormBinding binding;

        public TeamFormViewHolder(@NonNull AdapterItemTeamInfoFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
