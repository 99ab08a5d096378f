package activation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import config.ResultModel;

/**
 * Part of Firebase Remote Config (not served here), kept to what the app's dispatch code uses: makes the fetched config values the active ones, and hands the experiments they carry to
 * the A/B testing client.
 */
public final class ConfigActivator {
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache storage = activatedCache;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public AbtClient abtClient;

    /** The values of one cache. */
    public static final class ConfigCache {
        private ResultModel value;

        public synchronized Task<ResultModel> get() {
            return Tasks.forResult(value);
        }

        public synchronized Task<ResultModel> put(ResultModel model) {
            value = model;
            return Tasks.forResult(model);
        }

        public synchronized void reset() {
            value = null;
        }
    }

    public interface AbtClient {
        void replaceExperiments(List<Map<String, String>> experiments);
    }

    /** Activates the fetched values when they are newer than the active ones; true when done. */
    public Task<Boolean> activate(Task<ResultModel> activated, Task<ResultModel> fetched) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) return Tasks.forResult(false);
        ResultModel newValues = fetched.getResult();
        ResultModel current = activated.isSuccessful() ? activated.getResult() : null;
        if (current != null && current.fetchTimeMillis >= newValues.fetchTimeMillis) return Tasks.forResult(false);
        activatedCache.put(newValues);
        return Tasks.forResult(true);
    }

    /** Each experiment object becomes a map of its string values. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
