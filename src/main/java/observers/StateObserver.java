package observers;

import state.StateViewModel;

/**
 * Publishes a loaded state (or null) to the fragment's state view model.
 */
public class StateObserver {

    private final StateViewModel viewModel;

    public StateObserver(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onStateLoaded(Object state) {
        viewModel.liveData.postValue(state);
    }
}
