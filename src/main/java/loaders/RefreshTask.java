package loaders;

import data.DataEmitter;
import network.BaseRepository;

/** Loads one key again through its repository and takes the states the load reports. */
public abstract class RefreshTask implements DataEmitter {
    public BaseRepository loader;
    public String key;
}
