/*
 * Holds one SyncRepository built at construction and an untyped listener slot that starts null;
 * getInstance lazily creates the shared registry under synchronization.
 */
package app.services;

import app.repository.SyncRepository;

import base.BaseManager;

public class CoreRegistry extends BaseManager
{
    public static synchronized CoreRegistry getInstance()
    {
        if (instance == null) instance = new CoreRegistry();
        return instance;
    }
    public static CoreRegistry instance;
    public final SyncRepository cache;
    public Object listener;
    public CoreRegistry()
    {
        super(6);
        cache = new SyncRepository();
        listener = null;
    }
}
