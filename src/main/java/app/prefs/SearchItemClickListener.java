/*
 * Handles a tap on a search result. It logs the tap with the selected sport, opens the country,
 * stage or team screen through FragmentNavigator, and then asks the DispatchingTask to reload the
 * search.
 */
package app.prefs;

import android.os.Bundle;
import android.view.View;

import app.services.AnalyticsTracker;
import app.services.FragmentNavigator;
import app.sport.SportHelper;
import app.tasks.dispatch.DispatchingTask;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.ui.fragment.MenuCountryFragment;

import java.util.Objects;

public final class SearchItemClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchRow.SearchItem item;
    public final DispatchingTask handler;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The analytics label is "Category" for country rows, and "Stage" or "Team" for
                // the others; the item's id and name are logged with it.
                AnalyticsTracker.getInstance().logSearchOpen(SportHelper.getSelectedSport(), "Category", item.id, item.name);
                FragmentNavigator navigator = FragmentNavigator.getInstance();
                String id = item.id;
                // Throws a NullPointerException if getInstance returned null, before any Bundle or
                // fragment is built.
                Objects.requireNonNull(navigator);
                Bundle arg = new Bundle();
                // The country id is passed to the fragment under ARG_COUNTRY_ID, and the fragment
                // opens with the same value 1 that the stage and team branches pass.
                arg.putSerializable(Argument.ARG_COUNTRY_ID, id);
                MenuCountryFragment fragment = new MenuCountryFragment();
                navigator.openFragment(fragment, arg, 1);
                // In every branch, reloadSearch runs only after the navigation call has returned.
                handler.reloadSearch();
                return;
            }
            case 1: {
                AnalyticsTracker.getInstance().logSearchOpen(SportHelper.getSelectedSport(), "Stage", item.id, item.name);
                FragmentNavigator.getInstance().openStage(item.id, item.name, item.imageUrl, 1);
                handler.reloadSearch();
                return;
            }
            default: {
                AnalyticsTracker.getInstance().logSearchOpen(SportHelper.getSelectedSport(), "Team", item.id, item.name);
                FragmentNavigator.getInstance().openTeam(item.id, item.name, 1);
                handler.reloadSearch();
                return;
            }
        }
    }

    // 0 opens a country, 1 a stage, anything else a team
    public final int type;

    public SearchItemClickListener(SearchAdapter.SearchRow.SearchItem item, DispatchingTask handler, int type) {
        this.type = type;
        // Both branches assign the same fields, so item and handler are set the same way for every
        // type.
        if (type != 1) {
            this.item = item;
            this.handler = handler;
            return;
        }
        this.item = item;
        this.handler = handler;
    }
}
