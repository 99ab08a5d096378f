package analytics.inapp;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: a test device skips the schedule and the cache; a fresh install skips the cache on foreground. */
public final class TestDeviceState {
    public boolean ignoreSchedule;
    public boolean freshInstall;
}
