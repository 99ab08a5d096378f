package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import callbacks.ResultCallback;

/**
 * Diffs list rows: rows with ids are the same row when their ids are equal; contents are equal
 * only for the same object, so a reloaded row is always rebound.
 */
public class ItemList<T> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        if (oldItem instanceof ResultCallback && newItem instanceof ResultCallback) {
            return Objects.equals(((ResultCallback) oldItem).getId(), ((ResultCallback) newItem).getId());
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem == newItem;
    }
}
