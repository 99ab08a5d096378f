package ja;

import listviewmodels.StandingsViewModel;

/**
 * The league tables of a team's latest season, shown like a competition's.
 */
public class TeamStandingsViewModel extends StandingsViewModel {
}
