package app.alerts;

import app.log.AppLogger;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.jetpack.SubscriptionWorker;
import com.mivenix.favourites.model.message.TokenRevalidateResponse;

import java.util.List;

/**
 * On success, marks the token valid, records the token field as the server language and stores the
 * returned ids. A count that differs from the local subscriptions triggers a full sync.
 */
public class TokenRevalidateCallback implements ne.d_2<TokenRevalidateResponse> {
  public final MessageWrapper wrapper;
  public final String token;
  public final List subscriptions;

  @Override
  public void onFailure(ne.b_2<TokenRevalidateResponse> call, Throwable t) {
    AppLogger.logErrorMessage("#MessageWrapper#", "sendRevalidateToken", t.getMessage(), false);
    SubscriptionWorker.enqueueWork(Delay.SHORT);
  }

  @Override
  public void onResponse(ne.b_2<TokenRevalidateResponse> call, ne.s_2<TokenRevalidateResponse> response) {
    AppLogger.logDebug("#MessageWrapper#", "sendRevalidateToken", "onResponse");
    if (response.a() && response.b != null && response.b.ids != null) {
      wrapper.setTokenValid(true);
      MessageWrapper.applyServerLanguageResult(wrapper, token, true);
      MessageWrapper.setSubscriptionsForPushServer(wrapper, response.b.ids);
      if (response.b.ids.size() != subscriptions.size()) {
        wrapper.scheduleSubscriptionSync();
      }
    } else {
      // A 410 clears the internal token and validity before re-registering, so later calls treat
      // the device as unregistered. Any other failure just retries.
      if (response.a.n == 410) {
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
