/*
 * Turns a soccer match detail model into the flat list of rows a statistics adapter displays,
 * comparing the first stats entry (home) with the second (away). Rows come in a fixed group order:
 * possession, attack, defense, then bookings. Each group starts with a title row (type 3) that is
 * emitted when either side reports that group. Within a group, a stat row (type 2) is added only
 * when either side has that figure, and its last value is the home-plus-away total, so 3 shots on
 * target against 5 gives a total of 8. The static helpers statItem and headerItem build those two
 * row kinds, and possession uses its own type 1.
 */
package app.listitems;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.backend.sport.soccer.child.Stat;

import app.prefs.MatchStatisticsAdapter;
import converters.BaseScoresConverter;
import app.log.AppLogger;
import base.BaseManager;

import java.util.ArrayList;

public class MatchStatisticsConverter extends BaseScoresConverter {

    /**
     * Returns an empty list when the model is null or does not hold exactly two stats entries. Any
     * exception during conversion is logged and the rows built up to that point are returned, so
     * callers never receive null.
     */
    public static ArrayList<MatchStatisticsAdapter.MatchStatisticsItem>
    toSoccerItems(Object dataRow, String infoMessage) {
        ArrayList<MatchStatisticsAdapter.MatchStatisticsItem> matchStatsItems
                = new ArrayList<>();

        try {
            // A dataRow of any other type throws ClassCastException here, which the catch below
            // turns into a logged error and an empty result.
            SoccerMatchDetailModel model = (SoccerMatchDetailModel) dataRow;
            if (model == null) {
                return matchStatsItems;
            }

            // Statistics are only shown when both teams have an entry
            if (model.stats == null || model.stats.size() != 2) {
                return matchStatsItems;
            }

            Stat home = model.stats.get(0);
            Stat away = model.stats.get(1);

            // The possession row carries the same four values as a stat row, so with 55 and 45 the
            // total passed is 100.
            if (home.hasPossession() || away.hasPossession()) {
                matchStatsItems.add(headerItem(BaseManager.getString(R.string.possession)));
                // Possession is shown with its own row type (1) instead of the regular stat row
                matchStatsItems.add(new MatchStatisticsAdapter.MatchStatisticsItem(1,
                        new MatchStatisticsAdapter.MatchStatisticsItem.Stats(
                                BaseManager.getString(R.string.possession),
                                home.possession, away.possession, home.possession + away.possession)
                ));
            }

            // The group header depends only on the group flag. Each row below is then gated
            // separately on its own pair of has flags, and the order of these checks is the order
            // the rows appear.
            if (home.hasAttack() || away.hasAttack()) {
                matchStatsItems.add(headerItem(BaseManager.getString(R.string.attack)));

                if (home.hasShotsOn() || away.hasShotsOn()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.shots_on_target),
                            home.shotsOn, away.shotsOn, home.shotsOn + away.shotsOn));
                }

                if (home.hasShotsOff() || away.hasShotsOff()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.shots_off_target),
                            home.shotsOff, away.shotsOff, home.shotsOff + away.shotsOff));
                }

                if (home.hasShotsWood() || away.hasShotsWood()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.shots_against_woodwork),
                            home.shotsWood, away.shotsWood, home.shotsWood + away.shotsWood));
                }

                if (home.hasCorners() || away.hasCorners()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.corner_kicks),
                            home.corners, away.corners, home.corners + away.corners));
                }

                if (home.hasFreeKicks() || away.hasFreeKicks()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.free_kicks),
                            home.freeKicks, away.freeKicks, home.freeKicks + away.freeKicks));
                }

                if (home.hasCounterAttacks() || away.hasCounterAttacks()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.counter_attacks),
                            home.counterAttacks, away.counterAttacks, home.counterAttacks + away.counterAttacks));
                }

                if (home.hasOffsides() || away.hasOffsides()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.offsides),
                            home.offsides, away.offsides, home.offsides + away.offsides));
                }

                if (home.hasCrosses() || away.hasCrosses()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.crosses),
                            home.crosses, away.crosses, home.crosses + away.crosses));
                }
            }

            // Defense follows attack. A figure reported by just one team still gets a row, showing
            // the other team's field as stored.
            if (home.hasDefense() || away.hasDefense()) {
                matchStatsItems.add(headerItem(BaseManager.getString(R.string.defense)));

                if (home.hasFouls() || away.hasFouls()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.fouls),
                            home.fouls, away.fouls, home.fouls + away.fouls));
                }

                if (home.hasThrowIn() || away.hasThrowIn()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.throw_ins),
                            home.throwIn, away.throwIn, home.throwIn + away.throwIn));
                }

                if (home.hasShotsBlocked() || away.hasShotsBlocked()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.blocked_shots),
                            home.shotsBlocked, away.shotsBlocked, home.shotsBlocked + away.shotsBlocked));
                }

                if (home.hasGoalKicks() || away.hasGoalKicks()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.goal_kicks),
                            home.goalKicks, away.goalKicks, home.goalKicks + away.goalKicks));
                }

                if (home.hasTreatments() || away.hasTreatments()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.treatments),
                            home.treatments, away.treatments, home.treatments + away.treatments));
                }
            }

            // Bookings come last, so card rows always sit at the bottom of the list.
            if (home.hasBooking() || away.hasBooking()) {
                matchStatsItems.add(headerItem(BaseManager.getString(R.string.bookings)));

                if (home.hasYellow() || away.hasYellow()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.yellow_cards),
                            home.yellow, away.yellow, home.yellow + away.yellow));
                }

                if (home.hasYellowRed() || away.hasYellowRed()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.yellow_red_cards),
                            home.yellowRed, away.yellowRed, home.yellowRed + away.yellowRed));
                }

                if (home.hasRed() || away.hasRed()) {
                    matchStatsItems.add(statItem(BaseManager.getString(R.string.red_cards),
                            home.red, away.red, home.red + away.red));
                }
            }
        } catch (Exception e) {
            // infoMessage only labels the log entry; when it is null, the number 0 is appended
            // instead.
            AppLogger.recordError("MatchStatisticsConverter",
                    "getSoccerItems: " + (infoMessage == null ? 0 : infoMessage), e);
        }

        return matchStatsItems;
    }

    /**
     * Wraps one figure as row type 2. The adapter receives required alongside both sides, and
     * toSoccerItems always fills it with home plus away.
     */
    public static MatchStatisticsAdapter.MatchStatisticsItem statItem(String name, int home, int away, int required) {
        return new MatchStatisticsAdapter.MatchStatisticsItem(2,
                new MatchStatisticsAdapter.MatchStatisticsItem.Stats(name, home, away, required)
        );
    }

    /**
     * Wraps a group title as row type 3, the header that precedes each group's stat rows.
     */
    public static MatchStatisticsAdapter.MatchStatisticsItem headerItem(String name) {
        return new MatchStatisticsAdapter.MatchStatisticsItem(3,
                new MatchStatisticsAdapter.MatchStatisticsItem.Title(name)
        );
    }
}
