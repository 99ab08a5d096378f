/*
 * Holds, in order, the stage id, the stage name, the owning category's name and id, and the
 * stage's live-match value.
 */
package app.listitems;

import com.torvavan.data.models.backend.all.MenuCategoryModel;

import java.util.ArrayList;

public class StageRow extends ArrayList<String> {

    public StageRow(MenuCategoryModel.Stage stage, String cName, String cId) {
        add(stage.stId);
        add(stage.stName);
        add(cName);
        add(cId);
        add(stage.stageLiveMatches);
    }

}
