package app.actions;

import network.BaseRepository;
import network.BaseSyncPostNetworkView;

import retrofit2.Call;

/** A post view's request: its call is sent to uri through the repository. */
public abstract class SyncFetchAction extends BaseSyncPostNetworkView {
    public BaseRepository repository;
    public String uri;
    public Call<String> call;
}
