/*
 * RecyclerView adapter for a mixed list of soccer matches, stage headers, dates and dividers,
 * built on MatchListAdapter's current list and shared params. onCreateViewHolder maps the integer
 * view type back to ScoresItem.Type and inflates the matching binding. onBindViewHolder fills
 * soccer rows with teams, scores, live state, logos, the favourite star and head-to-head status,
 * and passes stage and date rows to their holders. updateFavourites is a separate static pass that
 * refreshes favourite flags in place for the currently selected sport. Star taps go through
 * StarClickListener, which keeps the bind-time position and params.
 */
package scores.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.StageFavourites;
import app.listeners.ActionClickListener;
import app.listeners.ScoresClickListener;
import app.listeners.SettingsClickListener;
import app.sport.SportHelper;
import app.time.FavouriteUtils;
import app.time.ImageLoader;
import app.time.ImageViewUtils;
import app.time.TextBinder;

import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

import com.torvavan.R;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.data.models.internal.adapter.match.base.BaseMatchItem;
import com.torvavan.databinding.AdapterItemMatchesDateBinding;
import com.torvavan.databinding.AdapterItemMatchesMatchSoccerBinding;
import com.torvavan.databinding.AdapterItemMatchesStageBinding;

import java.util.ArrayList;

import matches.MatchListAdapter;

public class ScoresAdapter extends MatchListAdapter {

    public ScoresAdapter(DiffUtil.ItemCallback<ScoresItem> itemCallback){
        super(itemCallback);
    }
    
    /**
     * Mutates items in place. Soccer match rows get favourite from a lookup by selected sport,
     * match id and both team ids, and stage rows get it from the stage favourites lookup by stage
     * id. A row missing the ids its branch checks is left unchanged, as are date and divider rows.
     * An empty list does nothing.
     */
    public static void updateFavourites(ArrayList<ScoresItem> items) {
        for(int index = 0; index < items.size(); ++index) {
            if(items.get(index).type.equals(ScoresItem.Type.VIEW_TYPE_MATCH_SOCCER) && items.get(index).soccerMatchItem != null && items.get(index).soccerMatchItem.matchId != null && items.get(index).soccerMatchItem.stageId != null) {
                BaseMatchItem matchItem = items.get(index).soccerMatchItem;
                items.get(index).soccerMatchItem.favourite = FavouriteUtils.isFavouriteMatchOrTeam(SportHelper.getSelectedSport(), matchItem.matchId, matchItem.team1Id, matchItem.team2Id);
            }
            else if(items.get(index).type.equals(ScoresItem.Type.VIEW_TYPE_STAGE) && items.get(index).stageItem != null && items.get(index).stageItem.stageId != null) {
                ScoresItem.StageItem stageItem = items.get(index).stageItem;
                items.get(index).stageItem.favourite = StageFavourites.isStageFavourite(SportHelper.getSelectedSport(), stageItem.stageId);
            }
        }
    }

    
    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // fromInteger turns RecyclerView's int view type back into the enum. A null result, or a
        // type without a case, falls through to the null placeholder layout below.
        ScoresItem.Type type = ScoresItem.Type.fromInteger(viewType);

        if(type != null) {
            switch (type) {
                case VIEW_TYPE_MATCH_SOCCER:
                    return new SoccerMatchViewHolder(AdapterItemMatchesMatchSoccerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_STAGE:
                    return new StageConstants(AdapterItemMatchesStageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_DATE:
                    return new DateViewHolder(AdapterItemMatchesDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_DIVIDER:
                    return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_divider));
            }
        }
        // This placeholder keeps RecyclerView supplied with a holder for unknown types, which it
        // requires because this method must not return null.
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item comes from the current list, while the branch is picked from the holder's view
        // type. Both must describe the same row for the casts below to succeed.
        ScoresItem item = getCurrentList().get(position);
        ScoresItem.Type type = ScoresItem.Type.fromInteger(holder.getItemViewType());

        if(type != null) {
            switch (type) {
                case VIEW_TYPE_MATCH_SOCCER:
                    SoccerMatchViewHolder v = (SoccerMatchViewHolder) holder;
                    SoccerMatchItem matchItem =  item.soccerMatchItem;
                    // params is read once and captured by the star listener. If this.params is
                    // later replaced, the listener keeps the old object until the row is bound
                    // again.
                    MatchAdapterParams params = this.params;
                    
                    v.binding.getRoot().setOnClickListener(new SettingsClickListener(matchItem));
                    // The bind-time position is stored in the listener and reused when the star is
                    // tapped.
                    v.binding.starLayout.setOnClickListener(new StarClickListener(v, matchItem, position, params));

                    // basic
                    v.binding.textView1.setText(matchItem.time);
                    // bindTeamName sets colour and bold on the name and big score. The bold layer
                    // below runs afterwards, so for its list types it decides the final bolding of
                    // those views.
                    v.bindTeamName(matchItem.team1Id, matchItem.team1Name, matchItem.aggregateScoreWinnerTeamId, v.binding.textView2, v.binding.team1ScoreBig);
                    v.binding.textView2.setOnClickListener(new ScoresClickListener(matchItem));
                    v.bindTeamName(matchItem.team2Id, matchItem.team2Name, matchItem.aggregateScoreWinnerTeamId, v.binding.textView3, v.binding.team2ScoreBig);
                    v.binding.textView3.setOnClickListener(new ActionClickListener(matchItem));

                    // bold layer
                    switch (params.listType) {
                        case H2H:
                        case TEAM_DETAIL_FIXTURES:
                        case TEAM_DETAIL_RESULTS:
                            // Each side is bold only if its team id equals boldTeamId. For
                            // example, team1Id "12" with boldTeamId "12" bolds the left name and
                            // both left scores and unbolds the right side. team1Id and team2Id
                            // must be non-null here.
                            boolean boldLeft = matchItem.team1Id.equals(matchItem.boldTeamId);
                            boolean boldRight = matchItem.team2Id.equals(matchItem.boldTeamId);
                            TextBinder.setBold(v.binding.textView2, boldLeft);
                            TextBinder.setBold(v.binding.textView3, boldRight);
                            TextBinder.setBold(v.binding.team1ScoreBig, boldLeft);
                            TextBinder.setBold(v.binding.team2ScoreBig, boldRight);
                            TextBinder.setBold(v.binding.team1ScoreSmall, boldLeft);
                            TextBinder.setBold(v.binding.team2ScoreSmall, boldRight);
                            break;
                        // Other list types keep the bolding that bindTeamName set.
                        default:
                            break;
                    }

                    // result
                    v.binding.team1ScoreBig.setText(matchItem.team1Score);
                    // The small score views show penalty scores alongside the main score.
                    v.binding.team1ScoreSmall.setText(matchItem.team1ScorePenalty);
                    v.binding.team2ScoreBig.setText(matchItem.team2Score);
                    v.binding.team2ScoreSmall.setText(matchItem.team2ScorePenalty);

                    // live
                    v.binding.liveTextView.setText(matchItem.minute);

                    // logo
                    switch (params.logoType) {
                        // LOGO and PLACEHOLDER both show the two image views and load them by team
                        // id. The null checks cover layout variants whose binding lacks these
                        // views.
                        case LOGO:
                        case PLACEHOLDER:
                            if(v.binding.imageView1 != null) {
                                v.binding.imageView1.setVisibility(View.VISIBLE);
                            }

                            if(v.binding.imageView2 != null) {
                                v.binding.imageView2.setVisibility(View.VISIBLE);
                            }

                            ImageLoader.load(v.binding.imageView1, matchItem.team1Id, 1);
                            ImageLoader.load(v.binding.imageView2, matchItem.team2Id, 1);
                            break;
                        // NOTHING hides both image views, so the rows skip logo loading.
                        case NOTHING:
                            if(v.binding.imageView1 != null) {
                                v.binding.imageView1.setVisibility(View.GONE);
                            }

                            if(v.binding.imageView2 != null) {
                                v.binding.imageView2.setVisibility(View.GONE);
                            }
                            break;
                    }

                    // favourite
                    ImageViewUtils.setDrawableImage(v.binding.imageView3, matchItem.isExpired ? R.drawable.ic_favourite_star_not_available_list : matchItem.favourite ? R.drawable.ic_favourite_star_yes_list : R.drawable.ic_favourite_star_no_list);
                    // The star icon above shows not-available when the match is expired, whatever
                    // the favourite flag. Below that, live rows swap the time text for the live
                    // layout, so exactly one of the two is visible.
                    v.binding.liveLayoutLeft.setVisibility(matchItem.isLive ? View.VISIBLE : View.GONE);
                    v.binding.textView1.setVisibility(matchItem.isLive ? View.GONE : View.VISIBLE);
                    // The info text is set on every bind but is shown only for result-only
                    // matches.
                    v.binding.info.setVisibility(matchItem.isResultOnly ? View.VISIBLE : View.GONE);
                    v.binding.info.setText(v.getString(R.string.result_only));

                    // Head-to-head rows hide the star entirely, so they offer no favourite tap.
                    if (matchItem.isH2H) {
                        v.binding.starLayout.setVisibility(View.GONE);
                    } else {
                        v.binding.starLayout.setVisibility(View.VISIBLE);
                    }

                    // The status badge is shown only when matchStatus is non-null. The binding
                    // null check covers layouts without the view.
                    final boolean isH2HStatusVisible = matchItem.matchStatus != null;
                    AdapterItemMatchesMatchSoccerBinding binding = v.binding;

                    if (binding.h2HStatus != null) {
                        binding.h2HStatus.setVisibility(
                                isH2HStatusVisible ? View.VISIBLE : View.GONE
                        );
                    }

                    if (matchItem.matchStatus != null) {
                        TextBinder.setText(v.binding.h2HStatus, matchItem.matchStatus);

                        @DrawableRes int drawableRes;

                        final TextView h2HStatusView = v.binding.h2HStatus;
                        // Matching ignores case through toUpperCase: "w" or "W" gives green, "D"
                        // orange and "L" red. Any other status passes 0 instead of a drawable.
                        switch (matchItem.matchStatus != null ? matchItem.matchStatus.toUpperCase() : "") {
                            case "W":
                                drawableRes = R.drawable.background_circle_theme_green;
                                break;
                            case "D":
                                drawableRes = R.drawable.background_circle_theme_orange;
                                break;
                            case "L":
                                drawableRes = R.drawable.background_circle_theme_red;
                                break;
                            default:
                                drawableRes = 0;
                        }
                        TextBinder.setBackgroundResource(h2HStatusView, drawableRes);
                    }
                    break;
                case VIEW_TYPE_STAGE:
                    // Stage rows bind entirely inside StageConstants, which also receives the
                    // position.
                    StageConstants v1 = (StageConstants) holder;
                    ScoresItem.StageItem stageItem =  item.stageItem;
                    v1.bind(stageItem, position);
                    break;
                case VIEW_TYPE_DATE:
                    // Date rows only need their date text.
                    DateViewHolder v2 = (DateViewHolder) holder;
                    ScoresItem.DateItem dateItem =  item.dateItem;
                    v2.binding.textView1.setText(dateItem.date);
                    break;
            }
        }
    }

    /**
     * Holds the soccer row binding so that onBindViewHolder and bindTeamName can reach its views
     * directly.
     */
    public static class SoccerMatchViewHolder extends BaseViewHolder {

        public static final int viewType = 0;
        public final AdapterItemMatchesMatchSoccerBinding binding;


        public SoccerMatchViewHolder(AdapterItemMatchesMatchSoccerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Marks an aggregate-score winner. If aggregateScoreWinnerTeamId is non-null and contained
         * in teamId, the name gets a trailing " *" and both views turn bold in the bold colour.
         * Otherwise the plain name is shown in the normal colour and not bold. Both branches set
         * every style, so a recycled row never keeps an earlier row's look. Matching uses
         * contains, not equality.
         */
        public final void bindTeamName(String teamId, String teamName, String aggregateScoreWinnerTeamId, TextView textView, TextView scoreView){
            if (aggregateScoreWinnerTeamId != null && teamId.contains(aggregateScoreWinnerTeamId)) {
                textView.setText(teamName + " *");
                TextBinder.setTextColor(textView, R.color.colorBoldText);
                TextBinder.setTextColor(scoreView, R.color.colorBoldText);
                TextBinder.setBold(textView, true);
                TextBinder.setBold(scoreView, true);
            } else {
                textView.setText(teamName);
                TextBinder.setTextColor(textView, R.color.colorTextWhiteDark);
                TextBinder.setTextColor(scoreView, R.color.colorTextWhiteDark);
                TextBinder.setBold(textView, false);
                TextBinder.setBold(scoreView, false);
            }
        }
    }
}
