package app.base;

import com.torvavan.data.models.internal.DataModel;

/**
 * A converter with a second source (searchUrl): its body is parsed by release and converted by
 * prepare, the primary one by parse and convert.
 */
public abstract class DualSourceConverter<T> extends SingleSourceConverter<T> {

    public abstract void prepare(DataModel model);

    public abstract void release(DataModel model);

    @Override
    public void handleSecondary(DataModel model) {
        release(model);
        prepare(model);
    }
}
