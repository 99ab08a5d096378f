package cricketadapter;


/**
 * Cricket ball-by-ball commentary: an innings header per team over the commented balls, latest first.
 */
public class CommentAdapter extends CricketRowsAdapter {}
