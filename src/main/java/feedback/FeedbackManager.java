package feedback;

import app.api.FeedbackService;
import app.network.ServiceLocator;

import favourites.api.FavouritesApi;

/**
 * Singleton holding the services that post user data: feedback, and the favourite ids whose
 * matches, teams and stages the server sends back.
 */
public class FeedbackManager {

    public static FeedbackManager instance;

    public FeedbackService feedbackService;

    public FavouritesApi favouritesApi;

    public static synchronized FeedbackManager getInstance() {
        if (instance == null) {
            instance = new FeedbackManager();
        }
        return instance;
    }

    /**
     * The API is created on first use and kept for later posts.
     */
    public synchronized FavouritesApi getApi() {
        if (favouritesApi == null) {
            favouritesApi = ServiceLocator.getInstance().getRetrofit().create(FavouritesApi.class);
        }
        return favouritesApi;
    }
}
