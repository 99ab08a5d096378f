/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perfdata;

/** The application part of a performance session: package, SDK and version names. */
public final class AppInfo {
    public String packageName;
    public String sdkVersion;
    public String versionName;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setPackageName(AppInfo info, String value) {
        info.packageName = value;
    }

    public static void setSdkVersion(AppInfo info, String value) {
        info.sdkVersion = value;
    }

    public static void setVersionName(AppInfo info, String value) {
        info.versionName = value;
    }

    /** x() prepares k for changes; v() gives the built value. */
    public static final class Builder {
        public AppInfo k = new AppInfo();

        public void x() {
        }

        public AppInfo v() {
            return k;
        }
    }
}
