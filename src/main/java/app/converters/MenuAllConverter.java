/*
 * Turns the full menu response into match items for the selected sport. parse reads the raw JSON
 * string into one menu model object, and convert reshapes it for the menu screen. prepare and
 * release do nothing.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.DualSourceConverter;
import app.sport.SportConverters;
import app.sport.SportHelper;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.sport.soccer.SoccerMenuAllModel;
import com.torvavan.data.models.backend.sport.tennis.TennisMenuAllModel;
import com.torvavan.data.models.internal.DataModel;

public class MenuAllConverter<T> extends DualSourceConverter<T> {
	@Override
	public void prepare(DataModel model)
	{
	}

	@Override
	public void convert(DataModel model)
	{
		// Like the favourites converter, this passes true as the last argument, while the live and
		// scores converters pass false.
		model.data = SportConverters.convertMatches(SportHelper.getSelectedSport(), model.data, MatchScreenType.MENU, true);
	}

	@Override
	public void parse(DataModel model)
	{
		Class modelClass = null;
		// The result is a single object, not an array. SOCCER maps to SoccerMenuAllModel and
		// TENNIS to TennisMenuAllModel.
		switch (SportHelper.getSelectedSport()) {
			case SOCCER: {
				modelClass = SoccerMenuAllModel.class;
			} break;

			case TENNIS: {
				modelClass = TennisMenuAllModel.class;
			} break;
		}

		model.data = GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}

	@Override
	public void release(DataModel model)
	{
	}
}
