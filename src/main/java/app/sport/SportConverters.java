/*
 * Turns backend result objects for soccer and tennis into the row lists shown by the app's list
 * adapters: matches, search results, standings, draw brackets, comments and stage lists. Each
 * converter branches on the sport and on the runtime type of result. It catches any exception,
 * logs it with AppLogger.recordError under a fixed tag, and keeps the rows built before the
 * failure. Several converters return null for an empty result or an unsupported sport, so callers
 * must handle null. Match conversion reads favourites through SubscriptionWrapper before sorting,
 * then lets the sport's adapter update favourites on the finished list.
 */
package app.sport;

import android.util.Log;

import sorting.MatchComparators;

import com.torvavan.R;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.all.SearchModel;
import com.torvavan.data.models.backend.all.SearchRecommendedModel;
import com.torvavan.data.models.backend.base.BaseMatchDetailModel;
import com.torvavan.data.models.backend.child.Draw;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Stage;
import com.torvavan.data.models.backend.child.StageDrawV1Model;
import com.torvavan.data.models.backend.child.StageDrawV2Model;
import com.torvavan.data.models.backend.sport.soccer.SoccerMenuAllModel;
import com.torvavan.data.models.backend.sport.soccer.SoccerScoresModel;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;
import com.torvavan.data.models.backend.sport.soccer.SoccerTeamModel;
import com.torvavan.data.models.backend.sport.soccer.child.Comm;
import com.torvavan.data.models.backend.sport.tennis.TennisMenuAllModel;
import com.torvavan.data.models.backend.sport.tennis.TennisScoresModel;
import com.torvavan.data.models.backend.sport.tennis.TennisStageModel;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import app.converter.SoccerMatchItemConverter;

import app.converter2.TennisMatchConverter;

import app.log.AppLogger;

import app.alerts.SubscriptionWrapper;


import app.listitems.StageDrawConverter;
import app.listitems.StageTableConverter;
import app.listitems.StagesConverter;
import app.listitems.TableCodePredicate;
import app.listitems.TitleRow;

import comments.CommentsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.prefs.CommentItems;
import app.prefs.DrawRecycleAdapter;
import app.prefs.SearchAdapter;
import app.prefs.StagesRecyclerAdapter;
import app.prefs.StandingsAdapter;

import base.BaseManager;
import theme.DarkModeChecker;

import scores.adapter.ScoresAdapter;


import tennis.TennisScoresAdapter;

public class SportConverters {

    /**
     * Returns a mixed list of stage headers, match items and dividers, or null when the sport is
     * not soccer or tennis or no row was produced. result may be a scores array, a single stage
     * model, a menu model or, for soccer only, a team model; any other type yields null. Example:
     * a scores array whose stages all have empty match lists returns null, not an empty list.
     */
    public static ArrayList convertMatches(Sport sport, Object result, MatchScreenType screenType, boolean ignoreFavourites){
        ArrayList items = null;
        switch (sport){
            case SOCCER: {
                Sport soccerSport = SoccerMatchItemConverter.SPORT;
                ArrayList soccerItems = new ArrayList<>();
                // The whole conversion sits in one try. If a stage fails halfway, the rows added
                // so far are still returned, but updateFavourites is skipped for them.
                try {
                    if (result instanceof SoccerScoresModel[]) {
                        SoccerScoresModel[] models = (SoccerScoresModel[]) result;
                        if (models.length > 0) {
                            // Favourite flags and positions are written before the sort, so the
                            // sort runs on values just read from the subscriptions.
                            List<String> favouriteIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(SoccerMatchItemConverter.SPORT, Type.STAGE);
                            for (Stage stage : models) {
                                stage.favourite = favouriteIds.contains(stage.stId);
                                stage.position = SubscriptionWrapper.getInstance().getSubscriptionPosition(SoccerMatchItemConverter.SPORT, Type.STAGE, stage.stId);
                            }
                            Arrays.sort(models, MatchComparators.STAGE_ORDER);
                            for (Stage stage : models) {
                                List<Match> matches = stage.matches;
                                // A stage with a null or empty match list adds nothing, not even a
                                // header.
                                if (matches != null && matches.size() > 0) {
                                    String stageId = stage.stId;
                                    // Soccer headers join category and stage name with a space,
                                    // e.g. cName "A" and stName "B" give "A B"; tennis joins them
                                    // with ": ", giving "A: B".
                                    String stageName = stage.cName + " " + stage.stName;
                                    String categoryId = stage.cId;
                                    ArrayList<ScoresItem> matchItems = SoccerMatchItemConverter.matchList(screenType, stage.matches, null, false, ignoreFavourites);
                                    // The header is added only when the converter returned at
                                    // least one match item, so no header sits above an empty
                                    // group.
                                    if (!matchItems.isEmpty()) {
                                        // On other screens, or with bookmark-only mode off, every
                                        // stage with items is kept; the filter applies only to the
                                        // scores screen in that mode.
                                        if (DarkModeChecker.isBookmarkOnly() && screenType.equals(MatchScreenType.SCORES)) {
                                            // Only stages chosen in the scores filter are shown
                                            if (favouriteIds.contains(stageId)) {
                                                soccerItems.add(SoccerMatchItemConverter.stageItem(stageId, stageName, categoryId, false));
                                                soccerItems.addAll(matchItems);
                                            }
                                        } else {
                                            soccerItems.add(SoccerMatchItemConverter.stageItem(stageId, stageName, categoryId, false));
                                            soccerItems.addAll(matchItems);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (result instanceof SoccerStageModel) {
                        Stage stage = (SoccerStageModel) result;
                        List<Match> matches = stage.matches;
                        if (matches != null && !matches.isEmpty()) {
                            // A single stage model gets no header row; its matches are converted
                            // with the fourth argument true and ignoreFavourites forced to false.
                            soccerItems.addAll(SoccerMatchItemConverter.matchList(screenType, stage.matches, null, true, false));
                        }
                    } else if (result instanceof SoccerMenuAllModel) {
                        SoccerMenuAllModel model = (SoccerMenuAllModel) result;
                        List<MenuCategoryModel.Stage> stages = model.stages;
                        if (stages != null && !stages.isEmpty()) {
                            List<String> favouriteIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(SoccerMatchItemConverter.SPORT, Type.STAGE);
                            // Favourite flags are set here, but unlike the tennis menu branch this
                            // list is not sorted and keeps its received order.
                            for (MenuCategoryModel.Stage stage : model.stages) {
                                stage.favourite = favouriteIds.contains(stage.stId);
                            }
                            for (MenuCategoryModel.Stage stage : model.stages) {
                                // Menu headers use the same space join as the scores branch.
                                soccerItems.add(SoccerMatchItemConverter.stageItem(stage.stId, stage.cName + " " + stage.stName, stage.cId, false));
                                List<Match> matches = stage.matches;
                                if (matches != null && !matches.isEmpty()) {
                                    soccerItems.addAll(SoccerMatchItemConverter.matchList(screenType, stage.matches, null, false, ignoreFavourites));
                                    continue;
                                }
                                // A stage with no matches still gets its header, followed by a
                                // divider item instead of match rows.
                                soccerItems.add(new ScoresItem(ScoresItem.Type.VIEW_TYPE_DIVIDER));
                            }
                        }
                    } else if (result instanceof SoccerTeamModel) {
                        SoccerTeamModel model = (SoccerTeamModel) result;
                        // The screen type picks the list: results on the results screen, fixtures
                        // on the fixtures screen. On any other screen a team model yields no rows
                        // and the method returns null. The team id is passed to the match
                        // converter in both cases.
                        if (screenType.equals(MatchScreenType.TEAM_DETAIL_RESULTS)) {
                            List<Match> results = model.results;
                            if (results != null && !results.isEmpty()) {
                                soccerItems.addAll(SoccerMatchItemConverter.matchList(screenType, model.results, model.id, false, false));
                            }
                        }
                        if (screenType.equals(MatchScreenType.TEAM_DETAIL_FIXTURES)) {
                            List<Match> fixtures = model.fixtures;
                            if (fixtures != null && !fixtures.isEmpty()) {
                                soccerItems.addAll(SoccerMatchItemConverter.matchList(screenType, model.fixtures, model.id, false, false));
                            }
                        }
                    }
                    // Runs on the complete list, and only if every step before it succeeded.
                    ScoresAdapter.updateFavourites(soccerItems);
                } catch (Exception e) {
                    AppLogger.recordError("MatchesSoccerConverter", "convert", e);
                }
                // items is still null here, so an empty list comes back as null.
                return !soccerItems.isEmpty() ? soccerItems : items;
            }

            case TENNIS: {
                Sport tennisSport = TennisMatchConverter.sport;
                ArrayList tennisItems = new ArrayList<>();
                try {
                    if (result instanceof TennisScoresModel[]) {
                        TennisScoresModel[] models = (TennisScoresModel[]) result;
                        if (models.length > 0) {
                            // Tennis scores follow the soccer steps, but without the bookmark-only
                            // filter and without checking that the converted matches are non-empty
                            // before adding the header.
                            List<String> favouriteIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(TennisMatchConverter.sport, Type.STAGE);
                            for (Stage stage : models) {
                                stage.favourite = favouriteIds.contains(stage.stId);
                                stage.position = SubscriptionWrapper.getInstance().getSubscriptionPosition(TennisMatchConverter.sport, Type.STAGE, stage.stId);
                            }
                            Arrays.sort(models, MatchComparators.STAGE_ORDER);
                            for (Stage stage : models) {
                                List<Match> matches = stage.matches;
                                if (matches != null && matches.size() > 0) {
                                    tennisItems.add(TennisMatchConverter.createStageItem(stage.stId, stage.cName + ": " + stage.stName, stage.cId, false));
                                    tennisItems.addAll(TennisMatchConverter.buildMatchItems(screenType, stage.matches, false, ignoreFavourites));
                                }
                            }
                        }
                    } else if (result instanceof TennisStageModel) {
                        Stage stage = (TennisStageModel) result;
                        List<Match> matches = stage.matches;
                        if (matches != null && !matches.isEmpty()) {
                            // As with soccer, a single tennis stage has no header, the fourth
                            // argument is true and ignoreFavourites is false.
                            tennisItems.addAll(TennisMatchConverter.buildMatchItems(screenType, stage.matches, true, false));
                        }
                    } else if (result instanceof TennisMenuAllModel) {
                        TennisMenuAllModel model = (TennisMenuAllModel) result;
                        List<MenuCategoryModel.Stage> stages = model.stages;
                        if (stages != null && !stages.isEmpty()) {
                                                List<String> favouriteIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(TennisMatchConverter.sport, Type.STAGE);
                            for (MenuCategoryModel.Stage stage : model.stages) {
                                stage.favourite = favouriteIds.contains(stage.stId);
                            }
                            // Collections.sort reorders model.stages in place, so the caller's
                            // model is left sorted.
                            Collections.sort(model.stages, MatchComparators.STAGE_ORDER);
                            for (MenuCategoryModel.Stage stage : model.stages) {
                                tennisItems.add(TennisMatchConverter.createStageItem(stage.stId, stage.cName + ": " + stage.stName, stage.cId, false));
                                List<Match> matches = stage.matches;
                                if (matches != null && !matches.isEmpty()) {
                                    tennisItems.addAll(TennisMatchConverter.buildMatchItems(screenType, stage.matches, false, ignoreFavourites));
                                    continue;
                                }
                                // An empty stage keeps its header and gets a divider, as in the
                                // soccer menu branch.
                                tennisItems.add(new ScoresItem(ScoresItem.Type.VIEW_TYPE_DIVIDER));
                            }
                        }
                    }
                    TennisScoresAdapter.updateFavourites(tennisItems);
                } catch (Exception e) {
                    AppLogger.recordError("MatchesTennisConverter", "convert", e);
                }
                return !tennisItems.isEmpty() ? tennisItems : items;
            }

            default:
                break;
        }
        return items;
    }

    /**
     * Builds search rows under title rows, returning null when nothing was added. A SearchModel
     * gives category rows of type 2, stage rows of type 3 that also carry the category id, and
     * team rows of type 4. Categories and stages each get their own title with the same
     * regions_and_competitions string, so that title appears twice when both lists are present.
     */
    public static ArrayList convertSearch(Object result){
        ArrayList items = new ArrayList<>();
        try {
            if (result instanceof SearchModel) {
                SearchModel model = (SearchModel) result;
                List<SearchModel.Category> categories = model.categories;
                if (categories != null && !categories.isEmpty()) {
                    items.add(TitleRow.titleItem(BaseManager.getString(R.string.regions_and_competitions)));
                    for (SearchModel.Category category : model.categories) {
                        items.add(new SearchAdapter.SearchRow(2, new SearchAdapter.SearchRow.SearchItem(category.cId, category.cName, null)));
                    }
                }
                List<SearchModel.Stage> stages = model.stages;
                if (stages != null && !stages.isEmpty()) {
                    items.add(TitleRow.titleItem(BaseManager.getString(R.string.regions_and_competitions)));
                    for (SearchModel.Stage stage : model.stages) {
                        // Stage labels join category and stage name with " - ", e.g. "A - B".
                        String stageName = stage.cName + " - " + stage.stName;
                        items.add(new SearchAdapter.SearchRow(3, new SearchAdapter.SearchRow.SearchItem(stage.stId, stageName, stage.cId)));
                    }
                }
                List<SearchModel.Team> teams = model.teams;
                if (teams != null && !teams.isEmpty()) {
                    items.add(TitleRow.titleItem(BaseManager.getString(R.string.teams)));
                    for (SearchModel.Team team : model.teams) {
                        Long gender = team.gender;
                        // A gender value of 2 appends the shortcut_woman string in parentheses
                        // after the team name. A null gender or any other value keeps the plain
                        // name.
                        if (gender != null && gender.longValue() == 2L) {
                            String teamName = team.name + " (" + BaseManager.getString(R.string.shortcut_woman) + ")";
                            items.add(new SearchAdapter.SearchRow(4, new SearchAdapter.SearchRow.SearchItem(team.id, teamName, null)));
                            continue;
                        }
                        items.add(new SearchAdapter.SearchRow(4, new SearchAdapter.SearchRow.SearchItem(team.id, team.name, null)));
                    }
                }
            } else if (result instanceof SearchRecommendedModel) {
                SearchRecommendedModel model = (SearchRecommendedModel) result;
                List<SearchRecommendedModel.Popular> popular = model.popular;
                if (popular != null && !popular.isEmpty()) {
                    // The title is the suggestions string, then ": ", then the
                    // regions_and_competitions string.
                    items.add(TitleRow.titleItem(BaseManager.getString(R.string.suggestions) + ": "
                            + BaseManager.getString(R.string.regions_and_competitions)));
                    for (SearchRecommendedModel.Popular popularItem : model.popular) {
                        // Entries with a null type, or a type other than 1 or 2, are dropped. Type
                        // 1 maps to a row of type 2 with no category id, type 2 to a row of type 3
                        // with one; both use stName as the label.
                        Integer popularType = popularItem.type;
                        if (popularType != null) {
                            int typeValue = popularType;
                            if (typeValue == 1) {
                                items.add(new SearchAdapter.SearchRow(2, new SearchAdapter.SearchRow.SearchItem(popularItem.id, popularItem.stName, null)));
                            } else if (typeValue == 2) {
                                items.add(new SearchAdapter.SearchRow(3, new SearchAdapter.SearchRow.SearchItem(popularItem.id, popularItem.stName, popularItem.cId)));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Rows added before a failure are still returned, and null is returned only when none
            // were added.
            AppLogger.recordError("SearchRecommendedConverter", "convert", e);
        }
        return items.isEmpty() ? null : items;
    }

    /**
     * Builds standings rows for soccer only; other sports return null. result is cast to
     * SoccerStageModel, so any other type throws ClassCastException, which is logged and leaves an
     * empty list. A null model, league or table list also yields an empty list rather than null.
     */
    public static ArrayList<StandingsAdapter.StandingsRow> convertStageTables(Sport sport, Object result, StageTableConverter.Grouping grouping, StageTableConverter.Side side, String stageId, String groupId){
        ArrayList<StandingsAdapter.StandingsRow> items = null;
        switch (sport){
            case SOCCER:
                // Logged on every soccer call, before any checks.
                Log.d("#StageTableConverter#", "convert: " + grouping.name() + " , " + side.name());
                items = new ArrayList<>();
                try {
                    SoccerStageModel model = (SoccerStageModel) result;
                    if (model != null) {
                        SoccerStageModel.L league = model.league;
                        if (league != null) {
                            List tables = league.tables;
                            if (tables != null) {
                                int groupingOrdinal = grouping.ordinal();
                                // Grouping ordinal 2 takes every table in TABLE_ORDER, and
                                // ordinals 0 and 1 filter by a table code. Any other ordinal
                                // produces no rows.
                                if (groupingOrdinal != 0 && groupingOrdinal != 1) {
                                    if (groupingOrdinal == 2) {
                                        // The sort mutates league.tables in place.
                                        Collections.sort(tables, MatchComparators.TABLE_ORDER);
                                        for (SoccerStageModel.Table table : (List<SoccerStageModel.Table>) tables) {
                                            items.addAll(StageTableConverter.buildRows(table, stageId, groupId, false));
                                        }
                                    }
                                } else {
                                    // Table code picked from the grouping and the side
                                    int sideOrdinal = side.ordinal();
                                    // Example: grouping ordinal 0 with side ordinal 1 gives code
                                    // 1, and grouping ordinal 1 with side ordinal 2 gives 10. A
                                    // side ordinal outside 0 to 2 leaves -1, and
                                    // TableCodePredicate is built with -1.
                                    int tableCode = -1;
                                    if (groupingOrdinal == 0) {
                                        if (sideOrdinal == 0) {
                                            tableCode = 2;
                                        } else if (sideOrdinal == 1) {
                                            tableCode = 1;
                                        } else if (sideOrdinal == 2) {
                                            tableCode = 0;
                                        }
                                    } else {
                                        if (sideOrdinal == 0) {
                                            tableCode = 12;
                                        } else if (sideOrdinal == 1) {
                                            tableCode = 11;
                                        } else if (sideOrdinal == 2) {
                                            tableCode = 10;
                                        }
                                    }
                                    for (SoccerStageModel.Table table : (List<SoccerStageModel.Table>) (List) tables.stream()
                                            .filter(new TableCodePredicate(tableCode)).collect(Collectors.toList())) {
                                        // The last argument is true unless grouping is LEAGUE,
                                        // whereas the ordinal 2 branch always passes false.
                                        items.addAll(StageTableConverter.buildRows(table, stageId, groupId, !grouping.equals(StageTableConverter.Grouping.LEAGUE)));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.recordError("#StageTableConverter#", "convert: ", e);
                }
                break;
            default:
                break;
        }
        return items;
    }

    /**
     * Builds bracket rows for soccer and tennis; other sports return null. A successful call
     * always ends the list with a DrawRow of type 3 and null data, even when result is neither
     * draw model and no rounds were added. If an exception is thrown, that closing row is missing.
     */
    public static ArrayList<DrawRecycleAdapter.DrawRow> convertStageDraws(Sport sport, Object result, String stageId, Integer viewType, Integer nextViewType){
        ArrayList<DrawRecycleAdapter.DrawRow> items = null;
        switch (sport){
            case SOCCER:
            case TENNIS:
                items = new ArrayList<>();
                try {
                    if (result instanceof StageDrawV1Model) {
                        items.addAll(StageDrawConverter.buildDrawRounds(((StageDrawV1Model) result).draws, stageId, viewType));
                    } else if (result instanceof StageDrawV2Model) {
                        // For the V2 model, the draw list comes from the entry looked up with
                        // nextViewType, while viewType is what buildDrawRounds receives.
                        List<Draw> draws = ((StageDrawV2Model) result).d.get(nextViewType).draws;
                        items.addAll(StageDrawConverter.buildDrawRounds(draws, stageId, viewType));
                        // When viewType equals the FINAL round id, each draw's sub-draws are
                        // appended after the main rounds as SMALL rounds. Draws without sub-draws
                        // add nothing.
                        if (viewType.intValue() == Draw.RoundType.FINAL.id && !draws.isEmpty()) {
                            for (Draw draw : draws) {
                                List<Draw> subDraws = draw.draws;
                                if (subDraws != null && !subDraws.isEmpty()) {
                                    items.addAll(StageDrawConverter.buildDrawRounds(draw.draws, stageId, Integer.valueOf(Draw.RoundType.SMALL.id)));
                                }
                            }
                        }
                    }
                    items.add(new DrawRecycleAdapter.DrawRow(3, null));
                } catch (Exception e) {
                    AppLogger.recordError("StageDrawConverter", "convert: " + stageId, e);
                }
                break;
            default:
                break;
        }
        return items;
    }

    /**
     * Builds comment rows for soccer and tennis and returns null for other sports. When
     * commentType is anything other than COMMENTS, entries with a null type are skipped; with
     * COMMENTS every entry is kept.
     */
    public static ArrayList<CommentItems.CommentItem> convertComments(Sport sport, Object result, String matchId, CommentsUtils.CommentType commentType){
        ArrayList<CommentItems.CommentItem> items = null;
        switch (sport){
            case SOCCER:
            case TENNIS:
                items = new ArrayList<>();
                try {
                    BaseMatchDetailModel model = (BaseMatchDetailModel) result;
                    if (model != null) {
                        List<Comm> comms = model.comms;
                        if (comms != null && !comms.isEmpty()) {
                            for (Comm comm : model.comms) {
                                if (!commentType.equals(CommentsUtils.CommentType.COMMENTS) && comm.type == null) {
                                    continue;
                                }
                                String minute;
                                // Minute label examples: min 45 with injTime 2 gives "45+2'", min
                                // 90 with no injTime gives "90'", and a null min gives null
                                // whatever injTime holds.
                                if (comm.min == null) {
                                    minute = null;
                                } else if (comm.injTime != null) {
                                    minute = comm.min + "+" + comm.injTime + "'";
                                } else {
                                    minute = comm.min + "'";
                                }
                                items.add(new CommentItems.CommentItem(comm.type, minute, comm.txt));
                            }
                        }
                    }
                } catch (Exception e) {
                    // A null matchId is logged as "convert: 0".
                    AppLogger.recordError("BaseMatchDetailCommentConverter",
                            "convert: " + (matchId == null ? Integer.valueOf(0) : matchId), e);
                }
                break;
            default:
                break;
        }
        return items;
    }

    /**
     * Builds stage rows from a soccer stage array, a soccer team or a tennis stage array. The
     * checks are separate ifs, but a value can match only one of these types. Returns null when no
     * row was added, including for any other result type.
     */
    public static ArrayList<StagesRecyclerAdapter.StageItem> convertStages(Object result){
        ArrayList items = new ArrayList<>();
        try {
            if (result instanceof SoccerStageModel[]) {
                items.addAll(StagesConverter.buildStageRowsFrom((SoccerStageModel[]) result));
            }
            if (result instanceof SoccerTeamModel) {
                items.addAll(StagesConverter.buildStageRows((SoccerTeamModel) result));
            }
            if (result instanceof TennisStageModel[]) {
                items.addAll(StagesConverter.buildStageRowsFrom((TennisStageModel[]) result));
            }
        } catch (Exception e) {
            AppLogger.recordError("StagesConverter", "convert", e);
        }
        return items.isEmpty() ? null : items;
    }
}
