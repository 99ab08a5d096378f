/*
 * Shows a list of stage title rows and stage rows; a stage row has an image, a favourite pin, an
 * optional date range with progress, a nested horizontal strip of form results and standing text.
 * setItems replaces the list, refreshes each stage's favourite flag from StageFavourites for the
 * selected sport, then redraws everything. Each item's viewType is passed through
 * BitFlags.viewType for RecyclerView and mapped back in onCreateViewHolder, where the BitFlags
 * kind picks a title holder (0) or a stage holder (1). While reorderVisible is set, a row shows a
 * reorder handle whose touch listener starts a drag, and onItemMove rearranges items in place.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemStageInfoTitleBinding;
import com.torvavan.databinding.AdapterItemStagesStageBinding;

import recycler.BaseRecyclerAdapter;
import app.adapter.PositionClickListener;
import app.alerts.StageFavourites;
import app.click.ItemClickListener;
import holder.BaseViewHolder;
import app.sport.SportHelper;
import app.time.ImageLoader;
import app.time.ImageViewUtils;
import app.touch.AdapterCallback;
import app.touch.SectionedAdapter;
import enums.BitFlags;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The list passed to setItems is kept by reference, so onItemMove's reordering is also visible to
 * any caller that still holds that list.
 */
public class StagesRecyclerAdapter extends BaseRecyclerAdapter implements SectionedAdapter {
    public final ItemClickListener itemListener;
    /**
     * Handed to every BookmarkTouchListener created in onBindViewHolder; a null value means
     * pressing a handle starts no drag.
     */
    public final AdapterCallback selectionListener;
    public ArrayList<StageItem> items = new ArrayList<>();

    public StagesRecyclerAdapter(AdapterCallback selectionListener, ItemClickListener itemListener) {
        this.selectionListener = selectionListener;
        this.itemListener = itemListener;
    }

    /**
     * A null list is ignored and the current items stay. Favourite flags are written into the
     * caller's own StageDetails objects, and only items with details and a non-null stageId are
     * looked up, so title rows, whose details are null, are skipped.
     */
    public void setItems(ArrayList<StageItem> items) {
        if (items == null) return;
        this.items = items;
        for (int i = 0; i < this.items.size(); i++) {

            if (this.items.get(i).details != null && this.items.get(i).details.stageId != null) {

                StageItem.StageDetails details = this.items.get(i).details;

                this.items.get(i).details.favourite = StageFavourites.isStageFavourite(SportHelper.getSelectedSport(), details.stageId);
            }
        }

        // A full refresh is used because both the list and the favourite flags of any row may have
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        StageItem item = items.get(position);
        // The stored code is not the RecyclerView view type itself; onCreateViewHolder reverses
        // this mapping, so both must keep using the same BitFlags functions.
        return BitFlags.viewType(item.viewType);
    }

    /**
     * A dragged row changes place; the new order is saved when order mode ends.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove then insert gives the right order in both directions: moving index 1 to 3 in
        // [A,B,C,D] removes B to get [A,C,D], then inserts at 3 to get [A,C,D,B].
        items.add(toPosition, items.remove(fromPosition));
        // A move does not rebind rows, so the pos captured by PositionClickListener and the
        // first-row spacer check stay as they were at bind time.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Find the item type that produced this view type
        int type = 0;
        // Only the codes from BitFlags.typeValues(2) are searched; a view type that none of them
        // produces leaves type at 0 and falls through to the placeholder view.
        for (int typeCode : BitFlags.typeValues(2)) {
            if (BitFlags.viewType(typeCode) == viewType) {
                type = typeCode;
                break;
            }
        }
        if (type != 0) {
            // Kind 0 builds a title row and kind 1 a stage row; any other kind also gets the
            // placeholder.
            int category = BitFlags.getKind(type);
            switch (category) {
                case 0:
                    return new StageTitleViewHolder(AdapterItemStageInfoTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case 1:
                    return new StageViewHolder(AdapterItemStagesStageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        StageItem item = items.get(pos);
        int viewType = item.viewType;
        // An item whose viewType is 0 leaves the holder unbound.
        if (viewType != 0) {
            int category = BitFlags.getKind(viewType);
            if (category != 0) {
                // The instanceof check keeps a kind-1 item from being bound into a holder of
                // another class, such as the placeholder.
                if (category == 1 && holder instanceof StageViewHolder) {
                    StageViewHolder stageHolder = (StageViewHolder) holder;
                    AdapterItemStagesStageBinding binding = stageHolder.binding;
                    StageItem.StageDetails details = item.details;
                    binding.getRoot().setOnClickListener(new StageClickListener(item, details));
                    binding.stageStarLayout.setOnClickListener(new PositionClickListener(stageHolder, pos));
                    // Star and reorder handle never show together: reorderVisible shows the handle
                    // and hides the star.
                    binding.stageStarLayout.setVisibility(item.reorderVisible ? View.GONE : View.VISIBLE);
                    binding.stageReorderLayout.setVisibility(item.reorderVisible ? View.VISIBLE : View.GONE);
                    // Only the row at position 0 shows the top spacer.
                    binding.viewTop.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
                    binding.textView1.setText(details.title);
                    ImageLoader.load(binding.componentIconStage.stageImageView, details.imageUrl);
                    int favouriteId = details.favourite ? R.drawable.ic_favourite_pin_on_list : R.drawable.ic_favourite_pin_off_list;
                    ImageViewUtils.setDrawableImage(binding.stageStarImage, favouriteId);

                    // Dates and progress show only when all three are set; details made with the
                    // three-argument constructor leave them null, so those rows hide the bar and
                    // the dates.
                    if (details.startDate != null && details.endDate != null && details.progress != null) {
                        binding.progressBar.setProgress(details.progress);
                        binding.textView2.setText(details.startDate);
                        binding.textView3.setText(details.endDate);
                        binding.progressBar.setProgress(details.progress);

                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.dateLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.dateLayout.setVisibility(View.GONE);
                    }


                    if (binding.wrapRecyclerView != null) {

                        // A new TeamFormAdapter is built on every bind; a null form list gives it
                        // zero rows.
                        TeamFormAdapter teamFormAdapter = new TeamFormAdapter(details.form);

                        binding.wrapRecyclerView.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.wrapRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                        layoutManager.setReverseLayout(false);
                        binding.wrapRecyclerView.setLayoutManager(layoutManager);
                        binding.wrapRecyclerView.setAdapter(teamFormAdapter);
                    }

                    // The form strip is hidden when the form list is null or empty.
                    binding.wrapRecyclerView.setVisibility(details.form == null || details.form.isEmpty() ? View.GONE : View.VISIBLE);

                    if (binding.standingText != null) {
                        binding.standingText.setText(details.standing);
                    }
                    // Standing text is hidden when it is null or empty.
                    binding.standingText.setVisibility(details.standing == null || details.standing.isEmpty() ? View.GONE : View.VISIBLE);

                    // A fresh listener is attached on each bind so that the handle drags the
                    // holder now showing this item.
                    binding.stageReorderLayout.setOnTouchListener(new BookmarkTouchListener(stageHolder, selectionListener));
                }
            } else if (holder instanceof StageTitleViewHolder) {
                ((StageTitleViewHolder) holder).binding.textView1.setText(item.title.title);
            }
        }
    }

    /**
     * One list row: title rows use the StageTitle constructor and leave details null, while stage
     * rows use the StageDetails constructor and leave title null; onBindViewHolder reads only the
     * field that matches the row's kind.
     */
    public static class StageItem implements Serializable {
        public final int viewType;
        public StageDetails details;
        /**
         * Read only in onBindViewHolder, so a change takes effect when the row is next bound.
         */
        public boolean reorderVisible;
        public StageTitle title;

        public StageItem(int viewType, StageTitle title) {
            this.viewType = viewType;
            this.title = title;
        }

        public StageItem(int viewType, StageDetails details) {
            this.viewType = viewType;
            this.details = details;
        }

        public static class StageTitle implements Serializable {
            public final String title;

            public StageTitle(String title) {
                this.title = title;
            }
        }

        /**
         * favourite is the only mutable field, and setItems rewrites it each time a list is set.
         */
        public static class StageDetails implements Serializable {
            public final String stageId;
            public final String title;
            public final String imageUrl;
            public final String startDate;
            public final String endDate;
            public final Integer progress;
            public final List<String> form;
            public final String standing;
            public boolean favourite = false;

            /**
             * Short form for stages without dates, progress, form or standing; every optional
             * field is null, which hides their views when bound.
             */
            public StageDetails(String stageId, String title, String imageUrl) {
                this.stageId = stageId;
                this.title = title;
                this.imageUrl = imageUrl;
                this.startDate = null;
                this.endDate = null;
                this.progress = null;
                this.form = null;
                this.standing = null;
            }

            public StageDetails(String stageId, String title, String imageUrl, String startDate, String endDate, Integer progress, List<String> form, String standing) {
                this.stageId = stageId;
                this.title = title;
                this.imageUrl = imageUrl;
                this.startDate = startDate;
                this.endDate = endDate;
                this.progress = progress;
                this.form = form;
                this.standing = standing;
            }
        }
    }

    public static class StageTitleViewHolder extends BaseViewHolder {
        public final AdapterItemStageInfoTitleBinding binding;

        public StageTitleViewHolder(@NonNull AdapterItemStageInfoTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class StageViewHolder extends BaseViewHolder {
        public final AdapterItemStagesStageBinding binding;
        public static final int typeCode = 0;

        public StageViewHolder(@NonNull AdapterItemStagesStageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
