package state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Keeps a fragment's state object across recreation; ownerId is the key it is stored under.
 */
public class StateViewModel<S> extends ViewModel {

    public String ownerId;
    public Class<S> stateClass;
    public MutableLiveData<S> liveData;
}
