package network;

import app.api.RawApi;
import app.log.AppLogger;
import app.network.ServiceLocator;

import com.torvavan.data.models.internal.DataModel;

import data.DataEmitter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a request and reports its states through the emitter. Subclasses decide how the call is
 * run and what is done with the body.
 */
public abstract class BaseRepository {

    public abstract void fetch(String tag, Class<?> type, DataEmitter emitter, Call<String> call);

    /**
     * GETs the URL as a raw String and handles it like any other call; the URL is also the tag.
     */
    public void fetch(String url, Class<?> type, DataEmitter emitter) {
        ServiceLocator api = ServiceLocator.getInstance();
        // The API is created on first use and cached on the locator.
        if (api.rawApi == null) {
            api.rawApi = api.getRetrofit().create(RawApi.class);
        }
        fetch(url, type, emitter, api.rawApi.fetchRaw(url));
    }

    /**
     * The server answers 503 while it restarts and 400 to a request it can't serve; any other
     * error code is a network error.
     */
    public void onErrorResponse(Response<?> response, DataEmitter emitter) {
        DataModel.DataState state;
        switch (response.code()) {
            case 503:
                state = DataModel.DataState.SERVER_RESTART_IN_PROGRESS;
                break;
            case 400:
                state = DataModel.DataState.WRONG_PARAMETER;
                break;
            default:
                state = DataModel.DataState.NETWORK_ERROR;
                break;
        }
        emitter.emit(new DataModel(state));
    }

    /**
     * No answer came (no connection, timeout, cancelled call): a network error carrying the cause.
     */
    public void onRequestFailure(String tag, Call<String> call, Exception e, DataEmitter emitter) {
        AppLogger.logDebug("#BaseNetworkRepository#", "Request failed: " + tag, String.valueOf(e.getMessage()));
        emitter.emit(new DataModel(DataModel.DataState.NETWORK_ERROR, e));
    }
}
