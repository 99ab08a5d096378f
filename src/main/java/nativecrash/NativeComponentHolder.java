package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

/** Part of Firebase Crashlytics (not served here): holds the native component once it is available. */
public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
