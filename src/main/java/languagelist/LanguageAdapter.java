/*
 * Shows language choices as RecyclerView rows bound through a view binding. Each row names the
 * language in that language, shows a check when the entry is active, and passes the tapped entry
 * to the listener. The list and listener are fixed at construction, and the item count follows the
 * list's size.
 */
package languagelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenix.favourites.enums.LanguageLocale;
import com.torvavan.R;
import com.torvavan.databinding.AdapterItemSettingsLanguageBinding;

import java.util.List;
import java.util.Locale;

import base.BaseManager;
import recycler.BaseRecyclerAdapter;

/**
 * The languages to pick from, each in its own language; the active one is checked. A tap hands
 * the language to the listener.
 */
public class LanguageAdapter extends BaseRecyclerAdapter {

    public interface LanguageListener {
        void onLanguageSelected(LanguageLocale language);
    }

    public final List<LanguageLocale> items;
    public final LanguageListener listener;

    public LanguageAdapter(List<LanguageLocale> items, LanguageListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterItemSettingsLanguageBinding binding = AdapterItemSettingsLanguageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageLocale language = items.get(position);
        AdapterItemSettingsLanguageBinding binding = ((LanguageViewHolder) holder).binding;
        // A Locale built from the language code names itself via getDisplayLanguage(locale), so
        // "de" shows as "Deutsch". The SYSTEM entry uses a localized label instead.
        Locale locale = new Locale(language.language);
        binding.languageTextView.setText(language == LanguageLocale.SYSTEM
                ? BaseManager.getString(R.string.language_system)
                : locale.getDisplayLanguage(locale));
        // INVISIBLE rather than GONE keeps the check's space, so checked and unchecked rows lay
        // out alike.
        binding.checkedImageView.setVisibility(language.active ? View.VISIBLE : View.INVISIBLE);
        // The click listener is set again on every bind, so a recycled row reports its current
        // language rather than an earlier one.
        binding.getRoot().setOnClickListener(v -> listener.onLanguageSelected(language));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final AdapterItemSettingsLanguageBinding binding;

        public LanguageViewHolder(AdapterItemSettingsLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
