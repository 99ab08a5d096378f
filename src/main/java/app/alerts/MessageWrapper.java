/*
 * Keeps the device registered with the push backend and in step with it. The wrapper stores the
 * Firebase token, gets an internal token from the server, and sends the language and each sport's
 * notification settings against that internal token. Every request goes through the shared
 * AccountApi and is enqueued asynchronously with Retrofit. Results are written to SettingsStore
 * and SyncState. Language and settings updates are refused while validTokenKey is false. Failed
 * steps schedule SubscriptionWorker with Delay.SHORT so the work is tried again later.
 */
package app.alerts;

import app.api.AccountApi;
import app.core.AppComponent;
import app.log.AppLogger;
import app.network.ServiceLocator;
import app.state.SyncState;
import app.tasks.dispatch.DispatchingTask;
import app.tasks.revalidate.ResultCombiner;
import app.tasks.sync.TaskPostAction;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.jetpack.SubscriptionWorker;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.model.core.NotificationSettings;
import com.mivenix.favourites.model.message.LanguageUpdatePost;
import com.mivenix.favourites.model.message.LanguageUpdateResponse;
import com.mivenix.favourites.model.message.SettingsUpdatePost;
import com.mivenix.favourites.model.message.SettingsUpdateResponse;
import com.mivenix.favourites.model.message.TokenStorePost;
import com.mivenix.favourites.model.message.TokenStoreResponse;
import com.mivenix.favourites.model.message.TokenUpdatePost;
import com.mivenix.favourites.model.message.TokenUpdateResponse;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageWrapper extends AppComponent {
  public static MessageWrapper instance;

  public MessageWrapper() {
    super(12);
  }

  public static synchronized MessageWrapper getInstance() {
    if (instance == null) {
      instance = new MessageWrapper();
    }
    return instance;
  }

  public String getFirebaseToken() {
    return SettingsStore.getInstance().getString("firebaseTokenKey");
  }

  public String getInternalToken() {
    return SettingsStore.getInstance().getString("internalTokenKey");
  }

  /**
   * Creates the Retrofit AccountApi on first use and caches it on the ServiceLocator, so later
   * callers reuse the same API object.
   */
  public final AccountApi getApi() {
    ServiceLocator locator = ServiceLocator.getInstance();
    if (locator.accountApi == null) {
      locator.accountApi = locator.getRetrofit().create(AccountApi.class);
    }
    return locator.accountApi;
  }

  public boolean isTokenValid() {
    return SettingsStore.getInstance().getBoolean("validTokenKey");
  }

  // BOOTSTRAP
  // -----------------------------------------------------------------------------------------------
  public final synchronized void sendInitialToken(String firebaseToken) {
    // The language is captured before the call, so the callback records as server language exactly
    // the value that was sent.
    String languageForBackend = LanguageWrapper.getInstance().getLanguageForBackend();
    AppLogger.logDebug("#MessageWrapper#", "sendInitialToken", languageForBackend);
    TokenStorePost tokenStorePost = new TokenStorePost(2, firebaseToken, languageForBackend);
    getApi()
        .storeToken(BuildConfig.BASE_FCM_URL + "token-store", tokenStorePost)
        .enqueue(
            new Callback<TokenStoreResponse>() {
              @Override
              public void onFailure(Call<TokenStoreResponse> call, Throwable e) {
                AppLogger.recordErrorUnlessDebug("#MessageWrapper#", "sendInitialToken", e.getMessage(), false);
                SubscriptionWorker.enqueueWork(Delay.SHORT);
              }

              @Override
              public void onResponse(
                  Call<TokenStoreResponse> call, Response<TokenStoreResponse> response) {
                AppLogger.logDebug("#MessageWrapper#", "sendInitialToken", "onResponse");
                // Success needs a 2xx response whose body carries a tokenId. Any other response,
                // like a network failure, only schedules a short retry and leaves stored state as
                // it is.
                if (response.isSuccessful() && response.body() != null && response.body().tokenId != null) {
                  // The internal token is saved before the token is marked valid, so validTokenKey
                  // does not turn true here ahead of the token it stands for. The language is then
                  // recorded as confirmed because the store request carried it.
                  saveInternalToken(response.body().tokenId);
                  setTokenValid(true);
                  applyServerLanguageResult(MessageWrapper.this, languageForBackend, true);
                } else {
                  SubscriptionWorker.enqueueWork(Delay.SHORT);
                }
              }
            });
  }

  // LANGUAGE
  // ------------------------------------------------------------------------------------------------
  public synchronized void sendLanguageUpdate() {
    // With no valid token there is no internal token to address, so the language is marked as not
    // synced and a retry is scheduled.
    if (!isTokenValid()) {
      SyncState.setServerLanguageResult(false);
      SubscriptionWorker.enqueueWork(Delay.SHORT);
    } else {
      String languageForBackend = LanguageWrapper.getInstance().getLanguageForBackend();
      AppLogger.logDebug("#MessageWrapper#", "sendLanguageUpdate", languageForBackend);
      // Reads the cached locale again, so the value matches languageForBackend unless the locale
      // is reset in between.
      LanguageUpdatePost languageUpdatePost =
          new LanguageUpdatePost(
              2,
              getInternalToken(),
              LanguageWrapper.getInstance().getLanguageForBackend());

      getApi()
          .updateLanguage(BuildConfig.BASE_FCM_URL + "language-update", languageUpdatePost)
          .enqueue(
              new Callback<LanguageUpdateResponse>() {
                @Override
                public void onFailure(Call<LanguageUpdateResponse> call, Throwable e) {
                  AppLogger.recordErrorUnlessDebug(
                      "#MessageWrapper#", "sendLanguageUpdate", e.getMessage(), false);
                  applyServerLanguageResult(MessageWrapper.this, languageForBackend, false);
                }

                @Override
                public void onResponse(
                    Call<LanguageUpdateResponse> call, Response<LanguageUpdateResponse> response) {
                  AppLogger.logDebug("#MessageWrapper#", "sendLanguageUpdate", String.valueOf(response.code()));
                  // Any non-2xx code counts as a failure, which marks the language unsynced and
                  // schedules a retry through applyServerLanguageResult.
                  applyServerLanguageResult(MessageWrapper.this, languageForBackend, response.isSuccessful());
                }
              });
    }
  }

  // SUBSCRIPTIONS
  // -------------------------------------------------------------------------------------------
  public void scheduleSubscriptionSync() {
    // Does nothing when notifications are disabled or Play Services are unavailable. A missing
    // Firebase or internal token schedules a retry. Otherwise it fetches the subscriptions for the
    // push server with a DispatchingTask bound to this wrapper.
    synchronized (MessageWrapper.this) {
      if (!SettingsStore.getInstance().isEnabled("NOTIFICATION_ENABLED")) {
        return;
      }

      if (!PlayServicesWrapper.getInstance().isPlayServicesAvailable()) {
        return;
      }

      // A null Firebase token means the device has not registered yet, so the worker tries again
      // later instead of syncing.
      if (getFirebaseToken() == null) {
        SubscriptionWorker.enqueueWork(Delay.SHORT);
        return;
      }

      if (getInternalToken() == null) {
        SubscriptionWorker.enqueueWork(Delay.SHORT);
        return;
      }

      DispatchingTask listener = new DispatchingTask(MessageWrapper.this);
      synchronized (MessageWrapper.this) {
        SubscriptionWrapper.getInstance().fetchSubscriptionsForPushServer(listener);
      }
    }
  }

  /**
   * On a refresh the token is marked invalid before the new Firebase token is stored, which forces
   * the send below. With onTokenRefresh false, a send happens only when the stored token is
   * already invalid.
   */
  public void sendToken(String refreshedToken, boolean onTokenRefresh) {
    synchronized (MessageWrapper.this) {
      if (onTokenRefresh) {
        AppLogger.logDebug("#MessageWrapper#", "sendToken", "saveToken");
        setTokenValid(false);
        synchronized (MessageWrapper.this) {
          SettingsStore.getInstance().putString("firebaseTokenKey", refreshedToken);
        }
      }

      if (!isTokenValid()) {
        AppLogger.logDebug("#MessageWrapper#", "sendToken", "isTokenValid");
        String internalToken = getInternalToken();
        // With no internal token yet, the device registers through token-store. Otherwise the
        // existing internal token is moved to the new Firebase token through token-update.
        if (internalToken == null) {
          sendInitialToken(refreshedToken);
        } else {
          sendUpdateToken(refreshedToken, internalToken);
        }
      }
    }
  }

  public final synchronized void sendUpdateToken(String firebaseToken, String internalToken) {
    TokenUpdatePost tokenUpdatePost = new TokenUpdatePost(2, internalToken, firebaseToken);
    getApi()
        .updateToken(BuildConfig.BASE_FCM_URL + "token-update", tokenUpdatePost)
        .enqueue(
            new Callback<TokenUpdateResponse>() {
              @Override
              public void onFailure(Call<TokenUpdateResponse> call, Throwable e) {
                AppLogger.recordErrorUnlessDebug("#MessageWrapper#", "sendUpdateToken", e.getMessage(), false);
                SubscriptionWorker.enqueueWork(Delay.SHORT);
              }

              @Override
              public void onResponse(Call<TokenUpdateResponse> call, Response<TokenUpdateResponse> response) {
                AppLogger.logDebug("#MessageWrapper#", "sendUpdateToken", "onResponse");
                if (response.isSuccessful() && response.body() != null && response.body().tokenId != null) {
                  saveInternalToken(response.body().tokenId);
                  setTokenValid(true);
                } else {
                  // A 409 Conflict resets the stored subscriptions for the push server, with both
                  // tokens handed to the listener. Any other error only schedules a retry.
                  if (response.code() == 409) {
                    // Token conflict: revalidate it together with the stored subscriptions
                    MessageWrapper wrapper = MessageWrapper.this;
                    synchronized (wrapper) {
                      ResultCombiner listener = new ResultCombiner(wrapper, internalToken, firebaseToken);
                      synchronized (wrapper) {
                        SubscriptionWrapper.getInstance().resetSubscriptionsForPushServer(listener);
                      }
                    }
                  } else {
                    SubscriptionWorker.enqueueWork(Delay.SHORT);
                  }
                }
              }
            });
  }

  public synchronized void sendSettingsUpdate(final Sport sport) {
    // Same guard as sendLanguageUpdate, except the failure is recorded for this sport only.
    if (!isTokenValid()) {
      SyncState.setSettingsResult(sport, false);
      SubscriptionWorker.enqueueWork(Delay.SHORT);
      return;
    }

    // The timestamp is System.nanoTime converted to microseconds, so 5,000,000 ns becomes 5,000.
    // It is a monotonic count, not wall-clock time.
    SettingsUpdatePost updatePost =
        new SettingsUpdatePost(
            2,
            sport.id,
            getInternalToken(),
            NotificationSettings.getCurrentSettings(sport),
            TimeUnit.NANOSECONDS.toMicros(System.nanoTime()));

    getApi()
        .updateSettings(BuildConfig.BASE_FCM_URL + "settings-update", updatePost)
        .enqueue(
            new Callback<SettingsUpdateResponse>() {
              @Override
              public void onFailure(Call<SettingsUpdateResponse> call, Throwable e) {
                AppLogger.recordErrorUnlessDebug(
                    "#MessageWrapper#",
                    "sendSettingsUpdate",
                    e.getMessage(),
                    false);
                applySettingsResult(MessageWrapper.this, sport, false);
              }

              @Override
              public void onResponse(
                  Call<SettingsUpdateResponse> call, Response<SettingsUpdateResponse> response) {
                AppLogger.logDebug(
                    "#MessageWrapper#", "sendSettingsUpdate", String.valueOf(response.code()));
                // isSuccessful is true only for 2xx codes. Any other code marks this sport as
                // unsynced and schedules a retry.
                applySettingsResult(MessageWrapper.this, sport, response.isSuccessful());
              }
            });
  }

  public synchronized void saveInternalToken(String internalToken) {
    SettingsStore.getInstance().putString("internalTokenKey", internalToken);
  }

  /**
   * validTokenKey is the flag that sendLanguageUpdate, sendSettingsUpdate and sendToken check
   * before they send.
   */
  public synchronized void setTokenValid(boolean tokenValid) {
    SettingsStore.getInstance().putBoolean("validTokenKey", tokenValid);
  }

  /**
   * Starts a TaskPostAction with the ids on a new thread, but only when the list is not empty.
   * Both wrappers' monitors are held only while the thread is being started, not while it runs.
   */
  public static void setSubscriptionsForPushServer(
      MessageWrapper messageWrapper, ArrayList ids) {
    synchronized (messageWrapper) {
      SubscriptionWrapper subscriptionWrapper = SubscriptionWrapper.getInstance();
      synchronized (subscriptionWrapper) {
        AppLogger.logDebug("#SubscriptionWrapper#", "setSubscriptionsForPushServer", "started");
        if (!ids.isEmpty()) {
          new Thread(new TaskPostAction(subscriptionWrapper, ids)).start();
        }
      }
    }
  }

  /**
   * Shared result handler for token-store, revalidation and language-update replies. On success
   * the language is stored under server_language_key, the value notifyPushServerIfChanged compares
   * against. On failure the language is marked unsynced and a retry is scheduled.
   */
  public static void applyServerLanguageResult(
      MessageWrapper wrapper, String language, boolean result) {
    synchronized (wrapper) {
      if (result) {
        SyncState.setServerLanguageResult(true);
        LanguageWrapper.getInstance();
        SettingsStore.getInstance().putString("server_language_key", language);
      } else {
        SyncState.setServerLanguageResult(false);
        SubscriptionWorker.enqueueWork(Delay.SHORT);
      }
    }
  }

  /**
   * Records the sport's settings result in SyncState, and on failure also schedules a retry.
   */
  public static void applySettingsResult(
      MessageWrapper wrapper, Sport sport, boolean result) {
    synchronized (wrapper) {
      if (result) {
        SyncState.setSettingsResult(sport, true);
      } else {
        SyncState.setSettingsResult(sport, false);
        SubscriptionWorker.enqueueWork(Delay.SHORT);
      }
    }
  }
}
