/*
 * Holds a FirebaseCrashlytics handle for callers. This class has no getInstance, and none of its
 * own code assigns the public static instance field.
 */
package app.services;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import base.BaseManager;

public class RemoteConfigManager2 extends BaseManager
{
    public static RemoteConfigManager2 instance;
    public final FirebaseCrashlytics crashlytics;
    /**
     * Takes the shared FirebaseCrashlytics instance once, at construction.
     */
    public RemoteConfigManager2()
    {
        super(6);
        this.crashlytics   = FirebaseCrashlytics.getInstance();
    }
}
