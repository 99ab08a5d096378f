/*
 * Reads a JSON array of news items and gives each one a display label. The label joins the item's
 * source with the time since it was published. parse produces a News[] and convert turns it into
 * an ArrayList<News> that holds the same objects, now labelled.
 */
package app.converters;

import app.alerts.GsonWrapper;
import app.base.DualSourceConverter;
import app.log.AppLogger;
import app.sport.SportHelper;
import app.time.DateUtils;
import com.torvavan.data.models.backend.news.News;
import com.torvavan.data.models.internal.DataModel;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;

public class NewsConverter<T> extends DualSourceConverter<T> {
	@Override
	public void prepare(DataModel model)
	{
	}

	@Override
	public void convert(DataModel model)
	{
		Sport selectedSport = SportHelper.getSelectedSport();
		Object data = model.data;
		ArrayList<News>items = new ArrayList<>();
		try {
			// If data is not a News[], the cast throws. The catch below logs it, and model.data
			// becomes an empty list. A null array passes the cast and is skipped by the null
			// check.
			News newAllNewsModel[] = (News[])data;
			if (newAllNewsModel != null && newAllNewsModel.length > 0) {
				for (News news : newAllNewsModel) {
					// For example, a source of "Daily" gives "Daily: " followed by the text that
					// formatRelativeTime returns for the parsed publishedAt.
					news.hoursOrDaysAgo = news.source + ": " + DateUtils.formatRelativeTime(DateUtils.parseTimestamp(news.publishedAt));
					items.add(news);
				}
			}
		} catch (Exception e) {
			AppLogger.recordError("NewsConverter", "convert: ", e);
		}
		// The list is always assigned, even on failure. If an exception is thrown partway, the
		// items added before it remain.
		model.data = items;
	}

	@Override
	public void parse(DataModel model)
	{
		Class modelClass = null;
		// Both sports read the same News[] class.
		switch (SportHelper.getSelectedSport()) {
			case SOCCER: {
				modelClass = News[].class;
			} break;

			case TENNIS: {
				modelClass = News[].class;
			} break;
		}

		model.data = GsonWrapper.getInstance().fromJson((String)model.data, modelClass);
	}

	@Override
	public void release(DataModel model)
	{
	}
}
