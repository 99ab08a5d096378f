package app.converters;

import app.alerts.GsonWrapper;
import app.base.SingleSourceConverter;
import app.log.AppLogger;
import app.sport.SportHelper;
import com.torvavan.data.models.backend.base.BaseMenuModel;
import com.torvavan.data.models.backend.sport.soccer.SoccerMenuModel;
import com.torvavan.data.models.backend.sport.tennis.TennisMenuModel;
import com.torvavan.data.models.internal.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the menu data of the selected sport and converts it into list items.
 */
public class MenuConverter<T> extends SingleSourceConverter<T> {

	/**
	 * Converts the parsed menu model into list items.
	 *
	 * @param dataModel The data model holding the parsed menu model; receives the list items.
	 */
	@Override
	public void convert(DataModel dataModel) {
		Object data = dataModel.data;
		ArrayList listItems = new ArrayList<>();
		try {
			// Only a BaseMenuModel is converted; any other value, null included, gives an empty
			// list.
			if (data instanceof BaseMenuModel) {
				List list = app.listitems.MenuConverter.toMenuItems(data, "");
				listItems.addAll(list);
			}
		} catch (Exception e) {
			// A failure is logged, and the list keeps only what was added before it, which is
			// nothing if building failed.
			AppLogger.recordError("MenuConverter", "convert: ", e);
		}
		// model.data is always replaced with a non-null list, even when parsing produced nothing
		// usable.
		dataModel.data = listItems;
	}

	@Override
	public void parse(DataModel model) {
		// Stays null for sports other than soccer and tennis.
		Class modelClass = null;
		switch (SportHelper.getSelectedSport()) {
			case SOCCER: {
				modelClass = SoccerMenuModel.class;
			} break;

			case TENNIS: {
				modelClass = TennisMenuModel.class;
			} break;
		}

		model.data = GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}

}
