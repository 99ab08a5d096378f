package app.actions;

import data.DataEmitter;
import network.BaseRepository;

/** Loads one item from uriProvider through the repository and takes the states it reports. */
public abstract class ItemLoadAction implements DataEmitter {
    public BaseRepository repository;
    public String uriProvider;
}
