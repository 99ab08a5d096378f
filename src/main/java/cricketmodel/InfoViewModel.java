/*
 * Converts the match-info model into label/value rows in a fixed order: competition details, match
 * type and number, start time, venue, toss, umpires, third umpire, referee and comment. Every row
 * goes through addInfo, which drops null or empty values, so a missing detail leaves no row rather
 * than a blank one.
 */
package cricketmodel;

import android.text.TextUtils;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.cricket.ApiMatchInfo;
import com.torvavan.data.models.backend.sport.cricket.child.ApiUmpire;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.time.DateUtils;
import cricketadapter.CricketRowsAdapter.Row;

/**
 * Match info: one label/value row for each detail the match has.
 */
public class InfoViewModel extends CricketRowsConverter<ApiMatchInfo> {

    public InfoViewModel() {
        super(ApiMatchInfo.class);
    }

    @Override
    protected void addRows(ApiMatchInfo info, List<Row> rows) {
        // Without stage info none of the four stage rows is added; a null category also leaves out
        // the category row.
        if (info.matchInfoStage != null) {
            addInfo(rows, R.string.cricket_competition, info.matchInfoStage.name);
            addInfo(rows, R.string.cricket_season, info.matchInfoStage.seasonName);
            addInfo(rows, R.string.category, info.matchInfoStage.category != null ? info.matchInfoStage.category.displayName : null);
            addInfo(rows, R.string.cricket_gender, info.matchInfoStage.gender);
        }
        // Either part may be missing; join keeps whichever is present.
        addInfo(rows, R.string.cricket_match, join(info.matchType, info.matchNo));
        if (info.startDateTimeUTCTs != null) {
            // The pattern gives weekday, two-digit day, short month name, year and 24-hour time,
            // in the app locale.
            addInfo(rows, R.string.date, DateUtils.formatDate(info.startDateTimeUTCTs, new SimpleDateFormat("EEE dd MMM yyyy, HH:mm", DateUtils.getAppLocale())));
        }
        addInfo(rows, R.string.venue, info.venue != null ? info.venue.name : null);
        addInfo(rows, R.string.cricket_toss, info.toss != null ? info.toss.comment : null);
        List<String> umpires = new ArrayList<>();
        for (ApiUmpire umpire : list(info.umpires)) umpires.add(umpire.name);
        // No umpires joins to an empty string, which addInfo skips.
        addInfo(rows, R.string.cricket_umpires, TextUtils.join(", ", umpires));
        addInfo(rows, R.string.cricket_third_umpire, info.thirdUmpire != null ? info.thirdUmpire.name : null);
        addInfo(rows, R.string.referee, info.referee != null ? info.referee.name : null);
        addInfo(rows, R.string.comments, info.comment);
    }

    /**
     * Adds a label/value row when the value is not empty.
     */
    public static void addInfo(List<Row> rows, int labelRes, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both leave no row.
        if (!TextUtils.isEmpty(value)) rows.add(row(R.layout.adapter_item_stage_info_content1, string(labelRes), value));
    }

    private static String join(String first, String second) {
        // Example: ("A", null) gives "A", ("A", "B") gives "A, B", and two nulls give null, which
        // addInfo then skips.
        return first == null ? second : second == null ? first : first + ", " + second;
    }
}
