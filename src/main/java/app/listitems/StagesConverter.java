/*
 * Builds the rows of the stages recycler list, either from a team model or from a bare array of
 * stages. Both builders first set each stage's position from the subscription wrapper and then
 * sort the stages in place, so the caller's collection comes back reordered. The team-model path
 * adds a title row plus detail rows carrying dates, elapsed percentage, form and a standing
 * summary from buildStandingText. The array path emits only id and title rows. Any exception is
 * logged and the rows built so far are returned.
 */
package app.listitems;

import com.torvavan.R;
import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.child.Stage;
import com.torvavan.data.models.backend.sport.soccer.SoccerTeamModel;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.alerts.SubscriptionWrapper;
import converters.BaseScoresConverter;
import app.log.AppLogger;
import base.BaseManager;
import app.prefs.StagesRecyclerAdapter;
import sorting.MatchComparators;
import app.time.DateUtils;
import io.filters.FileSortComparator;

public class StagesConverter extends BaseScoresConverter {

    /**
     * Returns an empty list for null data or no stages. Otherwise it returns a row of kind 1
     * titled with the competitions string, then one kind 2 row per non-null stage in sorted order.
     */
    public static ArrayList<StagesRecyclerAdapter.StageItem> buildStageRows(SoccerTeamModel data) {
        ArrayList<StagesRecyclerAdapter.StageItem> result = new ArrayList<>();
        if (data != null) {
            try {
                if (data.stages != null && !data.stages.isEmpty()) {
                    for (MenuCategoryModel.Stage stage : data.stages) {
                        // Positions are written before the sort runs, so the comparator sees the
                        // current subscription positions.
                        stage.position = SubscriptionWrapper.getInstance().getSubscriptionPosition(Sport.SOCCER, Type.STAGE, stage.stId);
                    }
                    // Sorts the model's own list, so data.stages stays in this order after the
                    // call.
                    Collections.sort(data.stages, FileSortComparator.SCORE_ORDER);
                    if (!data.stages.isEmpty()) {
                        String header = BaseManager.getString(R.string.competitions);
                        result.add(new StagesRecyclerAdapter.StageItem(1, new StagesRecyclerAdapter.StageItem.StageTitle(header)));
                        long now = System.currentTimeMillis();
                        for (MenuCategoryModel.Stage c : data.stages) {
                            if (c != null) {
                                String stageId = c.stId;
                                String competitionId = c.cId;
                                String stageTitle = c.cName;
                                // The title joins competition and stage names, for example "Cup"
                                // and "Final" give "Cup : Final". Without a competition name it is
                                // just the stage name.
                                if (stageTitle != null) {
                                    stageTitle = stageTitle + " : " + c.stName;
                                } else {
                                    stageTitle = c.stName;
                                }
                                // start and end also drive the elapsed percentage: start 0, end
                                // 200 and now 50 give 25. The value is not clamped, so it falls
                                // below 0 before the start and passes 100 after the end. Equal
                                // start and end divide by zero in float, which gives no error.
                                long start = DateUtils.parseTimestamp(c.start);
                                long end = DateUtils.parseTimestamp(c.end);
                                // Start and end are shown as day.month.two-digit-year in the app
                                // locale.
                                String startDate = DateUtils.formatDate(start, new SimpleDateFormat("dd.MM.yy", DateUtils.getAppLocale()));
                                String endDate = DateUtils.formatDate(end, new SimpleDateFormat("dd.MM.yy", DateUtils.getAppLocale()));
                                // Elapsed part of the stage in percent
                                Integer stageDuration = (int) ((now - start) * 100f / (end - start));
                                List<String> forms = c.forms;
                                String standingText = buildStandingText(c);
                                result.add(new StagesRecyclerAdapter.StageItem(2, new StagesRecyclerAdapter.StageItem.StageDetails(stageId, stageTitle, competitionId, startDate, endDate, stageDuration, forms, standingText)));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Rows added before the exception are kept, so a failure part way through yields a
                // partial list, not an empty one.
                AppLogger.recordError("StagesConverter", "getStages", e);
                return result;
            }
        }
        return result;
    }

    /**
     * Same ordering rules as buildStageRows, but for an array: no title row, and each row has only
     * stage id, title and competition id.
     */
    public static ArrayList<StagesRecyclerAdapter.StageItem> buildStageRowsFrom(Stage[] stages) {
        ArrayList<StagesRecyclerAdapter.StageItem> result = new ArrayList<>();
        if (stages != null) {
            try {
                if (stages.length > 0) {
                    for (Stage stage : stages) {
                        stage.position = SubscriptionWrapper.getInstance().getSubscriptionPosition(Sport.SOCCER, Type.STAGE, stage.stId);
                    }
                    // Sorts the caller's array in place.
                    Arrays.sort(stages, MatchComparators.STAGE_ORDER);

                    for (Stage c : stages) {
                        if (c != null) {
                            String stageId = c.stId;
                            String competitionId = c.cId;
                            String stageTitle = c.cName;
                            if (stageTitle != null) {
                                stageTitle = stageTitle + " : " + c.stName;
                            } else {
                                stageTitle = c.stName;
                            }

                            result.add(new StagesRecyclerAdapter.StageItem(2, new StagesRecyclerAdapter.StageItem.StageDetails(stageId, stageTitle, competitionId)));
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.recordError("StagesConverter", "getStages", e);
                return result;
            }
        }
        return result;
    }

    /**
     * Returns null when the stage has no standing. Otherwise it joins the parts that are present:
     * ranking as "#n", then played, goal difference and points, each with its short label. A
     * standing with every part null gives an empty string.
     */
    public static String buildStandingText(MenuCategoryModel.Stage c) {

        if (c.standing == null)
            return null;

        StringBuilder standingText = new StringBuilder();

        if (c.standing.ranking != null) {
            standingText.append("#").append(c.standing.ranking);
        }
        if (c.standing.played != null) {
            // The " · " separator is added only after some earlier part, so the text never starts
            // with it. Ranking 3 and points 21 alone give "#3 · 21" followed by the points label.
            standingText.append(standingText.length() > 0 ? " \u00b7 " : "").append(BaseManager.getString(R.string.shortcut_P)).append(" ").append(c.standing.played);
        }
        if (c.standing.goalDifference != null) {
            standingText.append(standingText.length() > 0 ? " \u00b7 " : "").append(BaseManager.getString(R.string.shortcut_GD)).append(" ").append(c.standing.goalDifference);
        }
        if (c.standing.points != null) {
            standingText.append(standingText.length() > 0 ? " \u00b7 " : "").append(c.standing.points).append(" ").append(BaseManager.getString(R.string.shortcut_PTS));
        }

        return standingText.toString();
    }

}
