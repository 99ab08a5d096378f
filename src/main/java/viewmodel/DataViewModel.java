package viewmodel;

import com.torvavan.data.models.internal.DataModel;

import app.log.AppLogger;
import app.repository.RemoteRepository;
import retrofit2.Call;

/**
 * Loads the endpoint through the repository and publishes each state. Subclasses that convert
 * the raw body override handlePrimary / handleSecondary, which run on every SUCCESS.
 */
public class DataViewModel extends BaseViewModel {

    private final RemoteRepository repository = new RemoteRepository();

    @Override
    public void loadData() {
        if (endpointUrl == null) return;
        repository.fetch(endpointUrl, getFetchModel(), model -> onModel(model, false));
    }

    @Override
    public void loadSearchData() {
        if (searchUrl == null) return;
        repository.fetch(searchUrl, getFetchModel(), model -> onModel(model, true));
    }

    @Override
    public void load(Call<String> call) {
        repository.fetch(endpointUrl, getFetchModel(), model -> onModel(model, false), call);
    }

    /**
     * The model class the repository parses the body into; null keeps the raw body.
     */
    public Class<?> getFetchModel() {
        return endpointModel;
    }

    public void handlePrimary(DataModel model) throws Exception {
    }

    public void handleSecondary(DataModel model) throws Exception {
    }

    private void onModel(DataModel model, boolean secondary) {
        if (model.dataState == DataModel.DataState.SUCCESS) {
            try {
                if (secondary) {
                    handleSecondary(model);
                } else {
                    handlePrimary(model);
                }
            } catch (Exception e) {
                AppLogger.recordError("DataViewModel", "Parser failed: " + endpointUrl, e);
                model = new DataModel(DataModel.DataState.PARSE_ERROR, e);
            }
        }
        liveData.publish(model);
    }
}
