package viewmodels;

import com.torvavan.data.models.backend.sport.cricket.ApiMatchHeader;

import viewmodel.DataViewModel;

/**
 * Loads a cricket match's header: teams, scores, status and the tabs it has.
 */
public class MatchHeaderViewModel extends DataViewModel {

    @Override
    public Class<?> getFetchModel() {
        return ApiMatchHeader.class;
    }
}
