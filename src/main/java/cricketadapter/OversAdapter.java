package cricketadapter;

/**
 * Cricket overs of a match: an innings header per team over its overs, each over opening its balls' commentary.
 */
public class OversAdapter extends CricketRowsAdapter {}
