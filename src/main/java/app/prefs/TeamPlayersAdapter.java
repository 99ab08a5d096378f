/*
 * Lists a team's players under section titles. getItemViewType turns each PlayerItem id into a
 * view type with BitFlags.viewType. onCreateViewHolder finds which of the two values from
 * BitFlags.typeValues(2) produced that view type and inflates the title or the player layout by
 * its kind. onBindViewHolder recomputes the kind from the id and fills in either the image, name
 * and position or the title text. Unknown types get an empty placeholder that is never bound.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemTeamPlayerContentBinding;
import com.torvavan.databinding.AdapterItemTeamPlayerTitleBinding;

import java.util.ArrayList;

import app.time.ImageLoader;
import enums.BitFlags;
import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

public class TeamPlayersAdapter extends BaseRecyclerAdapter {

    /**
     * Callers fill this list. Rows of kind 0 must carry content and rows of kind 1 must carry
     * title, because binding reads them without a null check.
     */
    public ArrayList<PlayerItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PlayerItem item = items.get(position);
        return BitFlags.viewType(item.id);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PlayerItem item = items.get(position);
        // The kind is recomputed from the row id rather than taken from the holder's view type,
        // and the instanceof guards keep a mismatched holder from being filled.
        final int itemType = item.id;
        // 0 stands for an unknown item type, which is left unbound
        if (itemType == 0) {
            return;
        }
        final int kind = BitFlags.getKind(itemType);
        switch (kind) {
            case 0:
                if (holder instanceof PlayerContentViewHolder) {
                    PlayerContentViewHolder playerContentViewHolder = (PlayerContentViewHolder) holder;
                    PlayerItem.PlayerContentItem content = item.content;
                    ImageLoader.load(playerContentViewHolder.binding.componentIconStage.stageImageView, content.imageUrl);
                    playerContentViewHolder.binding.textView1.setText(content.name);
                    playerContentViewHolder.binding.textView2.setText(content.position);
                    break;
                }
                break;
            case 1:
                if (holder instanceof PlayerTitleViewHolder) {
                    PlayerTitleViewHolder playerTitleViewHolder = (PlayerTitleViewHolder) holder;
                    PlayerItem.PlayerTitleItem title = item.title;
                    playerTitleViewHolder.binding.textView1.setText(title.text);
                    break;
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int itemType = 0;
        // This reverse lookup goes from view type back to item type, and the first of the two
        // values whose view type matches wins. If none match, itemType stays 0 and the placeholder
        // is returned.
        final int[] values = BitFlags.typeValues(2);
        for (int item : values) {
            if (BitFlags.viewType(item) == viewType) {
                itemType = item;
                break;
            }
        }
        if (itemType != 0) {
            int kind = BitFlags.getKind(itemType);
            // Kind 1 gives the title layout and kind 0 the player layout; any other kind falls
            // through to the placeholder.
            if (kind != 1) {
                if (kind == 0) {
                    return new PlayerContentViewHolder(AdapterItemTeamPlayerContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
            } else {
                return new PlayerTitleViewHolder(AdapterItemTeamPlayerTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    public static class PlayerContentViewHolder extends BaseViewHolder {

        public final AdapterItemTeamPlayerContentBinding binding;

        public PlayerContentViewHolder(AdapterItemTeamPlayerContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PlayerTitleViewHolder extends BaseViewHolder {

        public final AdapterItemTeamPlayerTitleBinding binding;

        public PlayerTitleViewHolder(AdapterItemTeamPlayerTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Built with either content or title; the field that is not given stays null.
     */
    public static class PlayerItem {
        public final int id;
        public PlayerContentItem content;
        public PlayerTitleItem title;

        public PlayerItem(int i, PlayerContentItem content) {
            this.id = i;
            this.content = content;
        }

        public PlayerItem(int i, PlayerTitleItem title) {
            this.id = i;
            this.title = title;
        }

        public static class PlayerContentItem {
            public final String position;
            public final String imageUrl;
            public final String name;

            /**
             * Only name, imageUrl and position are kept from the arguments, and these are the
             * three values onBindViewHolder shows.
             */
            public PlayerContentItem(String str, final String name, final String imageUrl, final String position, final Long wins) {
                this.name = name;
                this.imageUrl = imageUrl;
                this.position = position;
            }
        }

        public static class PlayerTitleItem {

            /**
             * Only the title text is kept, and it is the one value the title row shows.
             */
            public PlayerTitleItem(String title, final String position) {
                this.text = title;
            }

            public final String text;
        }
    }
}
