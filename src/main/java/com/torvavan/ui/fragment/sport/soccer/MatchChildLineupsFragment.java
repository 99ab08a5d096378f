/*
 * Builds the lineups tab of a soccer match as a flat list of rows for MatchLineupsAdapter.
 * setDataThread stores the match model in the inherited data field and posts a UiActionRunnable on
 * the main thread. startConverter, reported for a new thread by isConvertInNewThread, turns the
 * model into rows in a fixed order, each section under its own header: pitch view, starting
 * players, substitutions, bench, injured, suspended, coaches. The result is kept in convertedData,
 * which setAdapterItems hands to the adapter. An exception anywhere in the conversion is logged,
 * and the rows built before it are kept.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.torvavan.R;
import com.torvavan.data.enums.backend.IncidentType;
import com.torvavan.data.enums.backend.sport.soccer.SoccerPlayerPosition;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.backend.sport.soccer.child.Coach;
import com.torvavan.data.models.backend.sport.soccer.child.Incident;
import com.torvavan.data.models.backend.sport.soccer.child.Injured;
import com.torvavan.data.models.backend.sport.soccer.child.Lineup;
import com.torvavan.data.models.backend.sport.soccer.child.Starting;
import com.torvavan.data.models.backend.sport.soccer.child.Substitute;
import com.torvavan.data.models.backend.sport.soccer.child.Suspended;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.torvavan.ui.view.CustomSoccerFieldView;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import comparators.StartingComparator;

import app.database.UiActionRunnable;
import app.converter.SoccerLineupsConverter;
import app.prefs.MatchLineupsAdapter;
import app.log.AppLogger;

import converter.BaseLineupConverter;
import org.greenrobot.eventbus.EventBus;
import base.BaseManager;
import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MatchChildLineupsFragment extends BaseRecyclerAdapterFragment<MatchChildLineupsFragment.State> {
    public static final int DEFAULT_POSITION = 0;

    private String matchId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Rows from the last conversion. The constructor sets it to an empty list, and it becomes null
     * when the active sport is not soccer.
     */
    private ArrayList<MatchLineupsAdapter.LineupItem> convertedData;

    public MatchChildLineupsFragment() {
        this.convertedData = new ArrayList<>();
    }

    public static MatchChildLineupsFragment getInstance(String matchId) {
        MatchChildLineupsFragment fragment = new MatchChildLineupsFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new MatchLineupsAdapter();
    }

    @Override
    public void setAdapterItems() {
        // The cast holds because createRecycleAdapter always returns a MatchLineupsAdapter.
        MatchLineupsAdapter adapter = (MatchLineupsAdapter) recycleAdapter;
        // On null, which happens for a non-soccer sport, the adapter keeps its previous rows and
        // gets no notification.
        if (convertedData != null) {
            adapter.items = convertedData;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isConvertInNewThread() {
        return true;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.line_ups).toUpperCase();
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_LINEUPS;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public void pullToRefreshData() {
        // Does no loading itself; it only posts a RefreshAction naming this class on the default
        // EventBus.
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    public void setDataThread(SoccerMatchDetailModel matchModel) {
        // The model is stored in the inherited data field before the runnable is queued.
        // startConverter reads the model from that field.
        data = matchModel;
        handler.post(new UiActionRunnable(MatchChildLineupsFragment.this));
    }

    @Override
    public void startConverter() {
        Sport activeSport = getActiveSport();
        // Copied to a local so that the error log reports the same id the conversion used.
        String matchId = this.matchId;
        ArrayList<MatchLineupsAdapter.LineupItem> lineupItems;
        switch (activeSport) {
            case SOCCER: {
                ArrayList<MatchLineupsAdapter.LineupItem> arrayList = new ArrayList<>();

                try {
                    SoccerMatchDetailModel matchModel = (SoccerMatchDetailModel) data;
                    if (matchModel != null) {
                        // Needs exactly two lineups. Index 0 is treated as home and index 1 as
                        // away, matching the order used for teams.
                        if (matchModel.hasLinesUps() && matchModel.lineup != null && matchModel.lineup.size() == 2) {
                            Lineup home = matchModel.lineup.get(0);
                            Lineup away = matchModel.lineup.get(1);
                            // Filled only when both sides have data for the pitch. Every later
                            // cardAndGoalIcons lookup searches this list, so without pitch data
                            // each row gets its icons from an empty list.
                            List<CustomSoccerFieldView.PlayerSlot> fieldPlayers = new ArrayList<>();

                            if (home.hasDataForSoccerField() && away.hasDataForSoccerField()) {
                                // Assumes at least two teams. With fewer, get throws; the catch
                                // below logs it, and no rows have been added yet.
                                Team homeTeam = matchModel.teams.get(0);
                                Team awayTeam = matchModel.teams.get(1);

                                List<CustomSoccerFieldView.PlayerSlot> fieldHomePlayers = SoccerLineupsConverter.playersForField(home.startings, matchModel.incidents, matchId);
                                List<CustomSoccerFieldView.PlayerSlot> fieldAwayPlayers = SoccerLineupsConverter.playersForField(away.startings, matchModel.incidents, matchId);

                                fieldPlayers.addAll(fieldHomePlayers);
                                fieldPlayers.addAll(fieldAwayPlayers);
                                // The pitch row needs players on both sides. If one side produced
                                // none, fieldPlayers still holds the other side's players for the
                                // icon lookups, but no pitch row is shown.
                                if (!fieldHomePlayers.isEmpty() && !fieldAwayPlayers.isEmpty()) {
                                    CustomSoccerFieldView.MatchLineup matchLineup = new CustomSoccerFieldView.MatchLineup(homeTeam.name, awayTeam.name, fieldHomePlayers, fieldAwayPlayers);
                                    // Row type 7 carries the SoccerFieldData wrapping both teams'
                                    // names and players.
                                    arrayList.add(new MatchLineupsAdapter.LineupItem(7, new MatchLineupsAdapter.LineupItem.SoccerFieldData(matchLineup)));
                                }
                            }

                            // The section is built only when both sides have the same, non-zero
                            // number of starters, because each row pairs the i-th home player with
                            // the i-th away player. For example, 11 against 10 gives no starting
                            // section at all.
                            if (home.startings != null && away.startings != null && home.startings.size() == away.startings.size() && !home.startings.isEmpty()) {
                                // STARTING
                                arrayList.add(BaseLineupConverter.headerItem(BaseManager.getString(R.string.starting)));
                                List<Starting> startingHome = home.startings;
                                List<Starting> startingAway = away.startings;
                                // Sorting is in place, so it reorders the model's own starting
                                // lists as well.
                                Collections.sort(startingHome, StartingComparator.INSTANCE);
                                Collections.sort(startingAway, StartingComparator.INSTANCE);

                                for (int i = 0; i < startingHome.size(); i++) {
                                    Starting startingHomeItem = startingHome.get(i);
                                    Starting startingAwayItem = startingAway.get(i);
                                    String posHome = SoccerPlayerPosition.stringFromId(startingHomeItem.kn);
                                    String posAway = SoccerPlayerPosition.stringFromId(startingAwayItem.kn);
                                    // The captain marker text is set only for a captain; otherwise
                                    // null is passed on.
                                    String captainHome = startingHomeItem.isCaptain() ? BaseManager.getString(R.string.shortcut_captain_brackets) : null;
                                    String captainAway = startingAwayItem.isCaptain() ? BaseManager.getString(R.string.shortcut_captain_brackets) : null;
                                    List<Integer> logoHome = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, startingHomeItem.id);
                                    List<Integer> logoAway = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, startingAwayItem.id);

                                    // A null jNum makes toString throw. The catch then skips this
                                    // row and every section after it.
                                    MatchLineupsAdapter.LineupItem.StartingData startingData = new MatchLineupsAdapter.LineupItem.StartingData(startingHomeItem.jNum.toString(), posHome, captainHome, startingHomeItem.getName(), startingAwayItem.jNum.toString(), posAway, captainAway, startingAwayItem.getName(), logoHome, logoAway);
                                    arrayList.add(new MatchLineupsAdapter.LineupItem(5, startingData));
                                }
                            }

                            // SUBSTITUTIONS
                            Map<String, List<Incident>> substitutions = null;
                            if (matchModel.hasIncidents()) {
                                // When there are several periods, which one counts as last depends
                                // on the iteration order of the map's implementation. Each inner
                                // map is keyed by minute.
                                Map<String, Map<String, List<Incident>>> incidents = matchModel.incidents;
                                // If hasIncidents is true but the map is null, this throws. The
                                // outer catch then keeps only the pitch and starting rows.
                                Objects.requireNonNull(incidents);
                                // the incidents of the last period in the map are used
                                for (String period : incidents.keySet()) {
                                    substitutions = incidents.get(period);
                                }
                            }
                            if (substitutions != null && !substitutions.isEmpty()) {
                                List<SoccerLineupsConverter.PlayerIdentity> listSubstitutionsHome = new ArrayList<>(); // 0
                                List<SoccerLineupsConverter.PlayerIdentity> listSubstitutionsAway = new ArrayList<>(); // 1

                                // The minute key becomes the displayed time with an apostrophe
                                // added, for example "67" becomes "67'".
                                for (String minute : substitutions.keySet()) {
                                    List<Incident> incidentsPosition = substitutions.get(minute);
                                    if (incidentsPosition == null || incidentsPosition.isEmpty()) continue;

                                    for (Incident incident : incidentsPosition) {
                                        // The type is checked for null, but pos below is not, so a
                                        // substitution with a null pos throws into the outer
                                        // catch.
                                        if (incident.type != null && incident.type.longValue() == IncidentType.SUBSTITUTION.getValue()) {
                                            String time = minute + "'";
                                            String playerIn = incident.plName;
                                            String playerOut = incident.plNameO;
                                            // Only pos values 0 and 1 are sorted into home and
                                            // away; a substitution with any other value is
                                            // dropped.
                                            if (incident.pos.longValue() == 0) { // if home
                                                listSubstitutionsHome.add(new SoccerLineupsConverter.PlayerIdentity(time, playerIn, playerOut));
                                            } else if (incident.pos.longValue() == 1L) { // if away
                                                listSubstitutionsAway.add(new SoccerLineupsConverter.PlayerIdentity(time, playerIn, playerOut));
                                            }
                                        }
                                    }
                                }

                                // The header and rows are added if at least one side has a
                                // substitution.
                                if (!(listSubstitutionsHome.isEmpty() && listSubstitutionsAway.isEmpty())) {
                                    arrayList.add(BaseLineupConverter.headerItem(BaseManager.getString(R.string.substitutions)));
                                    // A single shared blank entry pads the shorter side, and the
                                    // flags below compare against it.
                                    SoccerLineupsConverter.PlayerIdentity empty = new SoccerLineupsConverter.PlayerIdentity("", "", "");
                                    // Rows follow the longer side. With 3 home and 1 away
                                    // substitutions you get 3 rows, and rows 2 and 3 show the
                                    // blank entry on the away side.
                                    int count = Math.max(listSubstitutionsHome.size(), listSubstitutionsAway.size());
                                    for (int i = 0; i < count; i++) {
                                        SoccerLineupsConverter.PlayerIdentity playerIdentityHome = empty;
                                        if (i < listSubstitutionsHome.size()) {
                                            playerIdentityHome = listSubstitutionsHome.get(i);
                                        }
                                        SoccerLineupsConverter.PlayerIdentity playerIdentityAway = empty;
                                        if (i < listSubstitutionsAway.size()) {
                                            playerIdentityAway = listSubstitutionsAway.get(i);
                                        }

                                        // The two trailing flags are false on a padded side, so
                                        // the adapter can tell real substitutions from filler.
                                        MatchLineupsAdapter.LineupItem.SubstitutionData substitutionData = new MatchLineupsAdapter.LineupItem.SubstitutionData(playerIdentityHome.playerId, playerIdentityHome.playerName, playerIdentityHome.shirtNumber, playerIdentityAway.playerName, playerIdentityAway.shirtNumber, playerIdentityAway.playerId, !playerIdentityHome.equals(empty), !playerIdentityAway.equals(empty));
                                        arrayList.add(new MatchLineupsAdapter.LineupItem(6, substitutionData));
                                    }
                                }
                            }

                            // BENCH
                            if (home.substitutes != null && away.substitutes != null && !home.substitutes.isEmpty()) {
                                // Requires both bench lists to be non-null and the home bench to
                                // be non-empty. An empty away bench still yields rows, each with a
                                // blank away side.
                                arrayList.add(BaseLineupConverter.headerItem(BaseManager.getString(R.string.substitutes)));
                                List<Substitute> benchHome = home.substitutes;
                                List<Substitute> benchAway = away.substitutes;
                                // The longer bench sets the row count; the shorter side gets a new
                                // Substitute and an empty position. With 9 home and 7 away
                                // substitutes there are 9 rows, and rows 8 and 9 are blank on the
                                // away side.
                                int count = Math.max(benchHome.size(), benchAway.size());
                                for (int i = 0; i < count; i++) {
                                    Substitute tempSubHome = new Substitute();
                                    Substitute tempSubAway = new Substitute();
                                    String playerPosHome = "";
                                    String playerPosAway = "";

                                    if (i < benchHome.size()) {
                                        tempSubHome = benchHome.get(i);
                                        playerPosHome = SoccerPlayerPosition.stringFromId(tempSubHome.kn);
                                    }
                                    if (i < benchAway.size()) {
                                        tempSubAway = benchAway.get(i);
                                        playerPosAway = SoccerPlayerPosition.stringFromId(tempSubAway.kn);
                                    }

                                    // For a padded side, the icons are looked up with the id of
                                    // the blank Substitute.
                                    List<Integer> tempCardsHome = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, tempSubHome.id);
                                    List<Integer> tempCardsAway = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, tempSubAway.id);
                                    arrayList.add(BaseLineupConverter.columnItem(tempSubHome.jNum, playerPosHome, tempSubHome.getName(), tempSubAway.getName(), playerPosAway, tempSubAway.jNum, tempCardsHome, tempCardsAway));
                                }
                            }

                            // INJURED
                            if (home.injured != null && away.injured != null && (!home.injured.isEmpty() || !away.injured.isEmpty())) {
                                // Unlike the bench, this section appears when either side has
                                // injured players. A missing side's id, number, position and name
                                // are all null; with 2 home and 0 away there are 2 rows with null
                                // away columns.
                                arrayList.add(BaseLineupConverter.headerItem(BaseManager.getString(R.string.injured)));
                                List<Injured> injuredHome = home.injured;
                                List<Injured> injuredAway = away.injured;
                                int count = Math.max(injuredHome.size(), injuredAway.size());
                                for (int i = 0; i < count; i++) {
                                    String idI = injuredHome.size() > i ? injuredHome.get(i).id : null;
                                    String jNum = injuredHome.size() > i ? injuredHome.get(i).jNum : null;
                                    String posI = injuredHome.size() > i ? SoccerPlayerPosition.stringFromId(injuredHome.get(i).kn) : null;
                                    String name = injuredHome.size() > i ? injuredHome.get(i).getName() : null;
                                    String idO = injuredAway.size() > i ? injuredAway.get(i).id : null;
                                    String jNumO = injuredAway.size() > i ? injuredAway.get(i).jNum : null;
                                    String posO = injuredAway.size() > i ? SoccerPlayerPosition.stringFromId(injuredAway.get(i).kn) : null;
                                    String nameO = injuredAway.size() > i ? injuredAway.get(i).getName() : null;
                                    // For a padded side, the lookup is done with a null id.
                                    List<Integer> cardsHome = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, idI);
                                    List<Integer> cardsAway = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, idO);
                                    arrayList.add(BaseLineupConverter.columnItem(jNum, posI, name, nameO, posO, jNumO, cardsHome, cardsAway));
                                }
                            }

                            // SUSPENDED
                            if (home.suspended != null && away.suspended != null && (!home.suspended.isEmpty() || !away.suspended.isEmpty())) {
                                // Uses the same rule as the injured section: either side
                                // non-empty, and null fields on the shorter side.
                                arrayList.add(BaseLineupConverter.headerItem(BaseManager.getString(R.string.suspended)));
                                List<Suspended> suspendedHome = home.suspended;
                                List<Suspended> suspendedAway = away.suspended;
                                int count = Math.max(suspendedHome.size(), suspendedAway.size());
                                for (int i = 0; i < count; i++) {
                                    String idI = suspendedHome.size() > i ? suspendedHome.get(i).id : null;
                                    String jNum = suspendedHome.size() > i ? suspendedHome.get(i).jNum : null;
                                    String posI = suspendedHome.size() > i ? SoccerPlayerPosition.stringFromId(suspendedHome.get(i).kn) : null;
                                    String name = suspendedHome.size() > i ? suspendedHome.get(i).getName() : null;
                                    String idO = suspendedAway.size() > i ? suspendedAway.get(i).id : null;
                                    String jNumO = suspendedAway.size() > i ? suspendedAway.get(i).jNum : null;
                                    String posO = suspendedAway.size() > i ? SoccerPlayerPosition.stringFromId(suspendedAway.get(i).kn) : null;
                                    String nameO = suspendedAway.size() > i ? suspendedAway.get(i).getName() : null;
                                    List<Integer> cardsHome = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, idI);
                                    List<Integer> cardsAway = SoccerLineupsConverter.cardAndGoalIcons(fieldPlayers, idO);
                                    arrayList.add(BaseLineupConverter.columnItem(jNum, posI, name, nameO, posO, jNumO, cardsHome, cardsAway));
                                }
                            }

                            // COACH
                            if (home.coaches != null && !home.coaches.isEmpty() &&
                                    away.coaches != null && !away.coaches.isEmpty()) {
                                // Needs at least one coach on each side, and only the first coach
                                // of each is shown.
                                arrayList.add(BaseLineupConverter.headerItem(BaseManager.getString(R.string.coaches)));
                                Coach coachHome = home.coaches.get(0);
                                Coach coachAway = away.coaches.get(0);

                                String posI = SoccerPlayerPosition.stringFromId(coachHome.kn);
                                String posO = SoccerPlayerPosition.stringFromId(coachAway.kn);

                                String nameI = coachHome.getName();
                                String nameO = coachAway.getName();

                                // Coaches get empty shirt numbers. This row is built as a type 4
                                // ColumnData directly rather than through columnItem.
                                MatchLineupsAdapter.LineupItem.ColumnData columnData = new MatchLineupsAdapter.LineupItem.ColumnData("", posI, nameI, nameO, posO, "");
                                arrayList.add(new MatchLineupsAdapter.LineupItem(4, columnData));
                            }
                        }
                    }
                } catch (Exception e) {
                    // The log carries the match id, or 0 when it is null. Because arrayList is
                    // assigned after the catch, rows added before the exception are still shown.
                    AppLogger.recordError("MatchSoccerLineupsConverter", "convert: " + (matchId != null ? matchId : 0), e);
                }

                lineupItems = arrayList;

            } break;
            default: {
                // Any other sport yields null, which setAdapterItems skips.
                lineupItems = null;
            }
        }

        // Replaces the previous rows as a whole; setAdapterItems reads this field.
        convertedData = lineupItems;
    }

    public static class State extends BaseState {
    }
}
