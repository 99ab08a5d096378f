package pa;

import cricketadapter.CricketRowsAdapter;

/**
 * Cricket team squad: a title per role over one row per player.
 */
public class SquadAdapter extends CricketRowsAdapter {}
