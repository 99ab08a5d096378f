/*
 * Handles the push server's reply to a token revalidation. A body with ids marks the token valid,
 * records the server language and stores the returned subscription ids. If their count differs
 * from the subscriptions sent, a full sync is started. A 410 reply starts registration over with a
 * new initial token, and any other failure schedules a short retry.
 */
package app.alerts;

import app.log.AppLogger;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.jetpack.SubscriptionWorker;
import com.mivenix.favourites.model.message.TokenRevalidateResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenRevalidateCallback implements Callback<TokenRevalidateResponse> {
  public final MessageWrapper wrapper;
  public final String token;
  public final List subscriptions;

  @Override
  public void onFailure(Call<TokenRevalidateResponse> call, Throwable t) {
    AppLogger.recordErrorUnlessDebug("#MessageWrapper#", "sendRevalidateToken", t.getMessage(), false);
    SubscriptionWorker.enqueueWork(Delay.SHORT);
  }

  @Override
  public void onResponse(Call<TokenRevalidateResponse> call, Response<TokenRevalidateResponse> response) {
    AppLogger.logDebug("#MessageWrapper#", "sendRevalidateToken", "onResponse");
    if (response.isSuccessful() && response.body() != null && response.body().ids != null) {
      wrapper.setTokenValid(true);
      MessageWrapper.applyServerLanguageResult(wrapper, token, true);
      MessageWrapper.setSubscriptionsForPushServer(wrapper, response.body().ids);
      // Differing counts, for example 5 sent and 4 returned, start a full subscription sync.
      if (response.body().ids.size() != subscriptions.size()) {
        wrapper.scheduleSubscriptionSync();
      }
    } else {
      if (response.code() == 410) {
        // The internal token is cleared and marked invalid before sendInitialToken, so the stored
        // state matches a first registration while the new request is in flight.
        wrapper.saveInternalToken((String) null);
        wrapper.setTokenValid(false);
        wrapper.sendInitialToken(wrapper.getFirebaseToken());
        wrapper.scheduleSubscriptionSync();
      } else {
        SubscriptionWorker.enqueueWork(Delay.SHORT);
      }
    }
  }

  public TokenRevalidateCallback(MessageWrapper messageWrapper, String token, List list) {
    wrapper = messageWrapper;
    this.token = token;
    subscriptions = list;
  }
}
