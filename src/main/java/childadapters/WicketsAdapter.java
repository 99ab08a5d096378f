package childadapters;

import java.util.List;

import cricketadapter.CricketRowsAdapter;

/**
 * Cricket fall of wickets: an innings header per team over one row per wicket.
 */
public class WicketsAdapter extends CricketRowsAdapter {

    public void setWickets(List<Row> rows, boolean firstExpanded) {
        setItems(rows, firstExpanded);
    }
}
