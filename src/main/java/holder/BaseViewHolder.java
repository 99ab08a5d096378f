package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseManager;

/**
 * Plain holder of a row view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * A string in the app's chosen language.
     */
    public String getString(int id) {
        return BaseManager.getString(id);
    }
}
