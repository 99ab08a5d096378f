/*
 * Turns a live scores response into match items for the selected sport. parse reads the raw JSON
 * string into an array of scores models, and convert reshapes that array for the live screen.
 * prepare and release are empty, so only parse and convert change model.data.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.DualSourceConverter;
import app.sport.SportConverters;
import app.sport.SportHelper;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.sport.soccer.SoccerScoresModel;
import com.torvavan.data.models.backend.sport.tennis.TennisScoresModel;
import com.torvavan.data.models.internal.DataModel;

public class LiveScoresConverter<T> extends DualSourceConverter<T> {
	@Override
	public void prepare(DataModel model)
	{
	}

	@Override
	public void convert(DataModel model)
	{
		model.data = SportConverters.convertMatches(SportHelper.getSelectedSport(), model.data, MatchScreenType.LIVE, false);
	}

	@Override
	public void parse(DataModel model)
	{
		Class modelClass = null;
		// SOCCER maps to SoccerScoresModel[] and TENNIS to TennisScoresModel[]. Any other sport
		// leaves modelClass null.
		switch (SportHelper.getSelectedSport()) {
			case SOCCER: {
				modelClass = SoccerScoresModel[].class;
			} break;

			case TENNIS: {
				modelClass = TennisScoresModel[].class;
			} break;
		}

		// The cast needs model.data to still be the raw JSON text, so parse must run before
		// convert.
		model.data = GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}

	@Override
	public void release(DataModel model)
	{
	}
}
