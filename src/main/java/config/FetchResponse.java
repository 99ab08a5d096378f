package config;

/** Part of Firebase Remote Config (not served here): the outcome of one fetch and the values it brought. */
public final class FetchResponse {
    public final long fetchTimeMillis;
    public final ResultModel configs;

    public FetchResponse(long fetchTimeMillis, ResultModel configs) {
        this.fetchTimeMillis = fetchTimeMillis;
        this.configs = configs;
    }
}
