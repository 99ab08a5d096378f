/*
 * Turns a scores response into match items for the selected sport. parse uses the scores model
 * class that SportModelClasses picks, and convert reshapes the result for the scores screen.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.DualSourceConverter;
import app.sport.SportConverters;
import app.sport.SportHelper;
import app.sport.SportModelClasses;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.DataModel;

public class ScoresConverter<T> extends DualSourceConverter<T> {
	@Override
	public void prepare(DataModel model)
	{
	}

	@Override
	public void convert(DataModel model)
	{
		model.data = SportConverters.convertMatches(SportHelper.getSelectedSport(), model.data, MatchScreenType.SCORES, false);
	}

	@Override
	public void parse(DataModel model)
	{
		// The JSON is read using the same class lookup as the favourites converter.
		model.data = GsonWrapper.getInstance().fromJson((String)model.data, SportModelClasses.getScoresModelClass(SportHelper.getSelectedSport()));
	}

	@Override
	public void release(DataModel model)
	{
	}
}
