/*
 * Lists search results grouped under titles, with three kinds of result rows (countries, stages
 * and teams) that share one item layout but differ in the image they load and in what a click
 * opens. getItemViewType maps each row's id to a view type with BitFlags.viewType.
 * onCreateViewHolder reverses that by scanning the four values from BitFlags.typeValues(4) for the
 * one with the same view type, then picks a holder from its kind. onBindViewHolder takes the kind
 * from item.id, fills the matching holder and attaches a SearchItemClickListener that reports back
 * to the DispatchingTask given to the constructor.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemSearchItemBinding;
import com.torvavan.databinding.AdapterItemSearchTitleBinding;

import java.util.ArrayList;

import app.tasks.dispatch.DispatchingTask;
import app.time.ImageLoader;
import enums.BitFlags;
import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

public class SearchAdapter extends BaseRecyclerAdapter {

    /**
     * Every click listener receives this task, and after a result opens its screen the listener
     * calls reloadSearch on it.
     */
    public final DispatchingTask listener;

    /**
     * Callers fill or replace this list. A row of kind 0 must carry title and the others must
     * carry item, because binding reads them without null checks.
     */
    public ArrayList<SearchRow> items = new ArrayList<>();

    public SearchAdapter(DispatchingTask listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        SearchRow item = items.get(position);
        return BitFlags.viewType(item.id);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SearchRow item = items.get(position);
        // The kind here comes from the row's id, not from the holder's view type, so the id and
        // the holder must agree; the instanceof checks below skip binding when they do not.
        final int itemType = item.id;
        // 0 stands for an unknown item type, which is left unbound
        if (itemType == 0) {
            return;
        }
        final int kind = BitFlags.getKind(itemType);
        switch (kind) {
            case 0:
                if (holder instanceof SearchTitleViewHolder) {
                    SearchTitleViewHolder searchViewHolder = (SearchTitleViewHolder) holder;
                    SearchRow.SearchTitle title = item.title;
                    searchViewHolder.binding.textView1.setText(title.text);
                    break;
                }
                break;
            case 1:
                if (holder instanceof CountryViewHolder) {
                    CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                    SearchRow.SearchItem item1 = item.item;
                    DispatchingTask dispatchingTask = this.listener;

                    // A new listener is made on each bind, so a recycled row opens the result it
                    // now shows; type 0 makes it open a country.
                    countryViewHolder.binding.getRoot().setOnClickListener(new SearchItemClickListener(item1, dispatchingTask, 0));
                    countryViewHolder.binding.textView1.setText(item1.name);
                    // Country rows load their image from the item id, stage rows from imageUrl,
                    // and team rows from the id with an extra argument of 2.
                    ImageLoader.load(countryViewHolder.binding.componentIconStage.stageImageView, item1.id);
                    break;
                }
                break;
            case 2:
                if (holder instanceof StageViewHolder) {
                    StageViewHolder stageViewHolder = (StageViewHolder) holder;
                    SearchRow.SearchItem item2 = item.item;
                    DispatchingTask dispatchingTask2 = this.listener;

                    stageViewHolder.binding.getRoot().setOnClickListener(new SearchItemClickListener(item2, dispatchingTask2, 1));
                    stageViewHolder.binding.textView1.setText(item2.name);
                    ImageLoader.load(stageViewHolder.binding.componentIconStage.stageImageView, item2.imageUrl);
                    break;
                }
                break;
            case 3:
                if (holder instanceof TeamViewHolder) {
                    TeamViewHolder teamViewHolder = (TeamViewHolder) holder;
                    SearchRow.SearchItem item3 = item.item;
                    DispatchingTask dispatchingTask3 = this.listener;
                    teamViewHolder.binding.getRoot().setOnClickListener(new SearchItemClickListener(item3, dispatchingTask3, 2));
                    teamViewHolder.binding.textView1.setText(item3.name);
                    ImageLoader.load(teamViewHolder.binding.componentIconStage.stageImageView, item3.id, 2);
                    break;
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int itemType = 0;
        // This is a linear search over the known type values. A view type that none of them
        // produce leaves itemType at 0 and falls through to the empty placeholder.
        for (int item : BitFlags.typeValues(4)) {
            if (BitFlags.viewType(item) == viewType) {
                itemType = item;
                break;
            }
        }
        if (itemType != 0) {
            int kind = BitFlags.getKind(itemType);
            switch (kind) {
                case 0:
                    return new SearchTitleViewHolder(AdapterItemSearchTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case 1:
                    // Country, stage and team holders inflate the same item layout, so only the
                    // holder class tells them apart for the instanceof checks in binding.
                    return new CountryViewHolder(AdapterItemSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case 2:
                    return new StageViewHolder(AdapterItemSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case 3:
                    return new TeamViewHolder(AdapterItemSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    /**
     * Either item or title is set, depending on which constructor was used; the other stays null.
     */
    public static class SearchRow {
        public final int id;
        public SearchItem item;
        public SearchTitle title;

        public SearchRow(int i, SearchTitle title) {
            this.id = i;
            this.title = title;
        }

        public SearchRow(int i, SearchItem item) {
            this.id = i;
            this.item = item;
        }

        /**
         * id is the value sent on click, and for country and team rows it is also the image key.
         */
        public static class SearchItem {

            public SearchItem(String id, String name, final String imageUrl) {
                this.id = id;
                this.name = name;
                this.imageUrl = imageUrl;
            }

            public final String id;
            public final String imageUrl;
            public final String name;
        }

        public static class SearchTitle {
            public final String text;

            public SearchTitle(String text) {
                this.text = text;
            }
        }
    }

    public static class SearchTitleViewHolder extends BaseViewHolder {

        public final AdapterItemSearchTitleBinding binding;

        public SearchTitleViewHolder(AdapterItemSearchTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class CountryViewHolder extends BaseViewHolder {

        public final AdapterItemSearchItemBinding binding;

        public CountryViewHolder(AdapterItemSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class StageViewHolder extends BaseViewHolder {

        public static final int DEFAULT_VALUE;

        public final AdapterItemSearchItemBinding binding;

        static {
            DEFAULT_VALUE = 0;
        }

        public StageViewHolder(AdapterItemSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TeamViewHolder extends BaseViewHolder {

        public static final int DEFAULT_VALUE;

        public final AdapterItemSearchItemBinding binding;

        static {
            DEFAULT_VALUE = 0;
        }

        public TeamViewHolder(AdapterItemSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
