/*
 * Picks the URL of a detail screen's header, stage, team or draw request by sport. Cricket gets
 * fixed cricket hosts with the id appended through UrlBuilder, and every other sport is passed on
 * to SportApiUrls.
 */
package v9;

import com.mivenix.favourites.enums.Sport;

import app.sport.SportApiUrls;
import helpers.UrlBuilder;

/**
 * Header and draw endpoints of the detail screens. Cricket has its own hosts; soccer and tennis
 * use SportApiUrls.
 */
public class DrawEndpointUrls {

    public static String getMatchHeaderUrl(Sport sport, String matchId) {
        return sport == Sport.CRICKET ? UrlBuilder.build("https://api.cricketdata.example/v1/matches/header/", matchId) : SportApiUrls.getMatchUrl(sport, matchId);
    }

    public static String getStageUrl(Sport sport, String stageId) {
        return sport == Sport.CRICKET ? UrlBuilder.build("https://api.cricketdata.example/v1/stages/header/", stageId) : SportApiUrls.getStageUrl(sport, stageId);
    }

    public static String getTeamUrl(Sport sport, String teamId) {
        // Only cricket has a team header endpoint, so any other sport gets null here.
        return sport == Sport.CRICKET ? UrlBuilder.build("https://api.cricketfeed.example/v1/teams/header/latest-season/", teamId) : null;
    }

    public static String getDrawUrl(Sport sport, String stageId) {
        // Draw URLs do not branch on cricket.
        return SportApiUrls.getStageDrawUrl(sport, stageId);
    }
}
