/*
 * Reports network data for a date to a DataCallback as a series of DataModel states. When offline
 * it sends NO_INTERNET and stops; otherwise it sends IN_PROGRESS at once, then one of
 * NETWORK_ERROR, NO_DATA or SUCCESS from the Retrofit callback. The RawApi service is created on
 * the shared ServiceLocator the first time and reused on later calls.
 */
package app.alerts;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.api.RawApi;
import app.callback.DataCallback;
import app.core.AppComponent;
import app.network.ServiceLocator;
import com.mivenix.favourites.model.core.DataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataFetcher {

    public static void fetch(String date, DataCallback callback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppComponent.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A missing active network and one that exists but is not connected both count as offline.
        boolean hasConnection = activeNetwork != null && activeNetwork.isConnected();
        if (!hasConnection) {
            callback.onResult(new DataModel(DataModel.DataState.NO_INTERNET));
            return;
        }
        callback.onResult(new DataModel(DataModel.DataState.IN_PROGRESS));
        ServiceLocator api = ServiceLocator.getInstance();
        // The service is kept on the ServiceLocator, so Retrofit is asked to create it only while
        // none is stored yet.
        if (api.rawApi == null) {
            api.rawApi = api.getRetrofit().create(RawApi.class);
        }
        api.rawApi.fetchRaw(date).enqueue(new Callback<String>() {

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onResult(new DataModel(DataModel.DataState.NETWORK_ERROR));
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx status, a null body, or a body that is exactly the empty JSON object
                // or array gives NO_DATA. The comparison is on exact text, so only those two
                // bodies match.
                if (!response.isSuccessful() || response.body() == null || response.body().equals("{}") || response.body().equals("[]")) {
                    callback.onResult(new DataModel(DataModel.DataState.NO_DATA));
                } else {
                    callback.onResult(new DataModel(DataModel.DataState.SUCCESS, response.body()));
                }
            }
        });
    }

}
