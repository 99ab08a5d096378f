package viewmodel;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvavan.data.models.internal.DataModel;

import retrofit2.Call;

/**
 * Holds a screen's endpoints and the live data its loads are published to.
 */
public abstract class BaseViewModel extends ViewModel {

    public String endpointUrl;
    public Class<?> endpointModel;
    /**
     * Second endpoint of a search screen, loaded by loadSearchData.
     */
    public String searchUrl;
    public final DataLiveData liveData = new DataLiveData();

    public LiveData<DataModel> setEndpoint(String url, Class<?> model) {
        endpointUrl = url;
        endpointModel = model;
        return liveData;
    }

    /**
     * Loads endpointUrl; without one nothing is loaded.
     */
    public abstract void loadData();

    public abstract void loadSearchData();

    /**
     * Runs the given call (for example a POST) instead of a GET of endpointUrl.
     */
    public abstract void load(Call<String> call);

    /**
     * Live data that takes models from any thread.
     */
    public static class DataLiveData extends MutableLiveData<DataModel> {

        public void publish(DataModel model) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(model);
            } else {
                postValue(model);
            }
        }
    }
}
