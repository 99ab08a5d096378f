package converter;

import app.prefs.MatchInfoRecyclerAdapter;
import converters.BaseScoresConverter;

/**
 * Base of the match detail converters.
 */
public class BaseConverter extends BaseScoresConverter {

    /**
     * A match-info row: label and value.
     */
    public static MatchInfoRecyclerAdapter.MatchInfoItem createInfoItem(String label, String value) {
        return new MatchInfoRecyclerAdapter.MatchInfoItem(1, new MatchInfoRecyclerAdapter.MatchInfoItem.InfoItem(label, value));
    }
}
