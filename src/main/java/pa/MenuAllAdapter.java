/*
 * Turns cricket matches from the API into a flat list of day titles and match rows in buildItems,
 * and binds those rows together with competition rows that the caller builds through ListItem's
 * other constructor. The row kind is ListItem.type, which doubles as the view type and picks one
 * of three holders. A competition row opens its stage; a match row opens the match, and its star
 * reads the follow state from FavouriteUtils, writes the flip through SubscriptionWrapper and
 * announces it through FavouriteNotifier before redrawing the list.
 */
package pa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.torvavan.R;
import com.torvavan.data.enums.backend.sport.cricket.CricketMatchStatus;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.sport.cricket.ApiMatch;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamWithScores;
import com.torvavan.data.models.internal.adapter.match.CricketMatchItem;
import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.databinding.AdapterItemMatchesDateBinding;
import com.torvavan.databinding.AdapterItemMatchesMatchCricketBinding;
import com.torvavan.databinding.AdapterItemMatchesStageBinding;
import com.torvavan.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import adapter.BaseRecycleAdapter;
import app.alerts.SubscriptionWrapper;
import app.services.FragmentNavigator;
import app.time.DateUtils;
import app.time.FavouriteNotifier;
import app.time.FavouriteUtils;
import app.time.ImageLoader;
import app.time.ImageViewUtils;
import holder.BaseViewHolder;

/**
 * A list of date (or other) titles, competitions and cricket matches. A competition opens its
 * screen, a match opens its detail, and a match's star follows or unfollows it.
 */
public class MenuAllAdapter extends BaseRecycleAdapter<MenuAllAdapter.ListItem> {

    /**
     * These values are both ListItem.type and the RecyclerView view type, so a new kind needs a
     * value here, a holder in onCreateViewHolder and a branch in onBindViewHolder.
     */
    public static final int TYPE_TITLE = 0, TYPE_STAGE = 1, TYPE_MATCH = 2;

    public final MatchScreenType screenType;
    private final MainActivity activity;

    public MenuAllAdapter(MatchScreenType screenType, MainActivity activity) {
        this.screenType = screenType;
        this.activity = activity;
    }

    public static class ListItem {
        public final int type;
        /**
         * On a title row only title is read; on a competition row title is its name, id the stage
         * id, and countryId both the picture key and the country passed when opening it; a match
         * row keeps the match id in id.
         */
        public String title, id, countryId;
        /**
         * A soccer or tennis match; null on cricket rows.
         */
        public SoccerMatchItem matchItem;
        /**
         * Set only by the cricket constructor; onBindViewHolder binds a match row only when this
         * is set.
         */
        public CricketMatchItem cricketItem;

        public ListItem(int type, String title, String id, String countryId) {
            this.type = type;
            this.title = title;
            this.id = id;
            this.countryId = countryId;
        }

        public ListItem(CricketMatchItem cricketItem) {
            // Title and countryId stay null, since only id and cricketItem belong to a match row.
            this(TYPE_MATCH, null, cricketItem.matchId, null);
            this.cricketItem = cricketItem;
        }
    }

    public void setMatches(List<ListItem> matches) {
        setItems(matches);
    }

    /**
     * Cricket matches by start time, under a title for each day; on other screens than a
     * competition's the competition name is shown on each match.
     */
    public static ArrayList<ListItem> buildItems(List<ApiMatch> matches, MatchScreenType screenType) {
        ArrayList<ListItem> items = new ArrayList<>();
        // Sorting works on a copy, so the caller's list keeps its order; a missing start time
        // counts as 0 and sorts before every real time.
        List<ApiMatch> sorted = new ArrayList<>(matches);
        Collections.sort(sorted, Comparator.comparing(match -> match.startDateTimeUTCTs == null ? 0L : match.startDateTimeUTCTs));
        String day = null;
        for (ApiMatch match : sorted) {
            long start = match.startDateTimeUTCTs == null ? 0L : match.startDateTimeUTCTs;
            String matchDay = DateUtils.formatDate(start, new SimpleDateFormat("EEEE dd MMMM yyyy", DateUtils.getAppLocale()));
            // Rows are in start order, so consecutive matches on the same formatted day share one
            // title. Example: two matches on one day and one on the next give title, match, match,
            // title, match.
            if (!matchDay.equals(day)) {
                day = matchDay;
                items.add(new ListItem(TYPE_TITLE, matchDay, null, null));
            }
            // team() supplies an empty ApiTeamWithScores for a missing team, so the reads below
            // never index past the list.
            ApiTeamWithScores team1 = team(match, 0), team2 = team(match, 1);
            String stageId = match.apiStageBasic != null ? match.apiStageBasic.id : null;
            String stageName = match.apiStageBasic != null ? match.apiStageBasic.name : null;
            // info is the match number on the STAGE screen and the competition name on every other
            // screen type, where it is null when apiStageBasic is null.
            String info = screenType == MatchScreenType.STAGE ? match.matchNo : stageName;
            // Arguments in the order BaseMatchItem keeps them, as the other match converters pass them.
            items.add(new ListItem(new CricketMatchItem(stageId, stageName, match.matchId, team1.id, team1.name, team2.id, team2.name,
                    !CricketMatchStatus.canBeSubscribed(match.status), CricketMatchStatus.isLive(match.status), team1.displayScores,
                    team2.displayScores, DateUtils.formatTime(start), info, match.displayStatus, null)));
        }
        return items;
    }

    private static ApiTeamWithScores team(ApiMatch match, int index) {
        // The index is checked against the size, so a match with zero or one team still yields two
        // team objects.
        return match.teamsWithScores != null && match.teamsWithScores.size() > index ? match.teamsWithScores.get(index) : new ApiTeamWithScores();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_STAGE:
                return new StageViewHolder(AdapterItemMatchesStageBinding.inflate(inflater, parent, false));
            case TYPE_MATCH:
                return new MatchViewHolder(AdapterItemMatchesMatchCricketBinding.inflate(inflater, parent, false));
            default:
                return new TitleViewHolder(AdapterItemMatchesDateBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        // Holders are told apart by class, which onCreateViewHolder chose from the item type, so
        // each branch reads only the fields its kind sets.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).binding.textView1.setText(item.title);
        } else if (holder instanceof StageViewHolder) {
            AdapterItemMatchesStageBinding binding = ((StageViewHolder) holder).binding;
            binding.textView1.setText(item.title);
            ImageLoader.load(binding.stageComponent.stageImageView, item.countryId);
            holder.itemView.setOnClickListener(v -> FragmentNavigator.getInstance().openStage(item.id, item.title, item.countryId, 1));
        } else if (holder instanceof MatchViewHolder && item.cricketItem != null) {
            bindMatch(((MatchViewHolder) holder).binding, item.cricketItem);
        }
    }

    private void bindMatch(AdapterItemMatchesMatchCricketBinding binding, CricketMatchItem match) {
        binding.textView1.setText(match.time);
        binding.textView2.setText(match.team1Name);
        binding.textView3.setText(match.team1Score);
        binding.textView4.setText(match.team2Name);
        binding.textView5.setText(match.team2Score);
        binding.textView6.setText(match.info);
        binding.textView7.setText(match.comment);
        ImageLoader.load(binding.imageView1, match.team1Id, 1);
        ImageLoader.load(binding.imageView2, match.team2Id, 1);
        // True when the match or either of its teams is followed, so a match can show a full star
        // without a subscription of its own.
        boolean favourite = FavouriteUtils.isFavouriteMatchOrTeam(Sport.CRICKET, match.matchId, match.team1Id, match.team2Id);
        // Example: an expired match whose first team is followed shows the "yes" star and its tap
        // goes on to updateSubscription; an expired match with nothing followed shows "not
        // available".
        ImageViewUtils.setDrawableImage(binding.imageView3, match.isExpired && !favourite ? R.drawable.ic_favourite_star_not_available_list
                : favourite ? R.drawable.ic_favourite_star_yes_list : R.drawable.ic_favourite_star_no_list);
        binding.starLayout.setOnClickListener(v -> {
            // favourite was captured at bind time; the expired, unfollowed case only shows a
            // notice and changes nothing.
            if (match.isExpired && !favourite) {
                FavouriteNotifier.notifyNotAvailable(activity);
                return;
            }
            SubscriptionWrapper.getInstance().updateSubscription(Sport.CRICKET, Type.MATCH, match.matchId, !favourite, !favourite);
            FavouriteNotifier.notifyChanged(activity, Type.MATCH, !favourite, !favourite, true);
            // Rebinds every row rather than this one, so each star is recomputed from the updated
            // subscriptions.
            notifyDataSetChanged();
        });
        // The star layout has its own listener, so a tap on it does not also open the match.
        binding.getRoot().setOnClickListener(v -> FragmentNavigator.getInstance().openMatch(Sport.CRICKET, match.matchId, 1));
    }

    static class TitleViewHolder extends BaseViewHolder {
        final AdapterItemMatchesDateBinding binding;

        TitleViewHolder(AdapterItemMatchesDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class StageViewHolder extends BaseViewHolder {
        final AdapterItemMatchesStageBinding binding;

        StageViewHolder(AdapterItemMatchesStageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MatchViewHolder extends BaseViewHolder {
        final AdapterItemMatchesMatchCricketBinding binding;

        MatchViewHolder(AdapterItemMatchesMatchCricketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
