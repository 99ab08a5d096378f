package viewmodels;

import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.sport.cricket.ApiMatch;
import com.torvavan.data.models.internal.DataModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.alerts.GsonWrapper;
import app.base.SingleSourceConverter;
import pa.MenuAllAdapter;

/**
 * A cricket competition's matches of its latest season, as MenuAllAdapter rows by day. No
 * matches is reported as no data (null).
 */
public class StageMatchesViewModel extends SingleSourceConverter<Object> {

    @Override
    public void parse(DataModel model) {
        model.data = GsonWrapper.getInstance().fromJson((String) model.data, ApiMatch[].class);
    }

    @Override
    public void convert(DataModel model) {
        ArrayList<MenuAllAdapter.ListItem> items = model.data == null ? new ArrayList<>()
                : MenuAllAdapter.buildItems(Arrays.asList((ApiMatch[]) model.data), getScreenType());
        model.data = items.isEmpty() ? null : items;
    }

    public MatchScreenType getScreenType() {
        return MatchScreenType.STAGE;
    }
}
