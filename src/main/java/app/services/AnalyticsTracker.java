/*
 * Sends Firebase Analytics events when a match or stage is favourited, a match or stage detail
 * screen opens, or search opens. Each method fills a new Bundle with the sport's enum name plus
 * the ids and names it receives, then logs it under a fixed event name. A shared instance comes
 * from getInstance, and its FirebaseAnalytics handle is taken from the App instance when the
 * tracker is built.
 */
package app.services;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvavan.app.App;
import com.mivenix.favourites.enums.Sport;

import base.BaseManager;

@Deprecated
public class AnalyticsTracker extends BaseManager
{
    /**
     * Synchronized so concurrent first calls create only one tracker; later calls return the
     * stored one.
     */
    static public synchronized AnalyticsTracker getInstance()
    {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }
    static public AnalyticsTracker instance;

    /**
     * Obtained once per tracker, from the application object, during construction.
     */
    public final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(App.getInstance());

    public AnalyticsTracker()
    {
        super(6);
    }

    public void logFavouriteMatch(final Sport sport, final String match_id, final String stage_id, final String stage_name)
    {
        Bundle bundle = new Bundle();
        // sport must be non-null because name() is called on it directly; the other values go into
        // the bundle as given.
        bundle.putString("sport",    sport.name());
        bundle.putString("match_id", match_id);
        bundle.putString("stage_id", stage_id);
        bundle.putString("stage_name", stage_name);
        analytics.logEvent("favourite_match", bundle);
    }
    public void logFavouriteStage(final Sport sport, final String stage_id, final String stage_name)
    {
        Bundle bundle = new Bundle();
        bundle.putString("sport",      sport.name());
        bundle.putString("id",         stage_id);
        bundle.putString("name",       stage_name);
        analytics.logEvent("favourite_stage", bundle);
    }
    public void logDetailMatch(final Sport sport, final String match_id, final String stage_id, final String stage_name, final String country_id, final String country_name)
    {
        Bundle bundle = new Bundle();
        bundle.putString("sport",        sport.name());
        bundle.putString("match_id",     match_id);
        bundle.putString("stage_id",     stage_id);
        bundle.putString("stage_name",   stage_name);
        bundle.putString("country_id",   country_id);
        bundle.putString("country_name", country_name);
        analytics.logEvent("detail_match", bundle);
    }
    public void logDetailStage(final Sport sport, final String stage_id, final String stage_name, final String country_id)
    {
        Bundle bundle = new Bundle();
        bundle.putString("sport",      sport.name());
        bundle.putString("stage_id",   stage_id);
        bundle.putString("stage_name", stage_name);
        bundle.putString("country_id", country_id);
        analytics.logEvent("detail_stage", bundle);
    }
    public void logSearchOpen(final Sport sport, final String action_bar, final String id, final String title)
    {
        Bundle bundle = new Bundle();
        bundle.putString("sport", sport.name());
        // Event keys differ from the parameter names: action_bar is sent as type and title as
        // name.
        bundle.putString("type",  action_bar);
        bundle.putString("id",    id);
        bundle.putString("name",  title);
        analytics.logEvent("action_search_open", bundle);
    }
}
