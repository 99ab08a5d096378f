/*
 * Serves a fixed list of fragment instances to a ViewPager2 and colours a tab's text to match its
 * selection. createFragment returns the list's own instance at each position instead of building a
 * new one, and the count is the list's size, so the list must not change without the adapter being
 * told.
 */
package pager;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.ui.fragment.base.BaseFragment;

import java.util.List;

/**
 * Pages of a ViewPager2, one fragment each.
 */
public abstract class BasePagerAdapter extends FragmentStateAdapter {

    public final List<BaseFragment> fragments;

    /**
     * The caller's list is kept, not copied.
     */
    @SuppressWarnings("unchecked")
    public BasePagerAdapter(Fragment fragment, List<? extends BaseFragment> fragments) {
        super(fragment);
        this.fragments = (List<BaseFragment>) fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public int getCount() {
        return getItemCount();
    }

    /**
     * Colours the text of the tab at position as selected or not.
     */
    public void updateTabState(TabLayout tabs, int position, boolean selected) {
        TabLayout.Tab tab = tabs.getTabAt(position);
        // A position with no tab, or a tab without a TextView as its custom view, is left
        // unchanged.
        if (tab != null && tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(tabs.getContext(),
                    selected ? R.color.colorTextSelectedButton : R.color.colorTextUnselectedTab));
        }
    }
}
