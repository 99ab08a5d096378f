package config;

import org.json.JSONArray;
import org.json.JSONObject;

/** Part of Firebase Remote Config (not served here), kept to what the app's dispatch code uses: one set of config values with the time it was fetched and its A/B experiments. */
public final class ResultModel {
    public final JSONObject configs;
    public final long fetchTimeMillis;
    public final JSONArray abtExperiments;

    public ResultModel(JSONObject configs, long fetchTimeMillis, JSONArray abtExperiments) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
        this.abtExperiments = abtExperiments;
    }
}
