package adapters;

import cricketadapter.CricketRowsAdapter;

/**
 * Cricket info rows: section titles and label/value rows.
 */
public class StageInfoAdapter extends CricketRowsAdapter {}
