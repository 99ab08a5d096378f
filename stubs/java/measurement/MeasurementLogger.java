package measurement;

import android.util.Log;

/** Stand-in for one of Google Analytics' measurement loggers: writes its message and values to logcat. */
public final class MeasurementLogger {
    private final String name;

    public MeasurementLogger(String name) {
        this.name = name;
    }

    public void logMessage(String message) {
        Log.i("FA", name + ": " + message);
    }

    public void logWithArg(String message, Object arg) {
        Log.i("FA", name + ": " + message + " " + arg);
    }

    public void logWithTwoArgs(String message, Object arg1, Object arg2) {
        Log.i("FA", name + ": " + message + " " + arg1 + " " + arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        Log.i("FA", name + ": " + message + " " + arg1 + " " + arg2 + " " + arg3);
    }
}
