/*
 * Builds a search-list title row of type 1 that holds only the given text.
 */
package app.listitems;

import app.prefs.SearchAdapter;
import converters.BaseScoresConverter;

public class TitleRow extends BaseScoresConverter {

    public static SearchAdapter.SearchRow titleItem(String titleStr) {
        return new SearchAdapter.SearchRow(1,
                new SearchAdapter.SearchRow.SearchTitle(titleStr)
        );
    }

}
