/*
 * Builds backend request URLs for favourites, one match, a day's matches, a stage and a stage
 * draw. Each URL contains the user id from SearchUrls and the sport's slug. Only soccer and tennis
 * get a URL; every other sport falls out of the switch and gets null, which callers must handle.
 * Only the stage draw path uses the second API version.
 */
package app.sport;

import com.mivenix.favourites.enums.Sport;

import favourites.api.SearchUrls;
import app.time.DateUtils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class SportApiUrls {

    public static String getFavouritesUrl(Sport sport) {
        switch (sport) {
            case SOCCER:
            case TENNIS:
                return "https://api.matchdata.example/v1/" + SearchUrls.getUserId() + "/favourites/" + SearchUrls.sportSlug(sport);
        }
        return null;
    }

    public static String getMatchUrl(Sport sport, String eventId) {
        switch (sport) {
            case SOCCER:
            case TENNIS:
                return "https://api.matchdata.example/v1/" + SearchUrls.getUserId() + "/match/" + SearchUrls.sportSlug(sport) + "/full" + "/" + eventId;
        }
        return null;
    }

    public static String getMatchesUrl(Sport sport, long day) {
        switch (sport) {
            case SOCCER:
            case TENNIS:
                Long dayMillis = day;
                StringBuilder urlParam = new StringBuilder();
                urlParam.append("https://api.matchdata.example/v1/").append(SearchUrls.getUserId()).append("/matches/").append(SearchUrls.sportSlug(sport));

                // Shifts the given day back by the DateUtils time zone offset before it is
                // formatted as the start of the range.
                long fromDate = dayMillis - DateUtils.getTimeZoneOffset();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(fromDate);
                String from = DateUtils.formatIsoDateTime(calendar);

                // dayTime equals fromDate. The end is dayTime plus 86,400,000 ms minus 1,000 ms,
                // so a start at 00:00:00 ends at 23:59:59 the same day and the next day's first
                // second is left out.
                long dayTime = calendar.getTimeInMillis();
                // one second before the next day starts
                calendar.setTimeInMillis(dayTime + TimeUnit.DAYS.toMillis(1) - 1000);
                String to = DateUtils.formatIsoDateTime(calendar);

                // The result is the base, the user id, /matches/, the slug, then
                // /from/<start>/to/<end>.
                urlParam.append("/from/").append(from).append("/to/").append(to);
                return urlParam.toString();
        }
        return null;
    }

    public static String getStageUrl(Sport sport, String stageId) {
        switch (sport) {
            case SOCCER:
            case TENNIS:
                return "https://api.matchdata.example/v1/" + SearchUrls.getUserId() + "/stage/" + SearchUrls.sportSlug(sport) + "/" + stageId;
        }
        return null;
    }

    public static String getStageDrawUrl(Sport sport, String stageId) {
        switch (sport) {
            case SOCCER:
            case TENNIS:
                return "https://api.matchdata.example/v2/" + SearchUrls.getUserId() + "/stage/draw/" + SearchUrls.sportSlug(sport) + "/" + stageId;
        }
        return null;
    }
}
