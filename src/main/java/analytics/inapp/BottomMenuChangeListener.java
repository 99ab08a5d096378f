package analytics.inapp;

import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.ui.activity.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * Highlights the bottom menu tab of each screen shown in the main activity.
 */
public final class BottomMenuChangeListener implements Consumer<BottomMenuListEnum> {

    public final MainActivity activity;

    public BottomMenuChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BottomMenuListEnum item) {
        activity.highlightBottomMenu(item);
    }
}
