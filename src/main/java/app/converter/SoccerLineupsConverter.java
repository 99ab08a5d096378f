/*
 * Turns lineup and incident data into what the soccer field view draws. playersForField builds one
 * PlayerSlot per starting player, in list order. For each one it calls countPlayerAttributes,
 * which scans the whole period→minute→incident map for incidents of that player and tallies cards,
 * substitutions and a line index. cardAndGoalIcons then turns the slots of one team into a list of
 * drawable ids. It gets each id from iconForIncident, which maps incident types to card and goal
 * drawables.
 */
package app.converter;

import com.torvavan.R;
import com.torvavan.data.enums.backend.IncidentType;
import com.torvavan.data.models.backend.sport.soccer.child.Incident;
import com.torvavan.data.models.backend.sport.soccer.child.Starting;
import com.torvavan.ui.view.CustomSoccerFieldView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import converter.BaseLineupConverter;
import enums.BitFlags;
import app.sport.SportHelper;
import app.log.AppLogger;

public class SoccerLineupsConverter extends BaseLineupConverter {

    /**
     * Returns null for any type without a case; a null argument makes the switch throw
     * NullPointerException.
     */
    public static Integer iconForIncident(IncidentType incidentType) {
        switch (incidentType) {
            case EXTRA_TIME_GOAL:
            case REGULAR_GOAL:
                return R.drawable.ic_soccer_goal;
            case MISSED_PENALTY:
            case SHOOTOUT_MISSED_PENALTY:
                return R.drawable.ic_soccer_penalty_missed;
            case PENALTY:
            case SHOOTOUT_PENALTY:
                return R.drawable.ic_soccer_penalty_scored;
            case CANCELED_GOAL:
                return R.drawable.ic_soccer_goal_cancelled;
            case VAR_CANCELED_GOAL:
            case CANCELLED_PENALTY_GOAL_VAR:
                return R.drawable.ic_soccer_goal_cancelled_var;
            case OWN_GOAL:
            case EXTRA_TIME_OWN_GOAL:
                return R.drawable.ic_soccer_goal_own;
            case YELLOW_CARD:
                return R.drawable.ic_soccer_card_yellow;
            case SECOND_YELLOW_CARD:
                return R.drawable.ic_soccer_card_yellow_red;
            case RED_CARD:
                return R.drawable.ic_soccer_card_red;
        }
        return null;
    }

    /**
     * For each slot of the given team, card icons come first (yellow, second yellow, red, each
     * tested on its own with BitFlags.matches against 2, 3 and 4), then one goal icon per goal and
     * one own-goal icon per own goal. For example, a slot matching 2 with goals 2 gives [yellow,
     * goal, goal]. Every type passed here has a drawable case, so no null is added. No slots or a
     * null teamId give an empty list.
     */
    public static List<Integer> cardAndGoalIcons(List<CustomSoccerFieldView.PlayerSlot> playerSlots, String teamId) {
        List<Integer> cardIconList = new ArrayList<>();
        if (!playerSlots.isEmpty() && teamId != null) {
            for (CustomSoccerFieldView.PlayerSlot playerSlot : playerSlots) {
                if (playerSlot.team.equals(teamId)) {
                    if (BitFlags.matches(playerSlot.cardType, 2)) {
                        cardIconList.add(iconForIncident(IncidentType.YELLOW_CARD));
                    }
                    if (BitFlags.matches(playerSlot.cardType, 3)) {
                        cardIconList.add(iconForIncident(IncidentType.SECOND_YELLOW_CARD));
                    }
                    if (BitFlags.matches(playerSlot.cardType, 4)) {
                        cardIconList.add(iconForIncident(IncidentType.RED_CARD));
                    }
                    if (playerSlot.goals > 0) {
                        for (int i = 0; i < playerSlot.goals; i++) {
                            cardIconList.add(iconForIncident(IncidentType.REGULAR_GOAL));
                        }
                    }
                    if (playerSlot.ownGoals > 0) {
                        for (int i = 0; i < playerSlot.ownGoals; i++) {
                            cardIconList.add(iconForIncident(IncidentType.OWN_GOAL));
                        }
                    }
                }
            }
        }
        return cardIconList;
    }

    /**
     * Result starts at 0 cards, 0 substitutions and line index 1. Cards and substitutions add up
     * over all matching incidents, but the line index is overwritten by each matching incident, so
     * the last one visited in map order wins.
     */
    public static PlayerStats countPlayerAttributes(Starting starting, Map<String, Map<String, List<Incident>>> incidentMap) {
        final String TAG = "MatchSoccerLineupsConverter";
        PlayerStats playerStats = new PlayerStats(0, 0, 1);
        int cardCount = 0;
        int substitutionCount = 0;
        int lineIndex = 1;
        try {
            if (incidentMap != null) {
                for (String minute : incidentMap.keySet()) {
                    Map<String, List<Incident>> eventsMap = incidentMap.get(minute);
                    if (eventsMap == null || eventsMap.isEmpty()) {
                        continue;
                    }
                    for (String eventDescription : eventsMap.keySet()) {
                        List<Incident> eventList = eventsMap.get(eventDescription);
                        if (eventList == null || eventList.isEmpty()) {
                            continue;
                        }
                        for (Incident incident : eventList) {
                            // Two breadcrumbs are logged for every incident in the map, not only
                            // for those of this player.
                            AppLogger.logBreadcrumb(TAG, SportHelper.getSelectedSport().name(), "getPlayerAttribute starting.id", starting.id);
                            AppLogger.logBreadcrumb(TAG, SportHelper.getSelectedSport().name(), "getPlayerAttribute incident.plId", incident.plId);
                            // A null starting.id throws here; the catch keeps the counts gathered
                            // so far.
                            if (starting.id.equals(incident.plId)) {
                                // Types that fromId does not resolve are skipped.
                                IncidentType incidentType = IncidentType.fromId(incident.type);
                                if (incidentType != null) {
                                    // grouped by the position of the type within IncidentType
                                    switch (incidentType.ordinal()) {
                                        case 4:
                                        case 13:
                                        case 5:
                                            cardCount++;
                                            break;
                                        case 7:
                                        case 14:
                                            substitutionCount++;
                                            break;
                                        case 10:
                                        case 21:
                                            lineIndex = 2;
                                            break;
                                        case 11:
                                        case 19:
                                            lineIndex = 3;
                                            break;
                                        case 12:
                                            lineIndex = 4;
                                            break;
                                        case 20:
                                            lineIndex = 1;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.recordError(TAG, "getPlayerAttribute", e);
        }
        // Runs after the catch too, so a failed scan still returns the partial counts.
        playerStats.cardCount = cardCount;
        playerStats.lineIndex = lineIndex;
        playerStats.substitutionCount = substitutionCount;
        return playerStats;
    }

    /**
     * A null jNum or pos throws inside the loop; the catch then returns only the slots built
     * before that player. teamId is used only in the log message.
     */
    public static List<CustomSoccerFieldView.PlayerSlot> playersForField(List<Starting> startings, Map<String, Map<String, List<Incident>>> incidentMap, String teamId) {
        List<CustomSoccerFieldView.PlayerSlot> fieldPlayers = new ArrayList<>();
        try {
            for (int playerIndex = 0; playerIndex < startings.size(); playerIndex++) {
                Starting starting = startings.get(playerIndex);
                PlayerStats playerStats = countPlayerAttributes(starting, incidentMap);
                CustomSoccerFieldView.PlayerSlot playerSlot = new CustomSoccerFieldView.PlayerSlot(starting.id, starting.name, starting.jNum.toString(), startings.get(playerIndex).pos.intValue(), playerStats.cardCount, playerStats.substitutionCount, playerStats.lineIndex, starting.isCaptain());
                fieldPlayers.add(playerSlot);
            }
        } catch (Exception e) {
            AppLogger.recordError("MatchSoccerLineupsConverter", "getPlayersForSoccerField: " + (teamId != null ? teamId : 0), e);
        }
        return fieldPlayers;
    }

    public static class PlayerIdentity {
        public final String playerId;
        public final String playerName;
        public final String shirtNumber;

        public PlayerIdentity(String playerId, String playerName, String shirtNumber) {
            this.playerId = playerId;
            this.playerName = playerName;
            this.shirtNumber = shirtNumber;
        }
    }

    /**
     * Mutable result of countPlayerAttributes, copied field by field into each PlayerSlot.
     */
    public static class PlayerStats {
        public int cardCount, substitutionCount, lineIndex;

        public PlayerStats(int cardCount, int substitutionCount, int lineIndex) {
            this.cardCount = cardCount;
            this.substitutionCount = substitutionCount;
            this.lineIndex = lineIndex;
        }
    }
}
