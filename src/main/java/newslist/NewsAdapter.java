/*
 * Binds a list of News into four row layouts chosen only by position: the first article large, the
 * second as the first small row carrying the headlines title, the last as the closing small row,
 * and the rest as middle rows. Updates go through ListAdapter, which diffs each submitted copy
 * against the shown list with the given callback. Every layout is wrapped in the same
 * NewsViewHolder, so one bind fills title, age, image and tap for all of them.
 */
package newslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.data.models.backend.news.News;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.databinding.AdapterItemNewsBig1Binding;
import com.torvavan.databinding.AdapterItemNewsSmallContentBinding;
import com.torvavan.databinding.AdapterItemNewsSmallFirstBinding;
import com.torvavan.databinding.AdapterItemNewsSmallLastBinding;
import com.torvavan.databinding.AdapterItemNewsSmallMiddleBinding;
import com.torvavan.ui.fragment.news.NewsDetailFragment;

import java.util.ArrayList;

import adapter.ItemList;
import app.services.FragmentNavigator;
import app.time.ImageLoader;
import base.BaseManager;

/**
 * The news list: the first article large, the others as small rows under a headlines title. A tap
 * on an article opens it.
 */
public class NewsAdapter extends ListAdapter<News, RecyclerView.ViewHolder> {

    public NewsAdapter(ItemList<News> diffCallback) {
        super(diffCallback);
    }

    /**
     * The list is copied, because the fragment keeps appending to the one it passes.
     */
    public void setNews(ArrayList<News> news) {
        submitList(new ArrayList<>(news));
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so the first two positions win over "last": with two articles
        // the second is SMALL_FIRST, and with one article only the large layout is used. Example:
        // five articles give BIG_1, SMALL_FIRST, MIDDLE, MIDDLE, SMALL_LAST.
        if (position == 0) {
            return News.Type.VIEW_TYPE_BIG_1.id;
        } else if (position == 1) {
            return News.Type.VIEW_TYPE_SMALL_FIRST.id;
        } else if (position == getItemCount() - 1) {
            return News.Type.VIEW_TYPE_SMALL_LAST.id;
        }
        return News.Type.VIEW_TYPE_SMALL_MIDDLE.id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // fromInteger maps the id from getItemViewType back to its enum; SMALL_MIDDLE and any
        // other value fall to the default layout.
        switch (News.Type.fromInteger(viewType)) {
            case VIEW_TYPE_BIG_1: {
                AdapterItemNewsBig1Binding binding = AdapterItemNewsBig1Binding.inflate(inflater, parent, false);
                return new NewsViewHolder(binding.getRoot(), binding.news1Title, binding.news1Published,
                        binding.news1Image, binding.news1ImageError.errorText);
            }
            case VIEW_TYPE_SMALL_FIRST: {
                AdapterItemNewsSmallFirstBinding binding = AdapterItemNewsSmallFirstBinding.inflate(inflater, parent, false);
                // The headlines title is fixed text, so it is set once when the holder is created
                // rather than on each bind.
                binding.newsHeadLines.setText(BaseManager.getString(R.string.bottom_menu_news));
                return smallHolder(binding.getRoot(), binding.small);
            }
            case VIEW_TYPE_SMALL_LAST: {
                AdapterItemNewsSmallLastBinding binding = AdapterItemNewsSmallLastBinding.inflate(inflater, parent, false);
                return smallHolder(binding.getRoot(), binding.small);
            }
            default: {
                AdapterItemNewsSmallMiddleBinding binding = AdapterItemNewsSmallMiddleBinding.inflate(inflater, parent, false);
                return smallHolder(binding.getRoot(), binding.small);
            }
        }
    }

    /**
     * The three small layouts embed the same content binding, so its views are taken from it the
     * same way for each.
     */
    private static NewsViewHolder smallHolder(View root, AdapterItemNewsSmallContentBinding small) {
        return new NewsViewHolder(root, small.newsTitle, small.newsPublished, small.newsImage,
                small.newsImageNotAvailable.errorText);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        News news = getItem(position);
        NewsViewHolder newsHolder = (NewsViewHolder) holder;
        newsHolder.title.setText(news.title);
        newsHolder.published.setText(news.hoursOrDaysAgo);
        ImageLoader.load(newsHolder.image, newsHolder.imageError, news.imagePhonePortrait);
        newsHolder.itemView.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // The whole News object goes into the bundle as a Serializable; no lookup by id
            // happens here.
            args.putSerializable(Argument.ARG_NEWS_OBJECT, news);
            FragmentNavigator.getInstance().openFragment(new NewsDetailFragment(), args, 1);
        });
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView published;
        public final ImageView image;
        public final TextView imageError;

        public NewsViewHolder(View itemView, TextView title, TextView published, ImageView image, TextView imageError) {
            super(itemView);
            this.title = title;
            this.published = published;
            this.image = image;
            this.imageError = imageError;
        }
    }
}
