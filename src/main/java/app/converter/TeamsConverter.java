/*
 * Flattens a team favourites model into the flat item list that the team recycler adapter shows,
 * using item types 1, 2 and 3. The teams are sorted in place with the shared team order, so each
 * country's teams sit together. Each time the country id changes, a header item is emitted.
 * Dividers are added between teams of the same country, and once after the last team. For teams A
 * and B in country c1 and C in c2, the items are: header c1, A, divider, B, header c2, C, divider.
 */
package app.converter;

import sorting.MatchComparators;

import app.log.AppLogger;
import app.prefs.TeamsRecyclerAdapter;
import converters.BaseScoresConverter;

import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.soccer.SoccerTeamFavouritesModel;

import java.util.ArrayList;
import java.util.Collections;

public class TeamsConverter extends BaseScoresConverter {

    // item types: 1 country header, 2 team, 3 divider
    public static ArrayList<TeamsRecyclerAdapter.TeamListItem> buildListItems(SoccerTeamFavouritesModel data) {
        ArrayList<TeamsRecyclerAdapter.TeamListItem> items = new ArrayList<>();

        if (data != null) {
            try {
                if (data.teams != null && !data.teams.isEmpty()) {
                    // The sort changes the caller's list itself, and the grouping below relies on
                    // it putting teams of one country next to each other.
                    Collections.sort(data.teams, MatchComparators.TEAM_ORDER);

                    String countryId = "";
                    boolean addDivider = false;

                    for (Team team : data.teams) {
                        if (team != null) {
                            String id = team.id;
                            String cid = team.cid;
                            String cname = team.cname;
                            String name = team.name;

                            if (!countryId.equals(cid)) {
                                items.add(new TeamsRecyclerAdapter.TeamListItem(1, new TeamsRecyclerAdapter.TeamListItem.TeamHeaderItem(cid, cname)));
                                countryId = cid;
                                // Resetting the flag means no divider comes straight after a
                                // header.
                                addDivider = false;
                            }

                            if (addDivider) {
                                items.add(new TeamsRecyclerAdapter.TeamListItem(3));
                            }

                            items.add(new TeamsRecyclerAdapter.TeamListItem(2, new TeamsRecyclerAdapter.TeamListItem.TeamItem(id, name, cid)));
                            addDivider = true;
                        }
                    }
                    // A trailing divider closes the last group, but only when at least one team
                    // was added.
                    if (!items.isEmpty() && addDivider) {
                        items.add(new TeamsRecyclerAdapter.TeamListItem(3));
                    }
                }
            } catch (Exception e) {
                // Any failure is logged, and the items built so far are still returned.
                AppLogger.recordError("TeamsConverter", "getTeams", e);
            }
        }
        return items;
    }
}
