package app.network;

import app.api.AccountApi;
import app.api.RawApi;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Singleton holding the one Retrofit client and the APIs created from it. Every call names its
 * full URL, so the base URL only completes the builder.
 */
public class ServiceLocator {

    public static final String BASE_URL = "https://api.sportsfeed.example/v1/";

    /**
     * When set (for example http://127.0.0.1:8080), every request goes to this base instead, with
     * the original host as the first path segment.
     */
    public static final String API_BASE_PROPERTY = "api.base";

    public static ServiceLocator instance;

    public RawApi rawApi;

    public AccountApi accountApi;

    public Retrofit retrofit;

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    /**
     * Bodies read as String stay raw; request and response models go through Gson.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(ServiceLocator::redirect)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * https://api.matchdata.example/v1/x?y=1 becomes {api.base}/api.matchdata.example/v1/x?y=1.
     * The property is read on each request; unset, the request is left as it is.
     */
    public static okhttp3.Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String base = System.getProperty(API_BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(redirect(base, request.url())).build());
    }

    /**
     * The same redirect for a URL that another client (Glide) loads.
     */
    public static String redirect(String url) {
        String base = System.getProperty(API_BASE_PROPERTY);
        HttpUrl original = url == null ? null : HttpUrl.parse(url);
        return base == null || base.isEmpty() || original == null ? url : redirect(base, original).toString();
    }

    private static HttpUrl redirect(String base, HttpUrl original) {
        return HttpUrl.get(base).newBuilder()
                .addPathSegment(original.host())
                .addEncodedPathSegments(original.encodedPath().substring(1))
                .encodedQuery(original.encodedQuery())
                .build();
    }
}
