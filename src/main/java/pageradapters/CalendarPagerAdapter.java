package pageradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvavan.R;
import com.torvavan.data.enums.internal.type.TabViewType;
import com.torvavan.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pager.BasePagerAdapter;

/**
 * Pager whose tabs show each page's title; in TEXT_WITH_CALENDAR mode the tab after the last date
 * shows a calendar.
 */
public class CalendarPagerAdapter extends BasePagerAdapter {

    public final Context context;
    public final TabViewType tabDisplayMode;
    public final List<Date> calendarDates = new ArrayList<>();

    public CalendarPagerAdapter(Fragment fragment, List<? extends BaseFragment> fragments) {
        this(fragment, fragments, TabViewType.ONLY_TEXT);
    }

    public CalendarPagerAdapter(Fragment fragment, List<? extends BaseFragment> fragments, TabViewType tabDisplayMode) {
        super(fragment, fragments);
        this.context = fragment.requireContext();
        this.tabDisplayMode = tabDisplayMode;
    }

    /**
     * A text view with the title of the page at position.
     */
    public View createTabView(int position) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.component_tab_item, null);
        textView.setText(fragments.get(position).getFragmentTitle());
        return textView;
    }
}
