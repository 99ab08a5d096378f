/*
 * Fetches a match's prediction poll from a URL built from the user id, sport slug and match id,
 * and posts a vote to the same URL with "/vote" appended. loadPredictions hands the callback one
 * list once the fetch reports a result. vote runs its completion callback after the request ends,
 * whether it succeeded or failed.
 */
package loaders;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.predictions.data.constants.Config;
import com.mivenix.predictions.data.models.Prediction;
import com.mivenix.predictions.data.models.PredictionItem;
import com.torvavan.data.models.internal.DataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.network.ServiceLocator;
import app.repository.RemoteRepository;
import favourites.api.SearchUrls;
import listing.ListCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Loads a match's 1X2 prediction poll and sends the user's vote. The poll becomes a header row and
 * a vote row; without a poll the list is empty, so the screen goes on without one.
 */
public class PredictionsLoader {

    public interface PredictionsApi {
        @POST
        Call<String> vote(@Url String url, @Body Map<String, String> vote);
    }

    public static String getUrl(Sport sport, String matchId) {
        // The parts are joined with slashes after the configured base, ending with the match id.
        // vote relies on this shape to append its own path.
        return Config.BASE_PRE_URL + "v1/" + SearchUrls.getUserId() + "/predictions/" + SearchUrls.sportSlug(sport) + "/" + matchId;
    }

    public static void loadPredictions(Sport sport, String matchId, String team1, String team2, ListCallback callback) {
        new RemoteRepository().fetch(getUrl(sport, matchId), Prediction.class, model -> {
            // The in-progress state is skipped, so the callback runs once, with the final result.
            if (model.dataState == DataModel.DataState.IN_PROGRESS) return;
            ArrayList<PredictionItem> items = new ArrayList<>();
            // Any state other than success, or data of another type, leaves the list empty; the
            // callback still receives it.
            if (model.dataState == DataModel.DataState.SUCCESS && model.data instanceof Prediction) {
                Prediction prediction = (Prediction) model.data;
                items.add(new PredictionItem(PredictionItem.Type.VIEW_TYPE_PREDICTION_HEADER, matchId, team1, team2, prediction));
                items.add(new PredictionItem(PredictionItem.Type.VIEW_TYPE_PREDICTION_VOTE, matchId, team1, team2, prediction));
            }
            callback.onListLoaded(items);
        });
    }

    /**
     * Sends the vote ("1", "x" or "2") and then runs onDone, whether or not it was accepted.
     */
    public static void vote(Sport sport, String matchId, String vote, Runnable onDone) {
        Map<String, String> body = new HashMap<>();
        // The request body carries the keys "MatchID" and "Vote".
        body.put("MatchID", matchId);
        body.put("Vote", vote);
        // A new Retrofit service is created for each vote, and enqueue runs the request
        // asynchronously.
        ServiceLocator.getInstance().getRetrofit().create(PredictionsApi.class).vote(getUrl(sport, matchId) + "/vote", body)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        onDone.run();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        onDone.run();
                    }
                });
    }
}
