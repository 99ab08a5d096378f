/*
 * Shows a soccer match's info tab as one list, with a predictions section above the match-detail
 * rows, both joined in a ConcatAdapter. The parent passes a SoccerMatchDetailModel to
 * setDataThread, which turns it into info rows and then asks PredictionsLoader for predictions
 * using the match id and the first two team names. The answer arrives through onPredictionsLoaded,
 * which stores it and posts a refresh onto the main thread. setAdapter then pushes both lists into
 * their adapters and stops the refresh spinner. Pull-to-refresh only posts a RefreshAction
 * carrying this class on the default EventBus.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.predictions.data.models.PredictionItem;

import app.database.AdapterRefreshRunnable;
import app.database.DispatchingCallback;
import app.database.MultiCallback;
import app.converter.SoccerDetailConverter;
import app.prefs.MatchInfoRecyclerAdapter;
import org.greenrobot.eventbus.EventBus;
import app.log.AppLogger;
import predictions.PredictionsAdapter;
import loaders.PredictionsLoader;

import java.util.ArrayList;

public class MatchChildInfoFragment extends BaseFragment<MatchChildInfoFragment.State> {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MatchInfoRecyclerAdapter matchInfoRecyclerAdapter;
    private PredictionsAdapter predictionsRecyclerAdapter;
    /**
     * Starts empty and is replaced as a whole by onPredictionsLoaded. The predictions adapter is
     * built around this first list, so later lists reach it only through setAdapter.
     */
    private ArrayList<PredictionItem> predictionItems = new ArrayList<>();
    private ArrayList<MatchInfoRecyclerAdapter.MatchInfoItem> matchInfoItems = new ArrayList<>();
    private ConcatAdapter concatAdapter;
    private SoccerMatchDetailModel parentData;
    /**
     * Becomes true once predictions have been delivered. initAdapter reads it to decide whether
     * the info adapter starts with the converted rows or with an empty list.
     */
    private boolean isPredictionPassed = false;
    /**
     * Read from the arguments in onCreate, then overwritten with parentData.id each time
     * setPredictions sends a request.
     */
    private String matchId;
    /**
     * Bound to the main looper so that results from callbacks are applied to views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MatchChildInfoFragment getInstance(String matchId) {
        MatchChildInfoFragment fragment = new MatchChildInfoFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Both arguments are ignored; predictions are requested again from the current parentData. The
     * predictions adapter uses this method as its callback, and invokeInitAdapterCallback forwards
     * here too.
     */
    public void onParentInfoChanged(String matchId, String countryCode) {
        setPredictions();
    }

    /**
     * The isAdded check drops results that arrive after the fragment has left its activity. The
     * raw list is stored unchecked as prediction items, and the refresh is posted rather than run
     * here so that it runs on the main thread.
     */
    public void onPredictionsLoaded(ArrayList predictions) {
        if (isAdded()) {
            predictionItems = predictions;
            isPredictionPassed = true;
            handler.post(new AdapterRefreshRunnable(this));
        }
    }

    private void setPredictions() {
        // Sends no request until the model has an id and at least two teams; index 0 is taken as
        // home and index 1 as away. With fewer teams nothing is loaded and predictions keep their
        // previous contents.
        if (parentData != null && parentData.id != null &&
                parentData.teams != null && parentData.teams.size() > 1) {
            matchId = parentData.id;
            String homeTeam = parentData.teams.get(0).name;
            String awayTeam = parentData.teams.get(1).name;
            PredictionsLoader.loadPredictions(getActiveSport(), matchId, homeTeam, awayTeam, new DispatchingCallback(MatchChildInfoFragment.this));
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull gestures go to a MultiCallback built on this fragment, not to a lambda.
        swipeRefreshLayout.setOnRefreshListener(new MultiCallback(this));

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        initAdapter();
    }

    public void initAdapter() {
        // The null checks keep existing adapters when the views are rebuilt, so previously loaded
        // lists survive. New data reaches the adapters through setAdapter, not through this
        // method.
        if (predictionsRecyclerAdapter == null) {
            predictionsRecyclerAdapter = new PredictionsAdapter(predictionItems, new PredictionsAdapter.PredictionsAdapterConfig(getActiveSport(), false), (id, value) -> onParentInfoChanged(id, value));
        }
        if (matchInfoRecyclerAdapter == null) {
            matchInfoRecyclerAdapter = new MatchInfoRecyclerAdapter(isPredictionPassed ? matchInfoItems : new ArrayList<>());
        }
        if (concatAdapter == null) {
            // Order decides layout: prediction rows come first, info rows below them.
            concatAdapter = new ConcatAdapter(predictionsRecyclerAdapter, matchInfoRecyclerAdapter);
        }
        recyclerView.setAdapter(concatAdapter);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.info).toUpperCase();
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_INFO;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    /**
     * Needs parentData to be set, which setDataThread does, because it calls isMatchFinished on it
     * directly. It also clears the refresh spinner started by a pull gesture.
     */
    public void setAdapter() {
        boolean matchFinished = parentData.isMatchFinished();
        predictionsRecyclerAdapter.items = predictionItems;
        predictionsRecyclerAdapter.matchFinished = matchFinished;
        predictionsRecyclerAdapter.notifyDataSetChanged();
        matchInfoRecyclerAdapter.items = matchInfoItems;
        matchInfoRecyclerAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Stores the model first, so that setPredictions and setAdapter can read it. For any sport
     * other than soccer the info rows become null.
     */
    public void setDataThread(SoccerMatchDetailModel data) {
        parentData = data;
        Sport activeSport = getActiveSport();
        String matchId = this.matchId;
        switch (activeSport) {
            case SOCCER: {
                matchInfoItems = new ArrayList<>();

                try {
                    if (data instanceof SoccerMatchDetailModel) {
                        SoccerMatchDetailModel soccerItem = (SoccerMatchDetailModel) data;

                        matchInfoItems.addAll(SoccerDetailConverter.soccerItems(soccerItem));
                    }
                } catch (Exception e) {
                    // A conversion error is logged with the match id. The list keeps whatever rows
                    // were added before the error, and may be empty.
                    AppLogger.recordError("MatchDetailInfoConverter", "convertInfo: " + matchId, e);
                }
            } break;
            default: {
                matchInfoItems = null;
            } break;
        }

        // Every data update also issues a new predictions request.
        setPredictions();
    }

    /**
     * Static entry point that hands a loaded list to the given fragment's onPredictionsLoaded.
     */
    public static void invokeSetPredictionsCallback(MatchChildInfoFragment fragment, ArrayList arrayList) {
        fragment.onPredictionsLoaded(arrayList);
    }

    /**
     * Static entry point that forwards to onParentInfoChanged, which ignores its arguments and
     * reloads predictions.
     */
    public static void invokeInitAdapterCallback(MatchChildInfoFragment fragment, String matchId, String countryCode) {
        fragment.onParentInfoChanged(matchId, countryCode);
    }

    public static class State extends BaseState {
    }
}
