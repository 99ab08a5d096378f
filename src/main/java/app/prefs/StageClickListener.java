/*
 * Handles a tap on a stage row and opens the stage through the shared navigator.
 */
package app.prefs;

import android.view.View;

import app.services.FragmentNavigator;

/**
 * A stage row: opens the stage.
 */
public final class StageClickListener implements View.OnClickListener {

    public final StagesRecyclerAdapter.StageItem item;
    public final StagesRecyclerAdapter.StageItem.StageDetails details;

    public StageClickListener(StagesRecyclerAdapter.StageItem item, StagesRecyclerAdapter.StageItem.StageDetails details) {
        this.item = item;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        // Mode 1 pushes the stage onto the back stack, so back returns to the list the tap came
        // from.
        FragmentNavigator.getInstance().openStage(details.stageId, details.title, details.imageUrl, 1);
    }
}
