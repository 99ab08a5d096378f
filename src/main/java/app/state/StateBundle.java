/*
 * Wraps an Android Bundle of saved state.
 */
package app.state;

import android.os.Bundle;

import core.ConfigHolder;

public final class StateBundle {
    public final Bundle bundle;
    public static final ConfigHolder DEFAULT = ConfigHolder.getInstance();

    public StateBundle() {
        this.bundle = new Bundle();
    }

    public boolean hasKey(String str) {
        return str != null && this.bundle.containsKey(str);
    }

    /**
     * Stores a shallow clone, so later puts into the caller's Bundle do not show here.
     */
    public StateBundle(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
