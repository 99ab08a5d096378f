/*
 * Shows a match's commentary as a list of rows that all use one layout. onCreateViewHolder
 * inflates the comment layout and wraps it in a CommentViewHolder. onBindViewHolder reads the
 * CommentItem at the position from the base adapter's items list and fills in its minute and text.
 * It also maps the item's type id through IncidentType and SoccerLineupsConverter to an icon
 * resource.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.data.enums.backend.IncidentType;
import com.torvavan.databinding.AdapterItemMatchCommentBinding;

import adapter.BaseRecycleAdapter;
import app.converter.SoccerLineupsConverter;
import holder.BaseViewHolder;

/**
 * A match's commentary: minute, text and, for incidents, the incident's icon.
 */
public class CommentItems extends BaseRecycleAdapter<CommentItems.CommentItem> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(AdapterItemMatchCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentItem item = items.get(position);
        AdapterItemMatchCommentBinding binding = ((CommentViewHolder) holder).binding;
        binding.textView1.setText(item.minute);
        binding.textView2.setText(item.text);
        // If fromId finds no incident, or the converter has no icon for it, icon stays null and
        // the image is hidden.
        IncidentType incident = IncidentType.fromId(item.type);
        Integer icon = incident == null ? null : SoccerLineupsConverter.iconForIncident(incident);
        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an icon line
        // up alike.
        binding.imageView1.setVisibility(icon == null ? View.INVISIBLE : View.VISIBLE);
        // A recycled holder may still hold an earlier row's image, but the visibility set above
        // already hides it.
        if (icon != null) {
            binding.imageView1.setImageResource(icon);
        }
    }

    public static class CommentItem {

        /**
         * The incident type of a highlight; null for plain commentary.
         */
        public final Long type;
        public final String minute;
        public final String text;

        public CommentItem(Long type, String minute, String text) {
            this.type = type;
            this.minute = minute;
            this.text = text;
        }
    }

    public static class CommentViewHolder extends BaseViewHolder {

        public final AdapterItemMatchCommentBinding binding;

        public CommentViewHolder(AdapterItemMatchCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
