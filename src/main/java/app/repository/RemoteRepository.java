/*
 * Runs a Retrofit String call asynchronously and reports each stage as a DataModel state through
 * the emitter. IN_PROGRESS is emitted before the call is queued. The callback then emits NO_DATA
 * for a null or empty JSON body. When a type is given, it hands the body to a ResponseDispatcher
 * on a new thread; otherwise it emits SUCCESS with the raw text. HTTP errors and transport
 * failures go to the BaseRepository handlers.
 */
package app.repository;

import android.os.Handler;
import android.os.Looper;

import app.log.AppLogger;

import data.DataEmitter;

import com.torvavan.data.models.internal.DataModel;

import network.BaseRepository;

import parsing.ResponseDispatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteRepository extends BaseRepository {

    @Override
    public void fetch(
        final String tag,
        final Class<?> type,
        final DataEmitter emitter,
        final Call<String> call
    ) {
        emitter.emit(new DataModel(DataModel.DataState.IN_PROGRESS));
        call.enqueue(
            new Callback<String>() {
                @Override
                public void onResponse(Call<String> responeCall, Response<String> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Only the exact strings {} and [] count as empty. A body such as "[
                            // ]", with a space, goes on to parsing or SUCCESS.
                            if (response.body() == null || response.body().equals("{}") || response.body().equals("[]")) {
                                emitter.emit(new DataModel(DataModel.DataState.NO_DATA));
                            } else {
                                if (type != null) {
                                    // parse on a background thread, results are posted to the main looper
                                    new Thread(
                                        new ResponseDispatcher(
                                            response,
                                            type,
                                            new Handler(Looper.getMainLooper()),
                                            emitter
                                        )
                                    ).start();
                                } else {
                                    emitter.emit(new DataModel(DataModel.DataState.SUCCESS, response.body()));
                                }
                            }
                        } catch (Exception e) {
                            // This catch only sees exceptions thrown on the callback thread before
                            // the parser thread starts. Errors inside ResponseDispatcher do not
                            // reach it.
                            AppLogger.recordError(
                                "#BaseNetworkRepository#",
                                "Parser failed: " + tag,
                                e
                            );

                            emitter.emit(
                                new DataModel(DataModel.DataState.PARSE_ERROR, e)
                            );
                        }
                    } else {
                        onErrorResponse(response, emitter);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Only the message of t is kept, wrapped in a new Exception, so its original
                    // type and stack trace are not passed on.
                    onRequestFailure(tag, call, new Exception(t.getMessage()), emitter);
                }
            }
        );
    }

}
