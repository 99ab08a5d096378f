/*
 * Shows a soccer match's info page as a list mixing five row types. onCreateViewHolder picks a
 * layout and holder class by view type: types 2 and 3 share TextHolder with different layouts, and
 * any unknown type gets an empty placeholder. onBindViewHolder decides what to bind by the
 * holder's class, then reads the one payload field that belongs to that type. Incident rows go
 * through bindIncident, which draws both sides' icons via setIcon, adds a penalty mark to names
 * via withPenalty and splits the score into home and away.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.data.enums.backend.IncidentType;
import com.torvavan.databinding.AdapterItemMatchInfoContentBinding;
import com.torvavan.databinding.AdapterItemMatchInfoHeaderBinding;
import com.torvavan.databinding.AdapterItemMatchInfoIncidentBinding;
import com.torvavan.databinding.AdapterItemMatchInfoPeriodBinding;
import com.torvavan.databinding.AdapterItemWebviewBinding;
import com.torvavan.ui.adapter.recycler.holder.WebViewViewHolder;

import java.util.List;

import adapter.BaseRecycleAdapter;
import app.converter.SoccerLineupsConverter;
import base.BaseManager;
import holder.BaseViewHolder;

/**
 * A soccer match's info: key events by period (type 4) under headers (2) and score lines (3),
 * match info rows (1) and the live tracker page (5).
 */
public class MatchInfoRecyclerAdapter extends BaseRecycleAdapter<MatchInfoRecyclerAdapter.MatchInfoItem> {

    /**
     * The given list becomes the base adapter's items as it is, without a copy.
     */
    public MatchInfoRecyclerAdapter(List<MatchInfoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is the item's type field: 1 is info, 2 header, 3 score line, 4 incident
        // and 5 tracker page.
        switch (viewType) {
            case 1:
                return new InfoHolder(AdapterItemMatchInfoContentBinding.inflate(inflater, parent, false));
            case 2: {
                AdapterItemMatchInfoHeaderBinding header = AdapterItemMatchInfoHeaderBinding.inflate(inflater, parent, false);
                return new TextHolder(header.getRoot(), header.textView1);
            }
            case 3: {
                AdapterItemMatchInfoPeriodBinding scoreLine = AdapterItemMatchInfoPeriodBinding.inflate(inflater, parent, false);
                return new TextHolder(scoreLine.getRoot(), scoreLine.textView1);
            }
            case 4:
                return new IncidentHolder(AdapterItemMatchInfoIncidentBinding.inflate(inflater, parent, false));
            case 5:
                return new WebLinkHolder(AdapterItemWebviewBinding.inflate(inflater, parent, false));
            default:
                // Any type outside 1 to 5 gets an empty placeholder view, and bind leaves it alone
                // because no holder branch matches.
                return new BaseViewHolder(createEmptyView(parent, R.layout.adapter_item_null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchInfoItem item = items.get(position);
        // Dispatch is by holder class, so each branch reads the payload its constructor set. A
        // TextHolder chooses between header and score line by the item's type.
        if (holder instanceof InfoHolder) {
            ((InfoHolder) holder).binding.textView1.setText(item.info.label);
            ((InfoHolder) holder).binding.textView2.setText(item.info.value);
        } else if (holder instanceof TextHolder) {
            ((TextHolder) holder).textView.setText(item.type == 2 ? item.header.text : item.scoreLine.text);
        } else if (holder instanceof IncidentHolder) {
            // An incident row requires its item to have been built with an IncidentItem; the other
            // payload fields are null.
            bindIncident(((IncidentHolder) holder).binding, item.incident);
        } else if (holder instanceof WebLinkHolder) {
            ((WebLinkHolder) holder).binding.webView.loadUrl(item.webLink.url);
        }
    }

    /**
     * Each side's icon, name and assist are always set, even when empty, so a recycled row keeps
     * nothing from the incident it showed before.
     */
    private static void bindIncident(AdapterItemMatchInfoIncidentBinding binding, MatchInfoItem.IncidentItem incident) {
        binding.textView1.setText(incident.minute);
        setIcon(binding.imageView1, incident.homeIcon);
        setIcon(binding.imageView2, incident.awayIcon);
        binding.textView2.setText(withPenalty(incident.homeName, incident.homePenalty));
        binding.textView3.setText(incident.homeAssist);
        binding.textView5.setText(withPenalty(incident.awayName, incident.awayPenalty));
        binding.textView6.setText(incident.awayAssist);
        // The score ("1 - 0") shows only on scoring incidents.
        String[] score = incident.score == null ? null : incident.score.split(" - ");
        boolean hasScore = score != null && score.length == 2;
        // Setting null clears the score that a recycled row may still show.
        binding.scoreHome.setText(hasScore ? score[0] : null);
        binding.scoreAway.setText(hasScore ? score[1] : null);
        // INVISIBLE keeps the divider's space, so rows with and without a score stay aligned.
        binding.scoreDivider.setVisibility(hasScore ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * For example the name "Smith" with penalty true becomes "Smith (" plus the shortcut string
     * plus ")". A null name stays null and gets no mark.
     */
    private static String withPenalty(String name, boolean penalty) {
        return penalty && name != null ? name + " (" + BaseManager.getString(R.string.penalty_shortcut) + ")" : name;
    }

    /**
     * Maps an incident type id to its icon. If no incident or no icon is found, the image is
     * hidden but keeps its space.
     */
    private static void setIcon(ImageView imageView, Long type) {
        IncidentType incidentType = IncidentType.fromId(type);
        Integer icon = incidentType == null ? null : SoccerLineupsConverter.iconForIncident(incidentType);
        imageView.setVisibility(icon == null ? View.INVISIBLE : View.VISIBLE);
        if (icon != null) {
            imageView.setImageResource(icon);
        }
    }

    /**
     * One constructor per payload: each sets only its own payload field and leaves the rest null.
     * The type passed in must match that payload, or binding reads a null field.
     */
    public static class MatchInfoItem {

        public final int type;
        public InfoItem info;
        public HeaderItem header;
        public ScoreLineItem scoreLine;
        public IncidentItem incident;
        public WebLink webLink;

        public MatchInfoItem(int type, InfoItem info) {
            this.type = type;
            this.info = info;
        }

        public MatchInfoItem(int type, HeaderItem header) {
            this.type = type;
            this.header = header;
        }

        public MatchInfoItem(int type, ScoreLineItem scoreLine) {
            this.type = type;
            this.scoreLine = scoreLine;
        }

        public MatchInfoItem(int type, IncidentItem incident) {
            this.type = type;
            this.incident = incident;
        }

        public MatchInfoItem(int type, WebLink webLink) {
            this.type = type;
            this.webLink = webLink;
        }

        public static class InfoItem {
            public final String label, value;

            public InfoItem(String label, String value) {
                this.label = label;
                this.value = value;
            }
        }

        public static class HeaderItem {
            public final String text;

            public HeaderItem(String text) {
                this.text = text;
            }
        }

        public static class ScoreLineItem {
            public final String text;

            public ScoreLineItem(String text) {
                this.text = text;
            }
        }

        public static class WebLink {
            public final String url;

            public WebLink(String url) {
                this.url = url;
            }
        }

        /**
         * One incident; the home or the away side is filled, by the incident's team.
         */
        public static class IncidentItem {
            /**
             * Incident type ids for each side, looked up through IncidentType.fromId; only the
             * side that has the incident shows an icon.
             */
            public final Long homeIcon, awayIcon;
            public final String minute, homeName, homeAssist, score, awayName, awayAssist;
            public final boolean homePenalty, awayPenalty;

            public IncidentItem(Long homeIcon, Long awayIcon, String minute, String homeName, String homeAssist, String score,
                                String awayName, String awayAssist, boolean homePenalty, boolean awayPenalty) {
                this.homeIcon = homeIcon;
                this.awayIcon = awayIcon;
                this.minute = minute;
                this.homeName = homeName;
                this.homeAssist = homeAssist;
                this.score = score;
                this.awayName = awayName;
                this.awayAssist = awayAssist;
                this.homePenalty = homePenalty;
                this.awayPenalty = awayPenalty;
            }
        }
    }

    public static class InfoHolder extends BaseViewHolder {
        public final AdapterItemMatchInfoContentBinding binding;

        public InfoHolder(AdapterItemMatchInfoContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shared by header and score-line rows, which differ only in layout; both hand over their root
     * view and their one text view.
     */
    public static class TextHolder extends BaseViewHolder {
        public final TextView textView;

        public TextHolder(View root, TextView textView) {
            super(root);
            this.textView = textView;
        }
    }

    public static class IncidentHolder extends BaseViewHolder {
        public final AdapterItemMatchInfoIncidentBinding binding;

        public IncidentHolder(AdapterItemMatchInfoIncidentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class WebLinkHolder extends WebViewViewHolder {
        public final AdapterItemWebviewBinding binding;

        @SuppressLint("SetJavaScriptEnabled")
        public WebLinkHolder(AdapterItemWebviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // JavaScript is switched on once, when the holder is created, so every page this
            // holder loads runs with it.
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }
}
