/*
 * Declares a Retrofit GET to a caller-given URL that returns the raw body as a String.
 */
package app.api;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RawApi {

    @GET
    Call<String> fetchRaw(@Url String url);
}
