/*
 * Builds the flat list of rows for a soccer match detail screen from a SoccerMatchDetailModel. The
 * first section is key events: a header, a score-line row placed before a period when
 * Period.showScore allows it, and one incident row per incident. The second section is match info:
 * a header and then rows for venue, capacity, spectators, conditions and referee. Incidents come
 * from a nested map keyed first by a numeric period id string, then by a minute string, down to
 * lists of incidents. View type 2 is a header, 3 a score line and 4 an incident. Any exception
 * stops building, and the rows added so far are returned.
 */
package app.converter;

import com.torvavan.R;
import com.torvavan.data.enums.backend.IncidentType;
import com.torvavan.data.enums.backend.Period;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.backend.sport.soccer.child.Assist;
import com.torvavan.data.models.backend.sport.soccer.child.Incident;
import com.torvavan.data.models.backend.sport.soccer.child.Referee;
import com.mivenix.favourites.enums.match.MatchOverallStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.prefs.MatchInfoRecyclerAdapter;
import converter.BaseConverter;
import base.BaseManager;
import app.log.AppLogger;

public class SoccerDetailConverter extends BaseConverter {

    public static ArrayList<MatchInfoRecyclerAdapter.MatchInfoItem> soccerItems(Object detailObject) {
        ArrayList<MatchInfoRecyclerAdapter.MatchInfoItem> itemList = new ArrayList<>();

        try {
            // An argument of another type throws ClassCastException, which the catch below turns
            // into an empty list; a null argument returns the empty list directly.
            SoccerMatchDetailModel model = (SoccerMatchDetailModel) detailObject;
            String keyEventsString;
            if (model == null) {
                return itemList;
            }

            //KEY EVENTS SECTION
            if (model.hasIncidents()) {
                keyEventsString = BaseManager.getString(R.string.key_events);
                itemList.add(new MatchInfoRecyclerAdapter.MatchInfoItem(2, new MatchInfoRecyclerAdapter.MatchInfoItem.HeaderItem(keyEventsString)));
                // Starts as the half-time label with "(0-0)". Every incident that carries a
                // two-value score rewrites it with its own period label, so a score line shows the
                // latest score seen before it, e.g. score ["1","0"] gives "<period label> (1 -
                // 0)".
                String halftimeScoreString = BaseManager.getString(R.string.soccer_half_time) + " (0-0)";
                Map<String, Map<String, List<Incident>>> incidentMap = model.incidents;
                // Holds the period id of the last outer entry visited; after the loop it decides
                // whether a closing score line is added.
                int minutePeriodStart = -1;
                // requireNonNull throws NullPointerException if the model reports incidents but
                // the map is null, which ends the whole build through the catch.
                for (String minuteString : Objects.requireNonNull(incidentMap).keySet()) {
                    Map<String , List<Incident>> minuteIncidentMap = incidentMap.get(minuteString);
                    // The outer key is parsed as a period id; a non-numeric key throws
                    // NumberFormatException, which also drops the match-info rows that would have
                    // followed.
                    minutePeriodStart = Integer.parseInt(minuteString);
                    String periodString = Period.stringFromIdForPeriod(minutePeriodStart);
                    Period period = Period.fromId((long) minutePeriodStart);
                    // The score line goes before the incidents of this period, and only when the
                    // period has a label string.
                    if (Period.showScore(incidentMap, period) & periodString != null) {
                        itemList.add(new MatchInfoRecyclerAdapter.MatchInfoItem(3, new MatchInfoRecyclerAdapter.MatchInfoItem.ScoreLineItem(halftimeScoreString)));
                    }
                    if (minuteIncidentMap != null && !minuteIncidentMap.isEmpty()) {
                        for (String eventString : minuteIncidentMap.keySet()) {
                            List<Incident> eventList = minuteIncidentMap.get(eventString);
                            if (eventList != null && !eventList.isEmpty()) {
                                for (Incident incident : eventList) {
                                    // Each incident fills either the home slots (pos 0) or the
                                    // away slots (pos 1); any other pos leaves the icons and names
                                    // null and only the minute, score and no penalty flags are
                                    // shown.
                                    Long icon1 = null;
                                    Long icon2 = null;
                                    String incidentNameString = null;
                                    String awayIncidentNameString = null;
                                    String assistNameString = null;
                                    String awayAssistNameString = null;
                                    // iconID
                                    if (incident.pos == 0 && incident.type != null) {
                                        icon1 = incident.type;
                                    }
                                    if (incident.pos == 1 && incident.type != null) {
                                        icon2 = incident.type;
                                    }
                                    // incidentName
                                    if (incident.pos == 0 && incident.plName != null && !incident.plName.isEmpty()) {
                                        incidentNameString = incident.plName;
                                    }
                                    if (incident.pos == 1 && incident.plName != null && !incident.plName.isEmpty()) {
                                        awayIncidentNameString = incident.plName;
                                    }
                                    // assistName: only the first assist is shown
                                    String assistText = "";
                                    // Only the first assist's player name is used, even when the
                                    // list holds several.
                                    StringBuilder assistNames = new StringBuilder();
                                    List<Assist> assists = incident.assists;
                                    if (assists != null && !assists.isEmpty()) {
                                        Iterator<Assist> assistIterator = assists.iterator();
                                        if (assistIterator.hasNext()) {
                                            assistNames.append(assistIterator.next().plName);
                                        }
                                        assistText = assistNames.toString();
                                    }
                                    if (incident.pos == 0 && !assistText.isEmpty()) {
                                        assistNameString = assistText;
                                    }
                                    if (incident.pos == 1 && !assistText.isEmpty()) {
                                        awayAssistNameString = assistText;
                                    }
                                    // SUBSTITUTIONS
                                    if (incident.type != null && incident.type.longValue() == IncidentType.SUBSTITUTION.getValue()) {
                                        // outgoing player takes the assist slot
                                        if (incident.pos == 0) {
                                            // For a substitution the incoming player (plName)
                                            // stays as the incident name and the outgoing player
                                            // (plNameO) takes the assist line on the side given by
                                            // pos, while the other side's assist is cleared.
                                            assistNameString = incident.plNameO;
                                        } else {
                                            assistNameString = null;
                                        }
                                        if (incident.pos == 1) {
                                            awayAssistNameString = incident.plNameO;
                                        } else {
                                            awayAssistNameString = null;
                                        }
                                        // an incomplete player pair is shown as a plain substitution
                                        if ((incidentNameString == null && assistNameString != null) || (incidentNameString != null && assistNameString == null)) {
                                            // When exactly one of the two names is known, e.g. pos
                                            // 0 with plName "A" and plNameO null, the row shows
                                            // the generic substitution text instead and no second
                                            // name.
                                            incidentNameString = BaseManager.getString(R.string.substitution);
                                            assistNameString = null;
                                        }
                                        // Same check for the away side; when both away names are
                                        // null, as for a home substitution, nothing changes.
                                        if ((awayIncidentNameString == null && awayAssistNameString != null) || (awayIncidentNameString != null && awayAssistNameString == null)) {
                                            awayIncidentNameString = BaseManager.getString(R.string.substitution);
                                            awayAssistNameString = null;
                                        }
                                    }
                                    // SCORE
                                    String currentScoreString = null;
                                    // The score is shown only when the incident allows it and
                                    // holds exactly two values, formatted as "home - away".
                                    if (incident.showScore() && incident.score != null && incident.score.size() == 2) {
                                        currentScoreString = incident.score.get(0) + " - " + incident.score.get(1);
                                        halftimeScoreString = periodString + " (" + currentScoreString + ")";
                                    }
                                    // MINUTE
                                    String minuteText = eventString + "'";
                                    // The penalty marker is set only on the side given by pos.
                                    final boolean show_penalty = incident.showPenalty();

                                    // INCIDENT ICON And DETAILS ROW
                                    itemList.add(new MatchInfoRecyclerAdapter.MatchInfoItem(4,
                                            new MatchInfoRecyclerAdapter.MatchInfoItem.IncidentItem(
                                                    icon1, icon2, minuteText, incidentNameString,
                                                    assistNameString, currentScoreString, awayIncidentNameString,
                                                    awayAssistNameString, incident.pos == 0 && show_penalty, incident.pos == 1 && show_penalty)));
                                }
                            }
                        }
                    }
                }
                // VOEG DE FULLTIME SCORE LIJN! TOE!!!!!!!!!!!!!!!!!!!!!!!!!!!
                if (minutePeriodStart == (Period.FIRST_HALF_PERIOD.getValue()) && MatchOverallStatus.isFinished(model.oStatus)) {
                    // After all periods, if the last period visited was the first half and the
                    // match is finished, a closing score line with the latest score string is
                    // appended.
                    itemList.add(new MatchInfoRecyclerAdapter.MatchInfoItem(3, new MatchInfoRecyclerAdapter.MatchInfoItem.ScoreLineItem(halftimeScoreString)));
                }
            }

            //MATCH INFO Section
            if ((model.venue != null && model.venue.hasData()) || model.hasReferee()) {
                // The header appears when the venue has data or a referee exists; each row below
                // is checked on its own.
                String matchInfoString = BaseManager.getString(R.string.match_info);
                itemList.add(new MatchInfoRecyclerAdapter.MatchInfoItem(2, new MatchInfoRecyclerAdapter.MatchInfoItem.HeaderItem(matchInfoString)));
            }
            String venueString;
            String cityString;
            // The venue row shows "name (city)" when a city is present, otherwise just the name,
            // and is skipped for a null or empty name.
            if (model.venue != null && model.venue.name != null && !model.venue.name.isEmpty()) {
                venueString = BaseManager.getString(R.string.venue);
                if (model.venue.city != null) {
                    cityString = model.venue.name + " (" + model.venue.city + ")";
                    itemList.add(createInfoItem(venueString, cityString));
                } else {
                    itemList.add(createInfoItem(venueString, model.venue.name));
                }
            }

            String capacityString;
            // Capacity, spectators and conditions each add a row only when their own value is
            // non-null.
            if (model.venue != null && model.venue.capacity != null) {
                capacityString = BaseManager.getString(R.string.capacity);
                itemList.add(createInfoItem(capacityString, model.venue.capacity));
            }

            String spectatorsString;
            if (model.venue != null && model.venue.spectators != null) {
                spectatorsString = BaseManager.getString(R.string.spectators);
                itemList.add(createInfoItem(spectatorsString, model.venue.spectators));
            }

            String conditionsString;
            if (model.venue != null && model.venue.conditions != null) {
                conditionsString = BaseManager.getString(R.string.conditions);
                itemList.add(createInfoItem(conditionsString, model.venue.conditions));
            }
            String refereeString;
            if (model.hasReferee()) {
                // Only the first referee is shown, as "name (cname)".
                Referee referee = model.referees.get(0);
                refereeString = referee.name + " (" + referee.cname + ")";
                itemList.add(createInfoItem(BaseManager.getString(R.string.referee), refereeString));
            }

        } catch (Exception ex) {
            // The error is logged and execution falls through to the return, so the caller gets
            // whatever rows were built before the failure.
            AppLogger.recordError("MatchDetailInfoConverter", "getSoccerItems: ", ex);
        }

        return itemList;
    }
}
