package parsing;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvavan.data.models.internal.DataModel;

import data.DataEmitter;

import retrofit2.Response;

/**
 * Parses a response body into the given model class on the thread it runs on and posts the result
 * to the emitter through the handler: SUCCESS with the model, or PARSE_ERROR with the cause.
 */
public class ResponseDispatcher implements Runnable {

    public final Response<String> response;
    public final Class<?> type;
    public final Handler handler;
    public final DataEmitter emitter;

    public ResponseDispatcher(Response<String> response, Class<?> type, Handler handler, DataEmitter emitter) {
        this.response = response;
        this.type = type;
        this.handler = handler;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        DataModel result;
        try {
            result = new DataModel(DataModel.DataState.SUCCESS, new Gson().fromJson(response.body(), type));
        } catch (Exception e) {
            result = new DataModel(DataModel.DataState.PARSE_ERROR, e);
        }
        final DataModel dataModel = result;
        handler.post(() -> emitter.emit(dataModel));
    }
}
