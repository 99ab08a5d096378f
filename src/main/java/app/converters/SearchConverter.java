/*
 * Handles two search payloads for soccer and tennis. parse reads a SearchRecommendedModel and
 * release reads a SearchModel, each from model.data as a JSON string. prepare and convert each
 * pass model.data through convertSearch and store the result.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.DualSourceConverter;
import app.sport.SportConverters;
import app.sport.SportHelper;
import com.torvavan.data.models.backend.all.SearchModel;
import com.torvavan.data.models.backend.all.SearchRecommendedModel;
import com.torvavan.data.models.internal.DataModel;

public class SearchConverter<T> extends DualSourceConverter<T> {
	@Override
	public void prepare(DataModel model) {
		SportHelper.getSelectedSport();
		model.data = SportConverters.convertSearch(model.data);
	}

	@Override
	public void convert(DataModel model) {
		SportHelper.getSelectedSport();
		model.data = SportConverters.convertSearch(model.data);
	}

	@Override
	public void parse(DataModel model) {
		Class modelClass = null;
		// Soccer and tennis share one class. Any other sport leaves modelClass null.
		switch (SportHelper.getSelectedSport()) {
			case SOCCER:
			case TENNIS: {
				modelClass = SearchRecommendedModel.class;
			} break;
		}

		model.data = GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}

	@Override
	public void release(DataModel model) {
		// Unlike the other converters, release here deserializes. It needs model.data to be raw
		// JSON text at the point it is called.
		Class modelClass = null;
		switch (SportHelper.getSelectedSport()) {
			case SOCCER:
			case TENNIS: {
				modelClass = SearchModel.class;
			} break;
		}

		model.data = GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}
}
