package nativecrash;

/** Part of Firebase Crashlytics (not served here): the native crash reporter, once it is loaded. */
public interface NativeComponent {
    boolean hasCrashDataForSession(String sessionId);
}
