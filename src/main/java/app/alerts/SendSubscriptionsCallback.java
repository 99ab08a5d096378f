/*
 * Handles the response of the subscription upload request. A successful response with a non-empty
 * ids list is handed to MessageWrapper.setSubscriptionsForPushServer. A network failure or any
 * other response schedules SubscriptionWorker to retry after Delay.SHORT.
 */
package app.alerts;

import app.log.AppLogger;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.jetpack.SubscriptionWorker;
import com.mivenix.favourites.model.message.SubscriptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendSubscriptionsCallback implements Callback<SubscriptionResponse> {

    public final MessageWrapper wrapper;

    public SendSubscriptionsCallback(MessageWrapper messageWrapper) {
        this.wrapper = messageWrapper;
    }

    @Override
    public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
        AppLogger.recordErrorUnlessDebug("#MessageWrapper#", "sendSubscriptions", t.getMessage(), false);
        SubscriptionWorker.enqueueWork(Delay.SHORT);
    }

    @Override
    public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
        AppLogger.logDebug("#MessageWrapper#", "sendSubscriptions", "onResponse");
        // An empty ids list is treated like a failure and retried, the same as a null body or an
        // unsuccessful status.
        if (response.isSuccessful() && (response.body() != null && response.body().ids != null) && !response.body().ids.isEmpty()) {
            MessageWrapper.setSubscriptionsForPushServer(wrapper, response.body().ids);
        } else {
            SubscriptionWorker.enqueueWork(Delay.SHORT);
        }
    }
}
