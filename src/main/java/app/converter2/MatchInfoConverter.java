/*
 * Two tennis list helpers: one tells whether the first of two numeric scores is the larger, and
 * the other wraps an info item in a list row.
 */
package app.converter2;

import app.log.AppLogger;

import app.prefs.TennisMatchInfoAdapter.TennisItem;

import converters.BaseScoresConverter;

public class MatchInfoConverter extends BaseScoresConverter
{
    /**
     * Returns false when withNull is set, when either score is null, or when parsing fails, which
     * is logged with info or 0. For example, "6" against "4" gives true and equal scores give
     * false.
     */
    public static boolean isHighlighted(final boolean withNull, final String info, final String sc1, final String sc2)
    {
        if (withNull) return false;
        if ((sc1 == null) || (sc2 == null)) return false;
        try
        {
            return Integer.parseInt(sc1) > Integer.parseInt(sc2);
        }
        catch (Exception e)
        {
            AppLogger.recordError("MatchInfoConverter", "highLight: " + (info == null ? 0 : info), e);
            return false;
        }
    }
    public static TennisItem createListItem(final TennisItem.InfoItem item)
    {
        return new TennisItem(2, item);
    }
}
