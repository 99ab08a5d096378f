package app.services;

import config.RemoteConfig;

import base.BaseManager;

public class RemoteConfigManager2 extends BaseManager
{
    public static RemoteConfigManager2 instance;
    public final RemoteConfig remoteConfig;
    /**
     * Takes the shared RemoteConfig instance once, at construction.
     */
    public RemoteConfigManager2()
    {
        super(6);
        this.remoteConfig   = RemoteConfig.getInstance();
    }
}
