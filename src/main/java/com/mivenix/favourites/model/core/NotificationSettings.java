/*
 * Turns a sport's notification preferences into one int in which each event type owns a single
 * bit. The public static ints name the bits, and getCurrentSettings asks isSettingEnabled about
 * each preference key and ORs in the matching bit. Two bits are set on top of those no matter what
 * the preferences say. The bit positions do not follow declaration order (PeriodEnd is bit 2,
 * MatchEnd bit 3, YellowCard bit 5), so code reading a mask must test against these constants
 * rather than count fields.
 */
package com.mivenix.favourites.model.core;

import static flags.NotificationFlags.isSettingEnabled;

import com.mivenix.favourites.enums.Sport;

/**
 * Describes notification settings as a bitmask
 */
public class NotificationSettings {
    /**
     * Integer values that can be stacked via OR operator to build settings state
     */
    public static int
        ScoreChange                     = 1,
        MatchStart                      = 1 << 1,
        MatchEnd                        = 1 << 3,
        PeriodStart                     = 1 << 6,
        PeriodEnd                       = 1 << 2,
        RedCard                         = 1 << 4,
        PenaltyAwarded                  = 1 << 7,
        PenaltyMissed                   = 1 << 8,
        MatchReminder                   = 1 << 9,
        LineupsAvailable                = 1 << 10,
        CornerKick                      = 1 << 11,
        GoalScorer                      = 1 << 12,
        YellowCard                      = 1 << 5,
        CoinToss                        = 1 << 15,
        FallOfWicket                    = 1 << 14,
        EndOfOver                       = 1 << 13,
        MatchUpdate                     = 1 << 16,
        MatchTeamMilestone              = 1 << 20,
        MatchPlayerMilestone            = 1 << 21,
        NotificationUpdate              = 1 << 22,
        GlobalSettingFlag               = 1 << 30
    ;

    /**
     * Maps the match preferences of the given sport to the notification setting flag bitmask
     * If a preference is disabled, its flag is left out
     * @return int with custom notification setting flags
     */
    public static int getCurrentSettings(final Sport sport) {
        // Starts from GlobalSettingFlag and NotificationUpdate, which are always present, then
        // adds each flag whose key isSettingEnabled reports as on and 0 otherwise, so the order of
        // the terms has no effect. Example: with only match start and score changes enabled the
        // result is 1073741824 | 4194304 | 2 | 1 = 1077936131, and with nothing enabled it is
        // 1077936128. A flag with no term here, such as YellowCard or CornerKick, is never set by
        // this method, so a new preference needs its own term.
        int currentSettings = 0
                | GlobalSettingFlag
                | NotificationUpdate
                        // match event preferences
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_START" )                  ? MatchStart            : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_RESULT" )                 ? MatchEnd              : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_PERIOD_START" )           ? PeriodStart           : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_PERIOD_END" )             ? PeriodEnd             : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_RED_CARDS" )              ? RedCard               : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_SCORE_CHANGES" )          ? ScoreChange           : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_FALL_OF_WICKET" )               ? FallOfWicket          : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_END_OF_OVER" )                  ? EndOfOver             : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_COIN_TOSS" )                    ? CoinToss              : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_UPDATE" )                 ? MatchUpdate           : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_TEAM_MILESTONE" )         ? MatchTeamMilestone    : 0 )
                | ( isSettingEnabled( sport, "NOTIFICATION_MATCH_PLAYER_MILESTONE" )       ? MatchPlayerMilestone  : 0 )
        ;

        // Bit 30 is always set and bit 31 never is, so the returned value is always positive and
        // never 0.
        return currentSettings;
    }
}
