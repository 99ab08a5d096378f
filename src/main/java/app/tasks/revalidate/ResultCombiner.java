/*
 * Serves as the callback for the stored subscriptions. When deliver gets the list, it builds the
 * revalidation body from the two tokens captured at construction and sends it asynchronously,
 * leaving the server's answer to TokenRevalidateCallback.
 */
package app.tasks.revalidate;

import app.alerts.LanguageWrapper;
import app.alerts.MessageWrapper;
import app.alerts.SubscriptionWrapper;
import app.alerts.TokenRevalidateCallback;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.model.core.Subscription;
import com.mivenix.favourites.model.message.TokenRevalidatePost;

import java.util.List;

/**
 * After a token conflict (409), sends both tokens, the language and every stored subscription to
 * the push server, which answers with the subscription ids it now holds.
 */
public final class ResultCombiner implements SubscriptionWrapper.SubscriptionsCallback {
    public final MessageWrapper wrapper;
    public final String internalToken;
    public final String firebaseToken;

    public ResultCombiner(MessageWrapper wrapper, String internalToken, String firebaseToken) {
        this.wrapper = wrapper;
        this.internalToken = internalToken;
        this.firebaseToken = firebaseToken;
    }

    @Override
    public void deliver(List<Subscription> list) {
        // The language is read only when the list arrives, and that same value is passed to the
        // callback, so the callback gets exactly what was sent.
        String language = LanguageWrapper.getInstance().getLanguageForBackend();
        TokenRevalidatePost post = new TokenRevalidatePost(internalToken, firebaseToken, language, 2, list);
        // enqueue returns at once, and the callback also receives the list that was sent.
        wrapper.getApi()
                .revalidateToken(BuildConfig.BASE_FCM_URL + "token-revalidate", post)
                .enqueue(new TokenRevalidateCallback(wrapper, language, list));
    }
}
