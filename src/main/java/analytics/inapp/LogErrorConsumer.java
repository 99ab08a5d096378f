/*
 * Each instance handles the values of a reactive stream by its kind: kinds 0 to 2 log a
 * Throwable's message under one tag, and any other kind emits "GO" on the app's auto-refresh
 * subject.
 */
package analytics.inapp;

import android.util.Log;

import io.reactivex.functions.Consumer;
import com.torvavan.app.App;

public final class LogErrorConsumer implements Consumer<Object> {

  public static final LogErrorConsumer READ_ERROR_LOGGER = new LogErrorConsumer(0);

  public static final LogErrorConsumer WRITE_ERROR_LOGGER = new LogErrorConsumer(1);

  public static final LogErrorConsumer FETCH_ERROR_LOGGER = new LogErrorConsumer(2);

  public static final LogErrorConsumer AUTO_REFRESH = new LogErrorConsumer(3);

  public final int kind;

  public LogErrorConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public void accept(Object t) {
    // Kinds 0 to 2 cast the value to Throwable, so a value of any other type throws
    // ClassCastException.
    switch (kind) {
      case 0:
        Log.w("FIAM.Headless", "Cache read error: " + ((Throwable) t).getMessage());
        return;
      case 1:
        Log.w("FIAM.Headless", "Cache write error: " + ((Throwable) t).getMessage());
        return;
      case 2:
        Log.w("FIAM.Headless", "Service fetch error: " + ((Throwable) t).getMessage());
        return;
      default:
        Long step = (Long) t;
        // The Long value itself is not used; each tick only triggers one refresh signal.
        App.getInstance().getAppAction().onAutoRefreshIntervalObservableSubject.emit("GO");
    }
  }
}
