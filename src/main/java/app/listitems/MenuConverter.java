/*
 * Converts a menu model into two-level menu entries: one parent per category (type 1) whose
 * children are a leading all-stages row and one row per stage (type 2). infoMessage acts as a
 * filter, and a null or empty value keeps everything.
 */
package app.listitems;

import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.base.BaseMenuModel;

import converters.BaseScoresConverter;
import menu.MenuRow;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuConverter extends BaseScoresConverter {

    public static ArrayList<MenuRow.Entry> toMenuItems(Object dataRow, String infoMessage) {
        ArrayList<MenuRow.Entry> menuItems = new ArrayList<>();
        // This converter has no catch, so a dataRow of another type throws ClassCastException to
        // the caller.
        BaseMenuModel model = (BaseMenuModel) dataRow;

        if (model == null || model.categories == null || model.categories.isEmpty()) {
            return menuItems;
        }

        for (MenuCategoryModel category : model.categories) {
            boolean isStageMatch = category.isStagesContainsString(infoMessage);

            // A category is kept when the filter is empty, equals its name, or matches one of its
            // stages by isStagesContainsString.
            if (infoMessage == null || infoMessage.isEmpty() || TextUtils.equals(category.cName, infoMessage) || isStageMatch) {

                final MenuCategoryModel model1 = category;
                ArrayList<String> mainRow = new ArrayList<String>() {
                    {
                        add(model1.cId);
                        add(model1.cName);
                        add(model1.cLiveMatches == null ? "" : model1.cLiveMatches);
                    }
                };

                List<MenuCategoryModel.Stage> stageList = category.stages;
                String cName = category.cName;
                String cId = category.cId;
                // When the category matched by its own name, all of its stages are listed
                boolean isFilterNotStage = isStageMatch == false;
                ArrayList<MenuRow.Entry> categoryChildren = new ArrayList<>();
                // Child ids are the category id joined with a suffix: category 12 gives 12All for
                // the all row and 127 for stage 7.
                String allStageId = category.cId + "All";

                AllStageRow allStageRow = new AllStageRow(cName, cId);
                categoryChildren.add(new MenuRow.Entry(2, 2, allStageId, allStageRow));

                if (stageList != null && !stageList.isEmpty()) {
                    for (MenuCategoryModel.Stage stage : stageList) {
                        // With a stage match, only stages named exactly like the filter are
                        // listed. Otherwise every stage is kept, even when the filter matched the
                        // category name.
                        if (infoMessage == null || infoMessage.isEmpty() || TextUtils.equals(stage.stName, infoMessage) || isFilterNotStage) {
                            String stageId = category.cId + stage.stId;
                            StageRow stageRow = new StageRow(stage, cName, cId);
                            categoryChildren.add(new MenuRow.Entry(2, 2, stageId, stageRow));
                        }
                    }
                }

                menuItems.add(
                        new MenuRow.Entry(1, 1, category.cId, mainRow, categoryChildren)
                );

            }
        }

        return menuItems;
    }

}
