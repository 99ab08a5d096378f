/*
 * Declares a Retrofit interface with six methods. Each method sends an HTTP POST to a URL the
 * caller supplies, using a typed message object as the request body and returning a matching typed
 * response. Each method only returns a Call that has not run yet, so nothing is sent until the
 * caller runs execute or enqueue on it.
 */
package app.api;

import com.mivenix.favourites.model.message.LanguageUpdatePost;
import com.mivenix.favourites.model.message.LanguageUpdateResponse;
import com.mivenix.favourites.model.message.SettingsUpdatePost;
import com.mivenix.favourites.model.message.SettingsUpdateResponse;
import com.mivenix.favourites.model.message.SubscriptionPost;
import com.mivenix.favourites.model.message.SubscriptionResponse;
import com.mivenix.favourites.model.message.TokenRevalidatePost;
import com.mivenix.favourites.model.message.TokenRevalidateResponse;
import com.mivenix.favourites.model.message.TokenStorePost;
import com.mivenix.favourites.model.message.TokenStoreResponse;
import com.mivenix.favourites.model.message.TokenUpdatePost;
import com.mivenix.favourites.model.message.TokenUpdateResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AccountApi {

    @POST
    Call<TokenUpdateResponse> updateToken(
        @Url String url,
        @Body TokenUpdatePost tokenUpdatePost
    );

    @POST
    Call<SubscriptionResponse> subscribe(
        @Url String url,
        @Body SubscriptionPost subscriptionPost
    );

    @POST
    Call<TokenRevalidateResponse> revalidateToken(
        @Url String url,
        @Body TokenRevalidatePost tokenRevalidatePost
    );

    @POST
    Call<LanguageUpdateResponse> updateLanguage(
        @Url String url,
        @Body LanguageUpdatePost languageUpdatePost
    );

    @POST
    Call<SettingsUpdateResponse> updateSettings(
        @Url String url,
        @Body SettingsUpdatePost settingsUpdatePost
    );

    @POST
    Call<TokenStoreResponse> storeToken(
        @Url String url,
        @Body TokenStorePost tokenStorePost
    );
}
