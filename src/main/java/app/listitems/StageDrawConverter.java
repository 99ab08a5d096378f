/*
 * Turns a stage's draws into display rows for DrawRecycleAdapter. Each entry in a draw's events is
 * one tie of one or two legs, and ties are read in consecutive pairs. Two neighbouring ties share
 * one two-slot row, and a lone last tie gets a one-slot row. removeInvalidMatches prunes ties two
 * at a time so this pairing survives. getRoundTypes and getTeamPosition run the pruning on the
 * model they are given, so that model is changed in place. Slot scores become per-side two-leg
 * totals through joinScores, and partner names are joined through joinTeamNames.
 */
package app.listitems;

import com.torvavan.data.enums.backend.sport.MatchOverallStatus;
import com.torvavan.data.models.backend.child.Draw;
import com.torvavan.data.models.backend.child.Event;
import com.torvavan.data.models.backend.child.StageDrawV1Model;
import com.torvavan.data.models.backend.child.StageDrawV2Model;
import com.torvavan.data.models.backend.child.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import converters.BaseScoresConverter;
import app.time.DateUtils;
import app.time.NameUtils;
import app.converter2.TennisMatchConverter;
import app.log.AppLogger;
import app.prefs.DrawRecycleAdapter;
import ua.PickerItems;

/**
 * All members are static and the class keeps no state of its own; each method works only on the
 * lists and models passed in.
 */
public class StageDrawConverter extends BaseScoresConverter {

    /**
     * Returns one row per two ties of each draw whose roundType equals the given one.
     * Objects.equals is used, so a null roundType matches draws with a null roundType. Ties at
     * even indexes fill the first slot, and the next odd index fills the second slot and emits a
     * type-2 row. If a draw has an odd number of ties, its last tie is emitted alone as a type-1
     * row. itemName and roundType are copied into every slot, and null or empty input gives an
     * empty list.
     */
    public static ArrayList<DrawRecycleAdapter.DrawRow> buildDrawRounds(List<Draw> draws, String itemName, Integer roundType) {
        ArrayList<DrawRecycleAdapter.DrawRow> rounds = new ArrayList<>();
        if (draws == null || draws.isEmpty()) {
            return rounds;
        }
        // rows and slot
        DrawRecycleAdapter.DrawRow row;
        DrawRecycleAdapter.DrawRow.DrawRowSlot slot;
        // The first-slot builders are declared outside both loops because an odd-index tie emits a
        // row that needs the slot built on the previous iteration. They are replaced at each even
        // index, so a new row never reuses the slot objects of an earlier one.
        DrawRecycleAdapter.DrawRow.DrawRowSlot.ItemDetail itemDetail1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.ItemDetail();
        DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry item11 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry();
        DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamNames itemTeamNames1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamNames();
        DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScores itemScores1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScores();
        DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScoreSummary itemScoresSummary1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScoreSummary();
        DrawRecycleAdapter.DrawRow.DrawRowSlot.MatchGroup itemGroupDetail1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.MatchGroup();
        for (int i = 0; i < draws.size(); i++) {
            Draw draw = draws.get(i);
            // Null draws, draws with no ties and draws of another round type are skipped. Because
            // e restarts at 0 for every draw, pairing never crosses from one draw into the next.
            if (draw == null || draw.events == null || draw.events.isEmpty() || !Objects.equals(draw.roundType, roundType)) {
                continue;
            }
            // loop events
            for (int e = 0; e < draw.events.size(); e++) {
                // Index 0 opens a row, 1 closes it, 2 opens the next row, and so on.
                boolean isPair = (e % 2) != 0;
                boolean isNew = !isPair;
                // Each tie is a list of legs. The first leg must exist, since get(0) throws on an
                // empty list, and the second leg is optional.
                List<Event> mEvents = draw.events.get(e);
                Event mEvent = mEvents.get(0);
                Event nEvent = mEvents.size() > 1 ? mEvents.get(1) : null;
                // the second leg's scores are read in reverse order unless it lists the same first team
                boolean sameTeams = nEvent != null && nEvent.teams.get(0).id.equals(mEvent.teams.get(0).id);
                // Example: leg one is A v B with score [2,1] and leg two is B v A with score
                // [0,3]. The first teams differ, so nHome is 1 and nAway is 0, giving A a next
                // score of 3 and B a next score of 0. With no second leg, swap is true but unused,
                // because nScore is null.
                boolean swap = !sameTeams;
                int nHome = swap ? 1 : 0;
                int nAway = swap ? 0 : 1;
                // status
                Integer mStatus = mEvent.oStatus;
                Integer nStatus = nEvent != null ? nEvent.oStatus : null;
                // Finished status gates the slot scores below, so an unfinished leg leaves its
                // score fields null.
                boolean mFinishedStatus = MatchOverallStatus.isFinished(mStatus);
                boolean nFinishedStatus = MatchOverallStatus.isFinished(nStatus);
                // teams
                Team mHomeTeam = TennisMatchConverter.findTeam(mEvent.teams, 0, 0);
                Team mAwayTeam = TennisMatchConverter.findTeam(mEvent.teams, 1, 0);
                Team mHomeSubTeam3 = TennisMatchConverter.findTeam(mEvent.teams, 0, 1);
                Team mAwaySubTeam = TennisMatchConverter.findTeam(mEvent.teams, 1, 1);
                Team nHomeTeam = nEvent != null ? TennisMatchConverter.findTeam(nEvent.teams, 0, 0) : null;
                Team nAwayTeam = nEvent != null ? TennisMatchConverter.findTeam(nEvent.teams, 1, 0) : null;
                Team nHomeSubTeam = nEvent != null ? TennisMatchConverter.findTeam(nEvent.teams, 0, 1) : null;
                Team nAwaySubTeam = nEvent != null ? TennisMatchConverter.findTeam(nEvent.teams, 1, 1) : null;
                // score
                List<String> mScore = mEvent.score;
                List<String> mPenScore = mEvent.penScore;
                List<String> nScore = nEvent != null ? nEvent.score : null;
                List<String> nPenScore = nEvent != null ? nEvent.penScore : null;
                // Fresh builders are needed here because the previous row already holds the old
                // slot objects, and filling those again would overwrite that row.
                if (isNew) {
                    itemDetail1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.ItemDetail();
                    item11 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry();
                    itemTeamNames1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamNames();
                    itemScores1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScores();
                    itemScoresSummary1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScoreSummary();
                    itemGroupDetail1 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.MatchGroup();
                    // The group list holds both legs with their dates and raw scores, and it is
                    // filled only for two-leg ties. Unlike the slot scores, these are not gated on
                    // finished status, so a leg that has not finished passes its score as it
                    // stands.
                    if (nEvent != null) {
                        itemGroupDetail1.items.add(new PickerItems.PickerItem(mEvent.id, DateUtils.formatShortDate(DateUtils.parseTimestamp(mEvent.start)),
                                mHomeTeam.id,
                                mAwayTeam.id,
                                mHomeTeam.name,
                                mAwayTeam.name,
                                mScore != null && mScore.size() > 1 ? mScore.get(0) : null,
                                mScore != null && mScore.size() > 1 ? mScore.get(1) : null));
                        itemGroupDetail1.items.add(new PickerItems.PickerItem(nEvent.id, DateUtils.formatShortDate(DateUtils.parseTimestamp(nEvent.start)),
                                nHomeTeam.id,
                                nAwayTeam.id,
                                nHomeTeam.name,
                                nAwayTeam.name,
                                nScore != null && nScore.size() > 1 ? nScore.get(0) : null,
                                nScore != null && nScore.size() > 1 ? nScore.get(1) : null));
                    }
                    item11.firstTeamId = mHomeTeam.id;
                    item11.secondTeamId = mAwayTeam.id;
                    itemTeamNames1.firstTeamName = mHomeTeam.name;
                    if (mHomeSubTeam3 != null) {
                        itemTeamNames1.firstTeamName = joinTeamNames(itemTeamNames1.firstTeamName, mHomeSubTeam3.name);
                    }
                    itemTeamNames1.secondTeamName = mAwayTeam.name;
                    if (mAwaySubTeam != null) {
                        itemTeamNames1.secondTeamName = joinTeamNames(itemTeamNames1.secondTeamName, mAwaySubTeam.name);
                    }
                    itemDetail1.id = mEvent.pid != null && mEvent.pid == 1L
                            ? mEvent.id
                            : null;
                    if (nEvent != null && nEvent.pid != null) {
                        boolean pushEvent = nEvent.pid == 1L;
                    }
                    // A score needs a finished leg and at least two entries. The first leg is read
                    // at 0 and 1 as given, while the second leg is read through nHome and nAway so
                    // that both columns follow the first leg's teams.
                    itemScores1.homeScore = mFinishedStatus && mScore != null && mScore.size() > 1 ? mScore.get(0) : null;
                    itemScores1.awayScore = mFinishedStatus && mScore != null && mScore.size() > 1 ? mScore.get(1) : null;
                    itemScores1.homeNextScore = nFinishedStatus && nScore != null && nScore.size() > 1 ? nScore.get(nHome) : null;
                    itemScores1.awayNextScore = nFinishedStatus && nScore != null && nScore.size() > 1 ? nScore.get(nAway) : null;
                    // A shoot-out score is kept only where the matching goal score was kept, so an
                    // unfinished leg never shows one.
                    itemScores1.homePen = itemScores1.homeScore != null && mPenScore != null && mPenScore.size() > 1 ? mPenScore.get(0) : null;
                    itemScores1.awayPen = itemScores1.awayScore != null && mPenScore != null && mPenScore.size() > 1 ? mPenScore.get(1) : null;
                    itemScores1.homeNextPen = itemScores1.homeNextScore != null && nPenScore != null && nPenScore.size() > 1 ? nPenScore.get(nHome) : null;
                    itemScores1.awayNextPen = itemScores1.awayNextScore != null && nPenScore != null && nPenScore.size() > 1 ? nPenScore.get(nAway) : null;
                    // A 0-0 shoot-out is cleared to empty strings, which joinScores treats as no
                    // shoot-out, so no brackets are shown.
                    if ("0".equals(itemScores1.homePen) && "0".equals(itemScores1.awayPen)) {
                        itemScores1.homePen = "";
                        itemScores1.awayPen = "";
                    }
                    if ("0".equals(itemScores1.homeNextPen) && "0".equals(itemScores1.awayNextPen)) {
                        itemScores1.homeNextPen = "";
                        itemScores1.awayNextPen = "";
                    }
                    // Each side's own values come first and the opponent's last. The opponent's
                    // values only decide whether a total can be shown yet.
                    itemScoresSummary1.homeTotal = joinScores(itemScores1.homeScore, itemScores1.homePen, itemScores1.homeNextScore, itemScores1.homeNextPen, itemScores1.awayScore, itemScores1.awayPen, itemScores1.awayNextScore, itemScores1.awayNextPen);
                    itemScoresSummary1.awayTotal = joinScores(itemScores1.awayScore, itemScores1.awayPen, itemScores1.awayNextScore, itemScores1.awayNextPen, itemScores1.homeScore, itemScores1.homePen, itemScores1.homeNextScore, itemScores1.homeNextPen);
                    // Only the last tie of an odd-length draw is emitted here; any other
                    // even-index slot waits for the next index.
                    if (e == draw.events.size() - 1) {
                        // Only a name that is exactly "Bye" is blanked. A joined partner name that
                        // contains Bye does not match.
                        if (itemTeamNames1.firstTeamName != null && itemTeamNames1.firstTeamName.equals("Bye")) {
                            itemTeamNames1.firstTeamName = "";
                        }
                        if (itemTeamNames1.secondTeamName != null && itemTeamNames1.secondTeamName.equals("Bye")) {
                            itemTeamNames1.secondTeamName = "";
                        }
                        // A lone row passes null for every second-slot part.
                        slot = new DrawRecycleAdapter.DrawRow.DrawRowSlot(itemName, itemDetail1, null, item11, null, itemTeamNames1, null, itemScores1, null, itemScoresSummary1, null, itemGroupDetail1, null, roundType);
                        row = new DrawRecycleAdapter.DrawRow(1, slot);
                        rounds.add(row);
                    }
                } else {
                    // The second slot gets its own builders and is filled the same way as the
                    // first. It is then emitted together with the first slot built on the previous
                    // iteration.
                    DrawRecycleAdapter.DrawRow.DrawRowSlot.ItemDetail itemDetail2 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.ItemDetail();
                    DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry item12 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry();
                    DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamNames itemTeamNames2 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamNames();
                    DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScores itemScores2 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScores();
                    DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScoreSummary itemScoresSummary2 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawScoreSummary();
                    DrawRecycleAdapter.DrawRow.DrawRowSlot.MatchGroup itemGroupDetail2 = new DrawRecycleAdapter.DrawRow.DrawRowSlot.MatchGroup();
                    if (nEvent != null) {
                        itemGroupDetail2.items.add(new PickerItems.PickerItem(mEvent.id, DateUtils.formatShortDate(DateUtils.parseTimestamp(mEvent.start)),
                                mHomeTeam.id,
                                mAwayTeam.id,
                                mHomeTeam.name,
                                mAwayTeam.name,
                                mScore != null && mScore.size() > 1 ? mScore.get(0) : null,
                                mScore != null && mScore.size() > 1 ? mScore.get(1) : null));
                        itemGroupDetail2.items.add(new PickerItems.PickerItem(nEvent.id, DateUtils.formatShortDate(DateUtils.parseTimestamp(nEvent.start)),
                                nHomeTeam.id,
                                nAwayTeam.id,
                                nHomeTeam.name,
                                nAwayTeam.name,
                                nScore != null && nScore.size() > 1 ? nScore.get(0) : null,
                                nScore != null && nScore.size() > 1 ? nScore.get(1) : null));
                    }
                    item12.firstTeamId = mHomeTeam.id;
                    item12.secondTeamId = mAwayTeam.id;
                    itemTeamNames2.firstTeamName = mHomeTeam.name;
                    if (mHomeSubTeam3 != null) {
                        itemTeamNames2.firstTeamName = joinTeamNames(itemTeamNames2.firstTeamName, mHomeSubTeam3.name);
                    }
                    itemTeamNames2.secondTeamName = mAwayTeam.name;
                    if (mAwaySubTeam != null) {
                        itemTeamNames2.secondTeamName = joinTeamNames(itemTeamNames2.secondTeamName, mAwaySubTeam.name);
                    }
                    itemDetail2.id = mEvent.pid != null && mEvent.pid == 1L
                            ? mEvent.id
                            : null;
                    if (nEvent != null && nEvent.pid != null) {
                        boolean pushEvent = nEvent.pid == 1L;
                    }
                    itemScores2.homeScore = mFinishedStatus && mScore != null && mScore.size() > 1 ? mScore.get(0) : null;
                    itemScores2.awayScore = mFinishedStatus && mScore != null && mScore.size() > 1 ? mScore.get(1) : null;
                    itemScores2.homeNextScore = nFinishedStatus && nScore != null && nScore.size() > 1 ? nScore.get(nHome) : null;
                    itemScores2.awayNextScore = nFinishedStatus && nScore != null && nScore.size() > 1 ? nScore.get(nAway) : null;
                    itemScores2.homePen = itemScores2.homeScore != null && mPenScore != null && mPenScore.size() > 1 ? mPenScore.get(0) : null;
                    itemScores2.awayPen = itemScores2.awayScore != null && mPenScore != null && mPenScore.size() > 1 ? mPenScore.get(1) : null;
                    itemScores2.homeNextPen = itemScores2.homeNextScore != null && nPenScore != null && nPenScore.size() > 1 ? nPenScore.get(nHome) : null;
                    itemScores2.awayNextPen = itemScores2.awayNextScore != null && nPenScore != null && nPenScore.size() > 1 ? nPenScore.get(nAway) : null;
                    if ("0".equals(itemScores2.homePen) && "0".equals(itemScores2.awayPen)) {
                        itemScores2.homePen = "";
                        itemScores2.awayPen = "";
                    }
                    if ("0".equals(itemScores2.homeNextPen) && "0".equals(itemScores2.awayNextPen)) {
                        itemScores2.homeNextPen = "";
                        itemScores2.awayNextPen = "";
                    }
                    itemScoresSummary2.homeTotal = joinScores(itemScores2.homeScore, itemScores2.homePen, itemScores2.homeNextScore, itemScores2.homeNextPen, itemScores2.awayScore, itemScores2.awayPen, itemScores2.awayNextScore, itemScores2.awayNextPen);
                    itemScoresSummary2.awayTotal = joinScores(itemScores2.awayScore, itemScores2.awayPen, itemScores2.awayNextScore, itemScores2.awayNextPen, itemScores2.homeScore, itemScores2.homePen, itemScores2.homeNextScore, itemScores2.homeNextPen);
                    // The first slot's Bye names are blanked here, when the row is emitted,
                    // because a first slot that was not last skipped that step.
                    if (itemTeamNames1.firstTeamName != null && itemTeamNames1.firstTeamName.equals("Bye")) {
                        itemTeamNames1.firstTeamName = "";
                    }
                    if (itemTeamNames1.secondTeamName != null && itemTeamNames1.secondTeamName.equals("Bye")) {
                        itemTeamNames1.secondTeamName = "";
                    }
                    if (itemTeamNames2.firstTeamName != null && itemTeamNames2.firstTeamName.equals("Bye")) {
                        itemTeamNames2.firstTeamName = "";
                    }
                    if (itemTeamNames2.secondTeamName != null && itemTeamNames2.secondTeamName.equals("Bye")) {
                        itemTeamNames2.secondTeamName = "";
                    }
                    // The parts go in as first-slot and second-slot pairs, in the same order as
                    // the lone row, with null second parts in the lone row.
                    slot = new DrawRecycleAdapter.DrawRow.DrawRowSlot(itemName, itemDetail1, itemDetail2, item11, item12, itemTeamNames1, itemTeamNames2, itemScores1, itemScores2,
                            itemScoresSummary1, itemScoresSummary2, itemGroupDetail1, itemGroupDetail2,
                            roundType);
                    row = new DrawRecycleAdapter.DrawRow(2, slot);
                    rounds.add(row);
                }
            }
        }
        return rounds;
    }

    /**
     * Lists the roundType of every draw that still has ties after pruning, in draw order, keeping
     * repeats and nulls as found. For V1 models all draws are read, and roundType plays no part.
     * For V2 models, roundType selects the entry of d whose draws are read. Any other object, or
     * an exception logged under itemName, gives the list as built so far.
     */
    public static List<Integer> getRoundTypes(Object stageWrapper, String itemName, Integer roundType) {
        List<Integer> roundTypes = new ArrayList<>();
        try {
            if (stageWrapper instanceof StageDrawV1Model) {
                StageDrawV1Model stageWrapperTemp = ((StageDrawV1Model) stageWrapper);
                // Pruning changes the passed model, so later readers of the same model also see
                // the pruned draws.
                removeInvalidMatchesV1(stageWrapperTemp);
                if (stageWrapperTemp.draws == null || stageWrapperTemp.draws.isEmpty()) {
                    return roundTypes;
                }
                for (Draw draw : stageWrapperTemp.draws) {
                    if (draw == null || draw.events == null || draw.events.isEmpty()) {
                        continue;
                    }
                    roundTypes.add(draw.roundType);
                }
            } else if (stageWrapper instanceof StageDrawV2Model) {
                StageDrawV2Model stageWrapperTemp = ((StageDrawV2Model) stageWrapper);
                removeInvalidMatchesV2(stageWrapperTemp);
                // A roundType that d.get cannot resolve throws here, and the catch returns the
                // still-empty list.
                if (stageWrapperTemp.d.get(roundType).draws == null || stageWrapperTemp.d.get(roundType).draws.isEmpty()) {
                    return roundTypes;
                }
                for (Draw draw : stageWrapperTemp.d.get(roundType).draws) {
                    if (draw == null || draw.events == null || draw.events.isEmpty()) {
                        continue;
                    }
                    roundTypes.add(draw.roundType);
                }
            }
        } catch (Exception e) {
            AppLogger.recordError("StageDrawConverter", "getRoundTypes: " + itemName, e);
        }
        return roundTypes;
    }

    /**
     * Works only on V1 models. It returns the row index of the first tie, in draws of the given
     * round type, whose first leg has a team id equal to any of the four ids in item1 and item2.
     * The index counts finished pairs of ties, matching the two-slot rows of buildDrawRounds, and
     * it keeps counting across draws of the same round. Example: a match at e=0 gives 0, and a
     * match at e=2 or e=3 gives 1. Without a match, it returns the number of pairs passed, or null
     * if no pair was passed.
     */
    @Deprecated
    public static Integer getTeamPosition(Object stageWrapper, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry item1, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry item2, Integer roundType) {
        Integer index = null;
        try {
            if (stageWrapper instanceof StageDrawV1Model) {
                StageDrawV1Model stageWrapperTemp = ((StageDrawV1Model) stageWrapper);
                removeInvalidMatchesV1(stageWrapperTemp);
                if (stageWrapperTemp.draws == null || stageWrapperTemp.draws.isEmpty()) {
                    return index;
                }
                for (int i = 0; i < stageWrapperTemp.draws.size(); i++) {
                    Draw draw = stageWrapperTemp.draws.get(i);
                    if (draw == null || draw.events == null || draw.events.isEmpty() || !Objects.equals(draw.roundType, roundType)) {
                        continue;
                    }
                    // loop events
                    for (int e = 0; e < draw.events.size(); e++) {
                        boolean isPair = (e % 2) != 0;
                        List<Event> mEvents = draw.events.get(e);
                        // Teams are read by position here, not through findTeam. A first leg with
                        // fewer than two teams throws, and the catch returns the count so far.
                        Team mHomeTeam = mEvents.get(0).teams.get(0);
                        Team mAwayTeam = mEvents.get(0).teams.get(1);
                        // Objects.equals treats two nulls as equal, so an entry with a null id
                        // matches a team whose id is null.
                        if (Objects.equals(item1.firstTeamId, mHomeTeam.id)
                                || Objects.equals(item1.secondTeamId, mHomeTeam.id)
                                || Objects.equals(item2.firstTeamId, mHomeTeam.id)
                                || Objects.equals(item2.secondTeamId, mHomeTeam.id)
                                || Objects.equals(item1.firstTeamId, mAwayTeam.id)
                                || Objects.equals(item1.secondTeamId, mAwayTeam.id)
                                || Objects.equals(item2.firstTeamId, mAwayTeam.id)
                                || Objects.equals(item2.secondTeamId, mAwayTeam.id)) {
                            index = index == null ? 0 : index;
                            return index;
                        }
                        // The count rises only after an odd index, so both ties of a row share one
                        // index.
                        if (isPair) {
                            index = index == null ? 0 : index;
                            index++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.recordError("StageDrawConverter", "getTeamPosition: ", e);
        }
        return index;
    }

    /**
     * Prunes each draw's ties in place, two at a time, which keeps the pairing that
     * buildDrawRounds and getTeamPosition rely on. A pair is removed if either tie's first leg has
     * no teams, or if all four first-leg team names are "Bye". A trailing unpaired tie is removed
     * only when its first leg has no teams. draws must not be null, every tie needs a first leg,
     * and a pair whose first legs both have teams needs two teams in each.
     */
    public static void removeInvalidMatches(List<Draw> draws) {
        for (int i = 0; i < draws.size(); i++) {
            Draw draw = draws.get(i);
            if (draw == null || draw.events == null || draw.events.isEmpty()) {
                continue;
            }
            // remove invalid
            List<List<Event>> tempDraws = draw.events;
            // Removals are collected and applied after the scan, so the indexes stay valid while t
            // steps by two.
            List<List<Event>> delList = new ArrayList<>();
            for (int t = 0; t < tempDraws.size(); t = t + 2) {
                boolean isValidT1 = t + 1 < tempDraws.size();
                if (isValidT1) {
                    List<Event> tList1 = tempDraws.get(t);
                    List<Event> tList2 = tempDraws.get(t + 1);
                    if ((tList1.get(0).teams == null || tList1.get(0).teams.isEmpty()) || (tList2.get(0).teams == null || tList2.get(0).teams.isEmpty())) {
                        delList.add(tList1);
                        delList.add(tList2);
                    } else {
                        Team mTeam1 = tList1.get(0).teams.get(0);
                        Team mTeam2 = tList1.get(0).teams.get(1);
                        Team mTeam3 = tList2.get(0).teams.get(0);
                        Team mTeam4 = tList2.get(0).teams.get(1);
                        if ("Bye".equals(mTeam1.name) && "Bye".equals(mTeam2.name) && "Bye".equals(mTeam3.name) && "Bye".equals(mTeam4.name)) {
                            delList.add(tList1);
                            delList.add(tList2);
                        }
                    }
                } else {
                    List<Event> tList1 = tempDraws.get(t);
                    if (tList1.get(0).teams == null || tList1.get(0).teams.isEmpty()) {
                        delList.add(tList1);
                    }
                }
            }
            if (!delList.isEmpty()) {
                AppLogger.logDebug("StageDrawConverter", "removeInvalidMatches", Integer.toString(delList.size()));
                // removeAll matches by equals, and List.equals compares elements, so any other tie
                // list equal to a removed one is removed too.
                draw.events.removeAll(delList);
            }
        }
    }

    /**
     * A V1 model without draws is left as it is. An exception from pruning is logged and
     * swallowed, and any draws already handled stay pruned.
     */
    @Deprecated
    public static void removeInvalidMatchesV1(StageDrawV1Model stageWrapper) {
        try {
            if (stageWrapper.draws == null || stageWrapper.draws.isEmpty()) {
                return;
            }
            removeInvalidMatches(stageWrapper.draws);
        } catch (Exception e) {
            AppLogger.recordError("StageDrawConverter", "removeInvalidMatchesV1: ", e);
        }
    }

    /**
     * Prunes every round in d in turn. A failure is logged and stops the loop, so earlier rounds
     * stay pruned and later rounds do not.
     */
    public static void removeInvalidMatchesV2(StageDrawV2Model stageWrapper) {
        try {
            if (stageWrapper.d == null || stageWrapper.d.isEmpty()) {
                return;
            }
            for (StageDrawV2Model.D round : stageWrapper.d) {
                if (round.draws == null || round.draws.isEmpty()) {
                    continue;
                }
                removeInvalidMatches(round.draws);
            }
        } catch (Exception e) {
            AppLogger.recordError("StageDrawConverter", "removeInvalidMatchesV2: ", e);
        }
    }

    /**
     * One side's aggregate over both legs, with that side's shoot-out score in brackets: "3 (4)".
     * Null until both sides have a finished leg.
     */
    public static String joinScores(String score, String pen, String nextScore, String nextPen,
                                    String otherScore, String otherPen, String otherNextScore, String otherNextPen) {
        // Example: if only the first leg has finished, each side has a score and a null next
        // score, so the check passes and the total covers that one leg.
        if ((score == null && nextScore == null) || (otherScore == null && otherNextScore == null)) {
            return null;
        }
        // A missing leg counts as 0, so scores of "1" and "2" give 3. A non-numeric score throws
        // NumberFormatException, which buildDrawRounds does not catch.
        int total = (score == null ? 0 : Integer.parseInt(score)) + (nextScore == null ? 0 : Integer.parseInt(nextScore));
        // The second leg's shoot-out takes precedence over the first's, and empty strings count as
        // none. Example: with pen "", nextPen "4" and a total of 3, the result is "3 (4)".
        String shootout = nextPen != null && !nextPen.isEmpty() ? nextPen : pen != null && !pen.isEmpty() ? pen : null;
        return shootout == null ? String.valueOf(total) : total + " (" + shootout + ")";
    }

    public static String joinTeamNames(String name1, String name2) {
        // Each name is shortened with a limit of 17 before joining, so the combined string with "
        // & " can be longer than 17 characters.
        name1 = NameUtils.shortenName(name1, 17);
        name2 = NameUtils.shortenName(name2, 17);
        return name1 + " & " + name2;
    }

}
