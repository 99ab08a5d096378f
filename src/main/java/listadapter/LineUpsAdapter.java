package listadapter;

import cricketadapter.CricketRowsAdapter;

/**
 * Cricket line-ups: both team names over their players side by side.
 */
public class LineUpsAdapter extends CricketRowsAdapter {}
