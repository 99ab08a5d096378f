package app.base;

import com.torvavan.data.models.internal.DataModel;

import viewmodel.DataViewModel;

/**
 * A view model that gets the endpoint's raw body, parses it and converts it into list items.
 */
public abstract class SingleSourceConverter<T> extends DataViewModel {

    public abstract void parse(DataModel model);

    public abstract void convert(DataModel model);

    @Override
    public Class<?> getFetchModel() {
        return null;
    }

    @Override
    public void handlePrimary(DataModel model) {
        parse(model);
        convert(model);
    }
}
