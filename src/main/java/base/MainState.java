package base;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import analytics.inapp.LogErrorConsumer;
import app.alerts.SettingsStore;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity state shared by the main screen: subscriptions kept while the activity lives, and the
 * automatic refresh interval, running while the activity is started.
 */
public class MainState extends BaseActivityHelper {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null while stopped. BaseFragment.restartInterval replaces it and calls startInterval.
     */
    public CompositeDisposable intervalDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeBottomMenu();
    }

    public void observeBottomMenu() {
    }

    @Override
    public void onStart() {
        super.onStart();
        intervalDisposable = new CompositeDisposable();
        startInterval();
    }

    /**
     * With automatic refresh on, every REFRESH_INTERVAL seconds (default 60) a tick goes to
     * LogErrorConsumer.AUTO_REFRESH on the main thread, which tells the fragments to refresh.
     */
    public void startInterval() {
        if (SettingsStore.getInstance().isEnabled("AUTO_REFRESH_ON")) {
            long seconds = SettingsStore.getInstance().getInt("REFRESH_INTERVAL", 60);
            intervalDisposable.add(Observable.interval(seconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LogErrorConsumer.AUTO_REFRESH::accept));
        }
    }

    @Override
    public void onStop() {
        if (intervalDisposable != null) {
            intervalDisposable.dispose();
            intervalDisposable = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
