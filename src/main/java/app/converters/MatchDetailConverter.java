/*
 * Reads the match detail JSON for the selected sport into a single detail model object. prepare,
 * convert and release are all empty, so the parsed object is what model.data finally holds.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.DualSourceConverter;
import app.sport.SportHelper;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.backend.sport.tennis.TennisMatchDetailModel;
import com.torvavan.data.models.internal.DataModel;

public class MatchDetailConverter<T> extends DualSourceConverter<T> {
	@Override
	public void prepare(DataModel model) {

	}

	@Override
	public void convert(DataModel model) {

	}

	@Override
	public void parse(DataModel model) {
		Class modelClass = null;
		// SOCCER maps to SoccerMatchDetailModel and TENNIS to TennisMatchDetailModel. Other sports
		// leave modelClass null.
		switch (SportHelper.getSelectedSport()) {
			case SOCCER: {
				modelClass = SoccerMatchDetailModel.class;
			} break;

			case TENNIS: {
				modelClass = TennisMatchDetailModel.class;
			} break;
		}

		model.data = GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}

	@Override
	public void release(DataModel model) {

	}
}
