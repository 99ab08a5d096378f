/*
 * Runnable that calls one fragment callback picked by actionId: 0 runs onRefreshTick, and any
 * other value, not just 1, runs finishConverterIfAdded.
 */
package com.torvavan.ui.fragment.base;

public final class FragmentActionRunnable implements Runnable {

    public final int actionId;
    public final BaseFragment fragment;

    public FragmentActionRunnable(BaseFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (actionId) {

            case 0 -> {
                fragment.onRefreshTick();
            }

            default -> {
                fragment.finishConverterIfAdded();
            }

        }
    }

}
