package ja;

import com.torvavan.data.enums.internal.type.MatchScreenType;

import viewmodels.StageMatchesViewModel;

/**
 * A cricket team's matches of its latest season; each match names its competition.
 */
public class TeamMatchesViewModel extends StageMatchesViewModel {

    @Override
    public MatchScreenType getScreenType() {
        return MatchScreenType.MENU;
    }
}
