/*
 * Handles a value differently depending on which constructor made it. For a repository, it
 * collects the ids of listed matches and starts clearing stored impressions for them. For a search
 * fragment, it runs a search with the value as the query. For a base fragment, it passes the value
 * to the interval-refresh dispatcher.
 */
package analytics.inapp;

import app.alerts.AppHelper;
import app.database.ImpressionCleanup;
import callbacks.ValueConsumer;
import com.torvavan.ui.fragment.SearchFragment;
import com.torvavan.ui.fragment.base.BaseFragment;
import messages.MatchListResponse;
import models.MatchDetails;
import operations.ChainedCompletion;
import reactive.OptionalSource;
import util.BitFlags;

import java.util.HashSet;
import java.util.Objects;

/**
 * A {@link ValueConsumer} whose behaviour depends on the target it was
 * created for.
 */
public final class SwitchingConsumer implements ValueConsumer {

  public final Object target;
  /**
   * Fixed by the constructor used: 0 for a repository, 1 for a search fragment, 2 for a base
   * fragment.
   */
  public final int kind;

  public SwitchingConsumer(SearchFragment target) {
    kind = 1;
    this.target = target;
  }

  public SwitchingConsumer(BaseFragment target) {
    kind = 2;
    this.target = target;
  }

  public SwitchingConsumer(SportsDataRepository target) {
    kind = 0;
    this.target = target;
  }

  @Override
  public void accept(Object t) {

    switch (kind) {
      case 0:
        MatchListResponse msg = (MatchListResponse) t;
        ApiClient apiClient = ((SportsDataRepository)target).apiClient;
        Objects.requireNonNull(apiClient);
        // Collect the ids whose stored impressions may be cleared.
        HashSet<String> matchIds = new HashSet<>();
        // For each item, the primary id is taken when BitFlags.matches reports flag 1 for the
        // item's type, and the secondary id otherwise. The HashSet drops duplicates, so two items
        // naming the same id add it only once.
        for (MatchDetails md : msg.getItems()) {
          matchIds.add(BitFlags.matches(md.getType(), 1) ? md.getPrimary().getId() : md.getSecondary().getId());
        }
        AppHelper.logDebug("Potential impressions to clear: " + matchIds.toString());
        OptionalSource source = apiClient.getStorage().read(ApiClient.PARSER);
        // Reads the stored data with the client's parser, then runs the cleanup with the collected
        // ids once that read completes.
        new ChainedCompletion<>(source, new ImpressionCleanup(apiClient, matchIds)).run();
        return;
      case 1:
        ((SearchFragment)target).callSearchEndpoint((String) t);
        return;
      default:
        // Any kind other than 0 or 1 lands here, so the value must be a String.
        BaseFragment.dispatchIntervalRefresh((BaseFragment)target, (String)t);
    }
  }
}
