/*
 * Builds roster rows for a team: a players section and then a coach section. Each section opens
 * with a title row (type 2) holding a localized heading and country label, followed by one content
 * row (type 1) per participant. The participant list is first sorted in place with
 * PARTICIPANT_ORDER, so rows within a section follow that order and the model's own list is
 * reordered too. A section is emitted only when it has at least one member, and an empty or null
 * list yields no rows.
 */
package app.listitems;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerTeamModel;
import com.torvavan.data.models.backend.sport.soccer.child.Participant;

import app.prefs.TeamPlayersAdapter;
import sorting.MatchComparators;
import converters.BaseScoresConverter;
import base.BaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamRosterConverter extends BaseScoresConverter {

    /**
     * Every participant row, player or coach, goes through this helper as type 1.
     */
    public static TeamPlayersAdapter.PlayerItem
    playerItem(String id, String name, String country, String countryName, Long gender) {
        return new TeamPlayersAdapter.PlayerItem(
                1,
                new TeamPlayersAdapter.PlayerItem.PlayerContentItem(
                        id, name, country, countryName, gender)
        );
    }

    /**
     * The model must be non-null, since its participants are read without a check.
     */
    public static ArrayList<TeamPlayersAdapter.PlayerItem> toRosterItems(SoccerTeamModel model) {
        ArrayList<TeamPlayersAdapter.PlayerItem> playersList = new ArrayList<>();
        List<Participant> participants = model.participants;

        if (participants == null || participants.isEmpty()) {
            return playersList;
        }

        // Collections.sort mutates the model's list and keeps equal elements in their prior order.
        Collections.sort(participants, MatchComparators.PARTICIPANT_ORDER);
        boolean hasPlayers = false;
        boolean hasCoaches = false;

        // Stops at the first non-coach, so hasPlayers only records whether any player exists.
        for (Participant participant : participants) {

            if (!participant.isCoach()) {
                hasPlayers = true;
                break;
            }
        }

        if (hasPlayers) {
            String title = BaseManager.getString(R.string.players);
            String country = BaseManager.getString(R.string.country);
            playersList.add(
                    new TeamPlayersAdapter.PlayerItem(2,
                            new TeamPlayersAdapter.PlayerItem.PlayerTitleItem(title, country)
                    )
            );

            // Coaches are detected while walking the players, or below when there are none
            for (Participant participant : participants) {
                if (!participant.isCoach()) {
                    playersList.add(
                            playerItem(participant.id, participant.name,
                                    participant.cid, participant.cname, participant.gender)
                    );
                    continue;
                }

                // This is reached only for coaches, because players continue above. With no
                // players it never runs, and the branch below marks the all-coach roster.
                hasCoaches = true;
            }
        } else {
            // The list is not empty, so with no players every participant is a coach.
            hasCoaches = true;
        }

        if (hasCoaches) {
            String title = BaseManager.getString(R.string.coach);
            String country = BaseManager.getString(R.string.country);
            playersList.add(
                    new TeamPlayersAdapter.PlayerItem(2,
                            new TeamPlayersAdapter.PlayerItem.PlayerTitleItem(title, country)
                    )
            );

            // A second pass over the same sorted list picks out the coaches, so they keep their
            // sorted order below the players.
            for (Participant participant : participants) {
                if (participant.isCoach()) {
                    playersList.add(
                            playerItem(participant.id, participant.name,
                                    participant.cid, participant.cname, participant.gender)
                    );
                }
            }
        }

        return playersList;
    }

}
