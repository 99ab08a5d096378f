/*
 * Runs a Retrofit String call on the calling thread and emits IN_PROGRESS first. It then emits
 * NO_DATA, SUCCESS with the raw body, or an error through the BaseRepository handlers.
 */
package app.repository;

import data.DataEmitter;

import com.torvavan.data.models.internal.DataModel;

import network.BaseRepository;

import retrofit2.Call;
import retrofit2.Response;

public class SyncRepository extends BaseRepository {

    @Override
    public void fetch(
        String tag,
        Class<?> type,
        DataEmitter emitter,
        Call<String> call
    ) {
        emitter.emit(new DataModel(DataModel.DataState.IN_PROGRESS));

        try {
            // execute blocks the current thread until a response or failure arrives.
            Response<String> response = call.execute();
            if (response.isSuccessful()) {
                if (response.body() == null || response.body().equals("{}") || response.body().equals("[]")) {
                    emitter.emit(new DataModel(DataModel.DataState.NO_DATA));
                } else {
                    emitter.emit(new DataModel(DataModel.DataState.SUCCESS, response.body()));
                }
            } else {
                onErrorResponse(response, emitter);
            }
        } catch (Exception e) {
            // An exception from execute or from the emit calls above is reported as a request
            // failure.
            onRequestFailure(tag, call, e, emitter);
        }
    }
}
