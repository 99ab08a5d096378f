/*
 * Shows teams grouped under stage headers, with header, team and divider rows. Row types follow
 * the same BitFlags scheme as StagesRecyclerAdapter: getItemViewType maps item.viewType for
 * RecyclerView and onCreateViewHolder maps it back, where kind 0 gives a header, kind 1 a team row
 * and kind 2 a divider layout. There is no setter, so callers fill items directly, can first call
 * updateTeamFavourites to set each team's star from the selected sport's team subscriptions, and
 * notify the adapter themselves.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemStagesTeamContentBinding;
import com.torvavan.databinding.AdapterItemStagesTeamHeaderBinding;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import recycler.BaseRecyclerAdapter;
import app.adapter.PositionClickListener;
import app.alerts.SubscriptionWrapper;
import app.click.ItemClickListener;
import holder.BaseViewHolder;
import app.listeners.ActionClickListener;
import app.sport.SportHelper;
import app.time.ImageLoader;
import app.time.ImageViewUtils;
import enums.BitFlags;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamsRecyclerAdapter extends BaseRecyclerAdapter {

    public final ItemClickListener itemListener;
    public ArrayList<TeamListItem> items = new ArrayList<>();

    public TeamsRecyclerAdapter(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Works on any list, not just this adapter's items. It sets TeamItem.favourite in place and
     * triggers no redraw, so it must run before binding or be followed by a notify call. Only team
     * rows with a non-null imageUrl are checked, and each is tested by whether the subscription
     * collection contains its imageUrl.
     */
    public static void updateTeamFavourites(ArrayList<TeamListItem> teams) {
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).teamContent != null && teams.get(i).teamContent.imageUrl != null) {

                TeamListItem.TeamItem teamItem = teams.get(i).teamContent;
                Sport sport = SportHelper.getSelectedSport();
                teams.get(i).teamContent.favourite =
                        SubscriptionWrapper.getInstance()
                                .getFavouriteSubscriptions(sport, Type.TEAM).contains(teamItem.imageUrl);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        TeamListItem item = items.get(position);
        // onCreateViewHolder has to reverse this mapping, so the two must use the same BitFlags
        // functions.
        return BitFlags.viewType(item.viewType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Find the item type that produced this view type
        int type = 0;
        // typeValues(3) is searched here, against typeValues(2) in StagesRecyclerAdapter; a view
        // type that none of the codes produces gets the placeholder view.
        for (int typeCode : BitFlags.typeValues(3)) {
            if (BitFlags.viewType(typeCode) == viewType) {
                type = typeCode;
                break;
            }
        }
        if (type != 0) {
            int category = BitFlags.getKind(type);
            switch (category) {
                case 0:
                    return new TeamHeaderViewHolder(AdapterItemStagesTeamHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case 1:
                    return new TeamContentViewHolder(AdapterItemStagesTeamContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case 2:
                    // Divider rows have no holder class of their own and nothing to bind.
                    return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_divider_primary));
            }
        }
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        TeamListItem item = items.get(pos);
        int itemViewType = item.viewType;
        // Items with viewType 0 bind nothing, and neither do divider rows of kind 2, which match
        // no branch below.
        if (itemViewType != 0) {
            int category = BitFlags.getKind(itemViewType);
            if (category != 0) {
                // The instanceof check keeps a kind-1 item out of a holder of another class.
                if (category == 1 && holder instanceof TeamContentViewHolder) {
                    TeamContentViewHolder contentHolder = (TeamContentViewHolder) holder;
                    TeamListItem.TeamItem teamItem = item.teamContent;
                    contentHolder.binding.getRoot().setOnClickListener(new ActionClickListener(teamItem));
                    // The star tap reports the position captured at this bind, which a later move
                    // does not update.
                    contentHolder.binding.teamStarLayout.setOnClickListener(new PositionClickListener(contentHolder, pos));
                    contentHolder.binding.textView1.setText(teamItem.name);
                    ImageLoader.load(contentHolder.binding.imageView1, teamItem.imageUrl, 2);
                    int favouriteId = teamItem.favourite ? R.drawable.ic_favourite_star_yes_list : R.drawable.ic_favourite_star_no_list;
                    ImageViewUtils.setDrawableImage(contentHolder.binding.teamStarImage, favouriteId);
                }
            } else if (holder instanceof TeamHeaderViewHolder) {
                TeamHeaderViewHolder headerHolder = (TeamHeaderViewHolder) holder;
                TeamListItem.TeamHeaderItem headerItem = item.teamHeader;
                headerHolder.binding.textView1.setText(headerItem.title);
                ImageLoader.load(headerHolder.binding.stageComponent.stageImageView, headerItem.imageUrl);
            }
        }
    }

    /**
     * onBindViewHolder dereferences the payload without checks, so a team row needs a non-null
     * teamContent and a header row a non-null teamHeader. The one-argument constructor leaves both
     * null and suits only kinds that bind nothing.
     */
    public static class TeamListItem implements Serializable {
        public TeamHeaderItem teamHeader;
        public TeamItem teamContent;
        public final int viewType;

        public TeamListItem(int viewType) {
            this.viewType = viewType;
        }

        public TeamListItem(int viewType, TeamHeaderItem teamHeader) {
            this.viewType = viewType;
            this.teamHeader = teamHeader;
        }

        public TeamListItem(int viewType, TeamItem teamContent) {
            this.viewType = viewType;
            this.teamContent = teamContent;
        }

        public static class TeamHeaderItem implements Serializable {
            public final String imageUrl;
            public final String title;

            public TeamHeaderItem(final String imageUrl, final String title) {
                this.imageUrl = imageUrl;
                this.title = title;
            }
        }

        public static class TeamItem implements Serializable {
            public final String name;
            public final String imageUrl;
            /**
             * Set by updateTeamFavourites and chooses the filled or empty star when the row is
             * bound.
             */
            public boolean favourite = false;

            /**
             * The URL comes before the name in this constructor's arguments.
             */
            public TeamItem(final String imageUrl, final String name, final String countryCode) {
                this.imageUrl = imageUrl;
                this.name = name;
            }
        }
    }

    public static class TeamHeaderViewHolder extends BaseViewHolder {
        public final AdapterItemStagesTeamHeaderBinding binding;

        public TeamHeaderViewHolder(@NonNull AdapterItemStagesTeamHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TeamContentViewHolder extends BaseViewHolder {
        public static final int typeCode = 0;
        public final AdapterItemStagesTeamContentBinding binding;

        public TeamContentViewHolder(@NonNull AdapterItemStagesTeamContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
