/*
 * Favourite and notification rules for matches and teams, built on the subscription lists held per
 * sport and type. The checks combine match-level and team-level subscriptions, and an explicit
 * match disable overrides a team subscription. The clean-up posts the enabled match ids to the
 * sport's favourites endpoint, at most once an hour per sport, with the last run time kept in
 * settings.
 */
package app.time;

import app.alerts.SettingsStore;
import app.alerts.SubscriptionWrapper;

import feedback.FeedbackManager;

import app.database.ListenerAdapter;

import app.log.AppLogger;

import app.repository.RemoteRepository;

import app.sport.SportApiUrls;
import app.sport.SportModelClasses;

import com.torvavan.data.models.backend.all.post.FavouritesMultiPost;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FavouriteUtils {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Age past which a match counts as expired, two days by default. The field is public and
     * mutable, so isExpired reads whatever value is current.
     */
    public static long expiryMillis = TimeUnit.DAYS.toMillis(2);


    public static void cleanUpExpiredMatches(Sport sport) {
        SettingsStore.getInstance();
        // The last run time is stored under a key that includes the sport id, so each sport is
        // throttled separately. A missing key reads as 0, so the first call always runs.
        long previousCheck = SettingsStore.prefs.getLong("favouritesCleanUp" + sport.id, DEFAULT_FLAG);

        // runs at most once an hour
        if (previousCheck + TimeUnit.HOURS.toMillis(1) > System.currentTimeMillis())
            return;

        AppLogger.logDebug("#FavouriteUtils#", "cleanUpExpiredMatches", "started");


        List<String> enabledMatches = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.MATCH);
        if (!enabledMatches.isEmpty()) {
            // Sends the enabled match ids together with an empty second list.
            FavouritesMultiPost postRequest = new FavouritesMultiPost(enabledMatches, new ArrayList<>());

            String url = SportApiUrls.getFavouritesUrl(sport);
            Call<String> call = FeedbackManager.getInstance().getApi().addFavourites(url, postRequest);

            RemoteRepository remoteRepository = new RemoteRepository();
            remoteRepository.fetch(url, SportModelClasses.getScoresModelClass(sport), new ListenerAdapter(sport), call);
        }

        // The run time is recorded even when there were no enabled matches to post, so the hourly
        // limit still applies.
        SettingsStore.getInstance().putLong("favouritesCleanUp" + sport.id, System.currentTimeMillis());
    }


    public static boolean isNotificationEnabled(Sport sport, String eventId, String team1id, String team2id) {
        List<String> enabledMatchIds = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.MATCH);
        List<String> disabledMatchIds = SubscriptionWrapper.getInstance().getDisabledSubscriptions(sport, Type.MATCH);
        List<String> enabledTeamIds = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.TEAM);

        boolean matchEnabled = enabledMatchIds.contains(eventId);
        boolean matchDisabled = disabledMatchIds.contains(eventId);

        // A match that is directly enabled always counts. Otherwise a subscribed team, either home
        // or away, is enough unless that match id is on the disabled list. For example, a
        // favourite team with the match disabled gives false, but the same match also on the
        // enabled list gives true.
        return matchEnabled ||
                (enabledTeamIds.contains(team1id) && !matchDisabled) ||
                (enabledTeamIds.contains(team2id) && !matchDisabled);
    }

    public static boolean isExpired(String matchId, Long matchTimeMillis, boolean enabled) {
        // True only for an enabled match with a known id and time, and that time more than
        // expiryMillis before now.
        return matchId != null
                && matchTimeMillis != null
                && matchTimeMillis < System.currentTimeMillis() - expiryMillis
                && enabled;
    }

    /**
     * Same rule as isNotificationEnabled, but checked against favourite subscriptions instead of
     * enabled ones.
     */
    public static boolean isFavouriteMatchOrTeam(Sport sport, String eventId, String team1id, String team2id) {
        List<String> favouriteMatchIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.MATCH);
        List<String> disabledMatchIds = SubscriptionWrapper.getInstance().getDisabledSubscriptions(sport, Type.MATCH);
        List<String> favouriteTeamIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.TEAM);

        boolean matchFavourite = favouriteMatchIds.contains(eventId);
        boolean matchDisabled = disabledMatchIds.contains(eventId);

        return matchFavourite ||
                (favouriteTeamIds.contains(team1id) && !matchDisabled) ||
                (favouriteTeamIds.contains(team2id) && !matchDisabled);
    }
}
