/*
 * Shows one news item that is passed in through the fragment arguments. onCreate reads the
 * serialized News, and setDataIntoViews then reads its fields to fill the views. The title is
 * rendered from HTML. The article text comes next, then a source line with a relative publish
 * time, then an image with its own error view. onStart marks the news entry as current in the
 * bottom menu.
 */
package com.torvavan.ui.fragment.news;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.backend.news.News;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.mivenix.favourites.enums.Screen;

import app.time.DateUtils;
import app.time.ImageLoader;
import app.time.TextBinder;

public class NewsDetailFragment
        extends BaseFragment<NewsDetailFragment.State> {

    private News news;

    @Override
    public Screen getScreen() {
        return Screen.NEWS_DETAIL;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_news_detail;
    }

    @Override
    public Class<NewsDetailFragment.State> getStateClass() {
        return NewsDetailFragment.State.class;
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.bottom_menu_news);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the arguments must carry a News under ARG_NEWS_OBJECT, because
        // setDataIntoViews reads its fields with no null check; requireArguments throws if the
        // fragment has no arguments at all.
        news = (News) requireArguments().getSerializable(Argument.ARG_NEWS_OBJECT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is emitted on each start, so coming back to this screen announces NEWS as the
        // current bottom-menu entry again.
        App.getInstance().getAppData().onBottomMenuListChanged.emit(BottomMenuListEnum.NEWS);
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();

        ((TextView) rootView.findViewById(R.id.textView1)).setText(Html.fromHtml(news.title));
        ((TextView) rootView.findViewById(R.id.textView2)).setText(news.article);
        // This TextBinder call runs after the plain setText above, so its result is what textView2
        // keeps.
        TextBinder.setText(((TextView) rootView.findViewById(R.id.textView2)), news.article);

        ((TextView) rootView.findViewById(R.id.textView3)).setText(
                news.source + " : " + DateUtils.formatRelativeTime(DateUtils.parseTimestamp(news.publishedAt))
        );

        ImageLoader.load(((ImageView) rootView.findViewById(R.id.news1Image)), ((TextView) rootView.findViewById(R.id.news1ImageError)), news.imagePhonePortrait);
    }

    @Override
    public State getNewState() {
        return new State();
    }

    public static class State
            extends BaseState {

    }

}
