/*
 * Builds the list of favourite-team rows, for soccer only. parse reads JSON into
 * SoccerTeamFavouritesModel. convert turns that model into TeamListItem rows and also passes them
 * to TeamsRecyclerAdapter.updateTeamFavourites. For other sports, both steps leave model.data
 * null.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.SingleSourceConverter;

import app.log.AppLogger;
import app.prefs.TeamsRecyclerAdapter;
import app.prefs.TeamsRecyclerAdapter.TeamListItem;
import app.sport.SportHelper;
import com.torvavan.data.models.backend.sport.soccer.SoccerTeamFavouritesModel;
import com.torvavan.data.models.internal.DataModel;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;
import java.util.List;

public class TeamsConverter<T> extends SingleSourceConverter<T> {
	@Override
	public void convert(DataModel model) {
		// This stays null for every sport except soccer, so model.data ends up null.
		ArrayList<TeamListItem> items = null;
		Sport selectedSport = SportHelper.getSelectedSport();
		Object data = model.data;
		switch (selectedSport) {
			case SOCCER: {
				items = new ArrayList<>();
				try {
					// For soccer, data that is not a SoccerTeamFavouritesModel gives an empty list
					// rather than null.
					if (data instanceof SoccerTeamFavouritesModel) {
						List<TeamListItem> list = app.converter.TeamsConverter.buildListItems((SoccerTeamFavouritesModel) data);
						items.addAll(list);
						// The adapter receives the same list object that is then stored in
						// model.data.
						TeamsRecyclerAdapter.updateTeamFavourites(items);
					}
				} catch (Exception e) {
					AppLogger.recordError("TeamsConverter", "convert", e);
				}
			}
		}
		model.data = items;
	}

	@Override
	public void parse(DataModel model) {
		Class modelClass = null;
		switch (SportHelper.getSelectedSport()) {
			case SOCCER: {
				modelClass = SoccerTeamFavouritesModel.class;
			} break;
		}
		// With no class for the sport, the JSON is not read at all and model.data becomes null.
		model.data = modelClass == null ? null : GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}
}
