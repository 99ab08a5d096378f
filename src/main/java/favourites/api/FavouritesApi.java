/*
 * Retrofit interface whose three calls each take the full request URL at call time and return the
 * raw response body as a String. The POSTs send either a single-favourite or a multi-favourite
 * body.
 */
package favourites.api;

import com.torvavan.data.models.backend.all.post.FavouritesMultiPost;
import com.torvavan.data.models.backend.all.post.FavouritesSinglePost;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FavouritesApi {
    @GET()
    Call<String> getFavourites(@Url String url);

    @POST()
    Call<String> addFavourite(@Url String url, @Body FavouritesSinglePost favouritesSinglePost);

    @POST()
    Call<String> addFavourites(@Url String url, @Body FavouritesMultiPost favouritesMultiPost);
}
