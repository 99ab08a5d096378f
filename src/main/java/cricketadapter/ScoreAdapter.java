package cricketadapter;


/**
 * Cricket scorecard: an innings header per team over its batting, extras, bowling, fall of wickets and partnerships rows.
 */
public class ScoreAdapter extends CricketRowsAdapter {}
