package pa;

import cricketadapter.CricketRowsAdapter;

/**
 * Cricket league tables: a title per group, a column header and one row per team.
 */
public class StandingsAdapter extends CricketRowsAdapter {}
