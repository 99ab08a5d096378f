package app.alerts;

import app.log.AppLogger;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.jetpack.SubscriptionWorker;
import com.mivenix.favourites.model.message.SubscriptionResponse;

/**
 * Handles the reply to a subscription upload. Any failure, or a reply with no ids, schedules
 * another attempt after Delay.SHORT.
 */
public class SendSubscriptionsCallback implements ne.d_2<SubscriptionResponse> {

    public final MessageWrapper wrapper;

    public SendSubscriptionsCallback(MessageWrapper messageWrapper) {
        this.wrapper = messageWrapper;
    }

    @Override
    public void onFailure(ne.b_2<SubscriptionResponse> call, Throwable t) {
        // The failure is logged with reportAsFatal false before the retry is queued.
        AppLogger.recordErrorUnlessDebug("#MessageWrapper#", "sendSubscriptions", t.getMessage(), false);
        SubscriptionWorker.enqueueWork(Delay.SHORT);
    }

    @Override
    public void onResponse(ne.b_2<SubscriptionResponse> call, ne.s_2<SubscriptionResponse> response) {
        AppLogger.logDebug("#MessageWrapper#", "sendSubscriptions", "onResponse");
        // Only a successful response with a non-null, non-empty id list is stored. A null body,
        // null ids or an empty list falls through to the retry.
        if (response.a() && (response.b != null && response.b.ids != null) && !response.b.ids.isEmpty()) {
            MessageWrapper.setSubscriptionsForPushServer(wrapper, response.b.ids);
        } else {
            SubscriptionWorker.enqueueWork(Delay.SHORT);
        }
    }
}
