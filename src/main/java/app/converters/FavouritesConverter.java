/*
 * Turns a favourites response into match items for the selected sport. parse reads the raw JSON
 * string into the sport's scores model class, and convert then reshapes that parsed object for the
 * favourites screen, so parse has to run first.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.SingleSourceConverter;
import app.sport.SportConverters;
import app.sport.SportHelper;
import app.sport.SportModelClasses;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.DataModel;

public class FavouritesConverter<T> extends SingleSourceConverter<T> {
	@Override
	public void convert(DataModel model)
	{
		// The last argument is true here and on the menu screen, but false on the live and scores
		// screens.
		model.data = SportConverters.convertMatches(SportHelper.getSelectedSport(), model.data, MatchScreenType.FAVOURITES, true);
	}

	@Override
	public void parse(DataModel model)
	{
		model.data = GsonWrapper.getInstance().fromJson((String)model.data, SportModelClasses.getScoresModelClass(SportHelper.getSelectedSport()));
	}
}
