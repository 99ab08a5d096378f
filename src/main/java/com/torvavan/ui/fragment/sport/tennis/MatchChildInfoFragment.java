/*
 * Shows one tennis match's predictions and match details in a single list. setDataThread receives
 * the match model and builds score rows and info rows into matchInfoItems. It then calls
 * setPredictions, which starts a predictions load whose callback stores the results and posts
 * setAdapter to the main thread. setAdapter pushes both lists into the two adapters that a
 * ConcatAdapter joins in one RecyclerView, with predictions first. Pull-to-refresh only posts a
 * RefreshAction event, and the spinner stops in setAdapter.
 */
package com.torvavan.ui.fragment.sport.tennis;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavan.R;
import com.torvavan.data.enums.backend.sport.MatchOverallStatus;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.soccer.child.Set;
import com.torvavan.data.models.backend.sport.tennis.TennisMatchDetailModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.predictions.data.models.PredictionItem;

import app.time.DateUtils;
import app.time.NameUtils;
import app.time.TextFormatter;
import app.converter2.MatchInfoConverter;
import app.converter2.TennisMatchConverter;
import app.log.AppLogger;
import app.prefs.TennisMatchInfoAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import loaders.PredictionsLoader;
import predictions.PredictionsAdapter;
import base.BaseManager;
import org.greenrobot.eventbus.EventBus;

public class MatchChildInfoFragment extends BaseFragment<MatchChildInfoFragment.State> {

    /**
     * Bound to the main looper, so every setAdapter call posted here runs on the main thread,
     * whatever thread onPredictionsLoaded or setPredictions was called from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set from the arguments in onCreate and replaced by parentData.id in setPredictions; it is
     * passed to every isHighlighted call and used in the error log.
     */
    private String matchId;
    /**
     * Becomes true once predictions arrive; initAdapter reads it to decide whether the match info
     * adapter starts with the built rows or with an empty list.
     */
    private boolean isPredictionPassed = false;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ConcatAdapter concatAdapter;
    private PredictionsAdapter predictionsRecyclerAdapter;
    private TennisMatchInfoAdapter matchInfoRecyclerAdapter;
    /**
     * Replaced, not filled in place, by onPredictionsLoaded; setAdapter hands the current
     * reference to the predictions adapter.
     */
    private ArrayList<PredictionItem> predictionItems = new ArrayList<>();
    private ArrayList<TennisMatchInfoAdapter.TennisItem> matchInfoItems = new ArrayList<>();
    /**
     * Set by setDataThread; setAdapter calls isMatchFinished on it, so setAdapter must not run
     * before data has arrived.
     */
    private TennisMatchDetailModel parentData;

    /**
     * Puts the match id into the fragment arguments, which onCreate reads back with
     * requireArguments.
     */
    public static MatchChildInfoFragment getInstance(String matchId) {
        MatchChildInfoFragment frag = new MatchChildInfoFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Always returns exactly two entries, because setPredictions reads indexes 0 and 1. Two teams
     * give their names as they are. Four teams give pairs, with each name passed through
     * NameUtils.shortenName with 12, so A,B,C,D becomes "A, B" and "C, D". Any other size, for
     * example three, gives two empty strings.
     */
    private ArrayList<String> getTeams(List<Team> teams) {
        ArrayList<String> teamNames = new ArrayList<>();

        if (teams.size() == 2) {
            teamNames.add(teams.get(0).name);
            teamNames.add(teams.get(1).name);
        } else if (teams.size() == 4) {
            teamNames.add(NameUtils.shortenName(teams.get(0).name, 12) + ", " +
                    NameUtils.shortenName(teams.get(1).name, 12));
            teamNames.add(NameUtils.shortenName(teams.get(2).name, 12) + ", " +
                    NameUtils.shortenName(teams.get(3).name, 12));
        }

        if (teamNames.isEmpty()) {
            teamNames.add("");
            teamNames.add("");
        }

        return teamNames;
    }

    /**
     * Callback given to PredictionsAdapter in initAdapter; it reloads from the current parentData
     * through setPredictions.
     */
    public void refreshPredictions(String matchId, String date) {
        setPredictions();
    }

    public void onPredictionsLoaded(ArrayList<PredictionItem> predictions) {
        // Results that arrive after the fragment is detached are dropped, so setAdapter never
        // touches a detached view.
        if (isAdded()) {
            predictionItems = predictions;
            isPredictionPassed = true;
            handler.post(this::setAdapter);
        }
    }

    private void setPredictions() {
        // A load needs an id and at least two teams, because both team names are passed to the
        // loader. If parentData exists but fails this check, the match info is still shown through
        // a direct setAdapter post. If parentData is null, nothing happens.
        if (parentData != null && parentData.id != null && parentData.teams != null && parentData.teams.size() > 1) {
            ArrayList<String> teamNames = getTeams(parentData.teams);
            matchId = parentData.id;

            PredictionsLoader.loadPredictions(getActiveSport(), matchId, teamNames.get(0), teamNames.get(1), predictions -> onPredictionsLoaded(predictions));
        } else if (parentData != null && isAdded()) {
            handler.post(this::setAdapter);
        }
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_INFO;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.info);
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    public void initAdapter() {
        if (predictionsRecyclerAdapter == null) {
            // Created only once per fragment instance; later initAdapter calls keep the existing
            // adapters and their items.
            predictionsRecyclerAdapter = new PredictionsAdapter(predictionItems, new PredictionsAdapter.PredictionsAdapterConfig(getActiveSport(), true), (id, date) -> refreshPredictions(id, date));
        }

        if (matchInfoRecyclerAdapter == null) {
            // Before predictions have arrived, the info rows start empty and only appear when
            // setAdapter runs after the load.
            matchInfoRecyclerAdapter = new TennisMatchInfoAdapter(isPredictionPassed ? matchInfoItems : new ArrayList<>());
        }

        if (concatAdapter == null) {
            // Adapter order sets the display order: prediction rows come before the score and info
            // rows.
            concatAdapter = new ConcatAdapter(predictionsRecyclerAdapter, matchInfoRecyclerAdapter);
        }

        // Attached again on every call, so a recreated RecyclerView gets the same ConcatAdapter.
        recyclerView.setAdapter(concatAdapter);
    }

    @Override
    public void initViews() {
        super.initViews();
        // rootView comes from BaseFragment; both views must be found before initAdapter, which
        // uses recyclerView.
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> pullToRefreshData());

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Runs last because it needs the layout manager and recyclerView already set.
        initAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not built with arguments, as getInstance
        // does.
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public void pullToRefreshData() {
        // Only posts the event, tagged with this class; the spinner keeps turning until setAdapter
        // calls setRefreshing(false).
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    /**
     * Runs from onPredictionsLoaded, so new match info reaches the screen only after predictions
     * load, or from setPredictions when no load can start. Needs parentData set and the views
     * created.
     */
    public void setAdapter() {
        // update predictions
        predictionsRecyclerAdapter.items = predictionItems;
        // Taken from parentData, so a null parentData throws here.
        predictionsRecyclerAdapter.matchFinished = parentData.isMatchFinished();
        predictionsRecyclerAdapter.notifyDataSetChanged();

        // update match info
        if (matchInfoItems != null) {
            matchInfoRecyclerAdapter.items = matchInfoItems;
            matchInfoRecyclerAdapter.notifyDataSetChanged();
        }
        // Ends a pull-to-refresh spinner; this is the only place it stops.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Builds the rows into a local list and assigns matchInfoItems only at the end, so setAdapter
     * never sees a list that is still being built.
     */
    public void setDataThread(TennisMatchDetailModel data) {
        parentData = data;
        ArrayList<TennisMatchInfoAdapter.TennisItem> list = new ArrayList<>();

        try {
            // sets
            if (parentData != null && parentData.sets != null && !parentData.sets.isEmpty()) {
                // The score block is only built when there is at least one set.
                TennisMatchInfoAdapter.TennisItem.ScoreHeaderItem headerItem = new TennisMatchInfoAdapter.TennisItem.ScoreHeaderItem();
                // Each flag turns on one more set column. Three sets give showSet1 to showSet3
                // true and showSet4 and showSet5 false.
                headerItem.showSet1 = parentData.sets != null && parentData.sets.size() > 0;
                headerItem.showSet2 = parentData.sets != null && parentData.sets.size() > 1;
                headerItem.showSet3 = parentData.sets != null && parentData.sets.size() > 2;
                headerItem.showSet4 = parentData.sets != null && parentData.sets.size() > 3;
                headerItem.showSet5 = parentData.sets != null && parentData.sets.size() > 4;
                headerItem.showPoints = parentData.gameScore != null;
                // The same type code is used for the header here and the two score rows use 4, so
                // rows of one kind keep one code.
                list.add(new TennisMatchInfoAdapter.TennisItem(3, headerItem));

                TennisMatchInfoAdapter.TennisItem.ScoreItem homeItem = new TennisMatchInfoAdapter.TennisItem.ScoreItem();
                TennisMatchInfoAdapter.TennisItem.ScoreItem awayItem = new TennisMatchInfoAdapter.TennisItem.ScoreItem();

                // Arguments are side then player index: side 0 is home and side 1 is away. A null
                // result leaves that player name null.
                final Team homePlayer1 = TennisMatchConverter.findTeam(parentData.teams, 0, 0);
                final Team homePlayer2 = TennisMatchConverter.findTeam(parentData.teams, 0, 1);
                final Team awayPlayer1 = TennisMatchConverter.findTeam(parentData.teams, 1, 0);
                final Team awayPlayer2 = TennisMatchConverter.findTeam(parentData.teams, 1, 1);

                final boolean isMatchLive = MatchOverallStatus.isLive(parentData.oStatus);

                homeItem.player1Name = homePlayer1 != null ? homePlayer1.name : null;
                homeItem.player2Name = homePlayer2 != null ? homePlayer2.name : null;

                awayItem.player1Name = awayPlayer1 != null ? awayPlayer1.name : null;
                awayItem.player2Name = awayPlayer2 != null ? awayPlayer2.name : null;

                // The serve marker shows only while the match is live, for home when onServe is 0
                // and for away when it is 1.
                homeItem.ballVisible = (isMatchLive && parentData.onServe != null && parentData.onServe == 0);
                awayItem.ballVisible = (isMatchLive && parentData.onServe != null && parentData.onServe == 1);

                // sets
                for (int i = 0; i < parentData.sets.size(); i++) {
                    Set set = parentData.sets.get(i);

                    // Each side passes its own score first and its opponent's second, so the home
                    // and away calls swap the argument order.
                    homeItem.sets[i] = new TennisMatchInfoAdapter.TennisItem.ScoreItem.SetScore(set.homeSetScore, set.homeTiebreakScore, MatchInfoConverter.isHighlighted(isMatchLive, matchId, set.homeSetScore, set.awaySetScore));
                    awayItem.sets[i] = new TennisMatchInfoAdapter.TennisItem.ScoreItem.SetScore(set.awaySetScore, set.awayTiebreakScore, MatchInfoConverter.isHighlighted(isMatchLive, matchId, set.awaySetScore, set.homeSetScore));
                }

                // points
                if (parentData.gameScore != null && parentData.gameScore.size() == 2) {
                    homeItem.points = parentData.gameScore.get(0);
                    awayItem.points = parentData.gameScore.get(1);
                    homeItem.pointsHighlighted = MatchInfoConverter.isHighlighted(isMatchLive, matchId, homeItem.points, awayItem.points);
                    awayItem.pointsHighlighted = MatchInfoConverter.isHighlighted(isMatchLive, matchId, awayItem.points, homeItem.points);
                }

                // sets text
                if (parentData.score != null && parentData.score.size() == 2) {
                    homeItem.setsText = parentData.score.get(0);
                    awayItem.setsText = parentData.score.get(1);
                    homeItem.firstPlayerHighlighted = MatchInfoConverter.isHighlighted(isMatchLive, matchId, homeItem.setsText, awayItem.setsText);
                    awayItem.firstPlayerHighlighted = MatchInfoConverter.isHighlighted(isMatchLive, matchId, awayItem.setsText, homeItem.setsText);
                }

                // add both scores to the list
                list.add(new TennisMatchInfoAdapter.TennisItem(4, homeItem));
                list.add(new TennisMatchInfoAdapter.TennisItem(4, awayItem));
            }

            // match info
            if (parentData != null && parentData.start != null) {
                list.add(new TennisMatchInfoAdapter.TennisItem(1, new TennisMatchInfoAdapter.TennisItem.TitleItem(BaseManager.getString(R.string.match_info))));
                // The start is parsed as a timestamp and formatted as hour:minute, weekday name,
                // day, short month and year in the app locale, then passed through
                // TextFormatter.capitalize.
                list.add(MatchInfoConverter.createListItem(
                        new TennisMatchInfoAdapter.TennisItem.InfoItem(BaseManager.getString(R.string.date), TextFormatter.capitalize(DateUtils.formatDate(DateUtils.parseTimestamp(parentData.start), new SimpleDateFormat("HH:mm, EEEE, dd MMM yyyy", DateUtils.getAppLocale()))))
                ));
                // The venue row needs both name and city, and shows them as "name, city".
                if (parentData.venue != null && parentData.venue.city != null && parentData.venue.name != null) {
                    list.add(MatchInfoConverter.createListItem(
                            new TennisMatchInfoAdapter.TennisItem.InfoItem(BaseManager.getString(R.string.venue), parentData.venue.name + ", " + parentData.venue.city)
                    ));
                }

                // The surface row needs both the raw surface field and getSurface() to be
                // non-null.
                if (parentData.venue != null && parentData.venue.surface != null && parentData.venue.getSurface() != null) {
                    list.add(MatchInfoConverter.createListItem(
                            new TennisMatchInfoAdapter.TennisItem.InfoItem(BaseManager.getString(R.string.surface), parentData.venue.getSurface())
                    ));
                }
            }
        } catch (Exception e) {
            // Failures are logged with the match id, or 0 when it is null. The rows added before
            // the failure are kept.
            AppLogger.recordError("MatchInfoConverter", "convertInfo: " + (matchId != null ? matchId : Integer.valueOf(0)), e);
        }

        // Assigned even after an error, so a partial list can still be shown.
        matchInfoItems = list;
        // Starts the predictions load; its callback calls setAdapter, which is what shows the list
        // built above. If parentData has no id or fewer than two teams, setAdapter is posted directly.
        setPredictions();
    }

    @Override
    public State getNewState() {
        // Returns a fresh, empty State; the class adds no fields to BaseState.
        return new State();
    }


    public static class State extends BaseState {
    }
}
