/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.settings;

/** The settings a performance log source is built with. */
public final class PerfSettings {
}
