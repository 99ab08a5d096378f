/*
 * Builds an int bit mask of notification types for one sport. Each public flag is a single
 * distinct bit. getCurrentSettings starts from the global and update bits, then ORs in one flag
 * for each preference that reads as enabled for that sport. The mask reflects the stored
 * preferences only at the moment of the call, so it must be read again after a preference changes.
 */
package com.library.favourites.model.core;

import com.library.favourites.enums.Sport;

import preferences.NotificationPreferences;

import utils.AppPreferences;

/**
 * 2^0           0x00000001     1 score change
 * 2^1           0x00000002     2 match start
 * 2^2           0x00000004     4 period end
 * 2^3           0x00000008     8 match end
 * 2^4           0x00000010     16 red card
 * 2^5           0x00000020     32 yellow card
 * 2^6           0x00000040     64 period start
 * 2^7           0x00000080     128 penalty awarded
 * 2^8           0x00000100     256 penalty missed
 * 2^9           0x00000200     512 match reminder
 * 2^10          0x00000400     1024 starting lineup available
 * 2^11          0x00000800     2048 corner kick
 * 2^12          0x00001000     4096 goal scorer
 * 2^13          0x00002000     8192 end of over
 * 2^14          0x00004000     16384 fall of wicket
 * 2^15          0x00008000     32768 coin toss
 * 2^16          0x00010000     65536 match update
 * 2^20          0x00100000 - Match Team Milestone
 * 2^21          0x00200000 - Match Player Milestone
 * 2^22          0x00400000 - notification update flag
 * 2^30          0x40000000 - Global Setting
 *
 */
public class NotificationSettings {
    /**
     * Flags combine by OR and are tested by AND. Bits 17 to 19 and 23 to 29 are not assigned here.
     * The highest flag, bit 30, stays below the sign bit, so any combination of these flags is a
     * non-negative int.
     */
    public static int ScoreChange = 0x1;

    public static int NotificationUpdate = 0x400000;

    public static int MatchStart = 0x2;

    public static int PeriodEnd = 0x4;

    public static int MatchEnd = 0x8;
    public static int RedCard = 0x10;
    public static int YellowCard = 0x20;
    public static int PeriodStart = 0x40;
    public static int PenaltyMissed = 0x100;
    public static int PenaltyAwarded = 0x80;
    public static int MatchReminder = 0x200;
    public static int LineupsAvailable = 0x400;
    public static int CornerKick = 0x800;
    public static int GoalScorer = 0x1000;
    public static int FallOfWicket = 0x4000;
    public static int EndOfOver = 0x2000;
    public static int CoinToss = 0x8000;
    public static int MatchUpdate = 0x10000;
    public static int MatchTeamMilestone = 0x100000;
    public static int MatchPlayerMilestone = 0x200000;
    public static int GlobalSettingFlag = 1 << 30;

    /**
     * Worked example: if only match start and score changes are enabled for the sport, the result
     * is 0x40000000 | 0x400000 | 0x2 | 0x1 = 0x40400003. YellowCard, PenaltyAwarded,
     * PenaltyMissed, MatchReminder, LineupsAvailable, CornerKick and GoalScorer are never set by
     * this method.
     */
    public static int getCurrentSettings(Sport sport) {
        // Both bits are set on every call, so the result is never zero even when every preference
        // is off.
        int currentSettings = GlobalSettingFlag | NotificationUpdate;
        int defaultValue = NotificationPreferences.defaultValue;
        // Match start reads the boolean straight from AppPreferences under the sport-specific key
        // built by settingKey, while every later check goes through isEnabled.
        if (AppPreferences.getInstance().getBoolean(NotificationPreferences.settingKey(sport,"NOTIFICATION_MATCH_START"))) {
            currentSettings|=MatchStart;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_MATCH_END")) {
            currentSettings = currentSettings|MatchEnd;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_MATCH_PERIOD_START")) {
            currentSettings = currentSettings|PeriodStart;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_MATCH_PERIOD_END")) {
            currentSettings = currentSettings|PeriodEnd;
        }
        if (NotificationPreferences.isEnabled(sport, "NOTIFICATION_MATCH_RED_CARDS")) {
            currentSettings = currentSettings | RedCard;
        }

        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_MATCH_SCORE_CHANGES")) {
            currentSettings|=ScoreChange;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_FALL_OF_WICKET")) {
            currentSettings|=FallOfWicket;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_END_OF_OVER")) {
            currentSettings|=EndOfOver;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_COIN_TOSS")) {
            currentSettings|=CoinToss;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_MATCH_UPDATE")) {
            currentSettings|=MatchUpdate;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_MATCH_TEAM_MILESTONE")) {
            currentSettings|=MatchTeamMilestone;
        }
        if (NotificationPreferences.isEnabled(sport,"NOTIFICATION_MATCH_PLAYER_MILESTONE")) {
            currentSettings|=MatchPlayerMilestone;
        }
        return currentSettings;
    }

}
