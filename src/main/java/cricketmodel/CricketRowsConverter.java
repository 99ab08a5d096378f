package cricketmodel;

import com.torvavan.data.models.internal.DataModel;

import java.util.ArrayList;
import java.util.List;

import app.alerts.GsonWrapper;
import app.base.SingleSourceConverter;
import app.core.AppComponent;
import base.BaseManager;
import cricketadapter.CricketRowsAdapter.Row;

/**
 * A cricket list screen's view model: parses the endpoint's body into its model and converts that
 * into the rows of a CricketRowsAdapter. No rows at all is reported as no data (null).
 */
public abstract class CricketRowsConverter<M> extends SingleSourceConverter<Object> {

    private final Class<M> modelClass;

    protected CricketRowsConverter(Class<M> modelClass) {
        this.modelClass = modelClass;
    }

    @Override
    public void parse(DataModel model) {
        model.data = GsonWrapper.getInstance().fromJson((String) model.data, modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convert(DataModel model) {
        ArrayList<Row> rows = new ArrayList<>();
        if (model.data != null) addRows((M) model.data, rows);
        model.data = rows.isEmpty() ? null : rows;
    }

    protected abstract void addRows(M model, List<Row> rows);

    public static Row row(int layout, String... texts) {
        return new Row(layout, texts);
    }

    public static String string(int resId) {
        return BaseManager.getString(resId);
    }

    public static String[] columns(int arrayResId) {
        return AppComponent.context.getResources().getStringArray(arrayResId);
    }

    /**
     * The texts of a row with a name column and then the given columns.
     */
    public static String[] named(String name, String... columns) {
        String[] texts = new String[columns.length + 1];
        texts[0] = name;
        System.arraycopy(columns, 0, texts, 1, columns.length);
        return texts;
    }

    public static <T> List<T> list(List<T> items) {
        return items != null ? items : new ArrayList<>();
    }
}
