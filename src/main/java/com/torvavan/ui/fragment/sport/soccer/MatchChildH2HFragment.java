/*
 * Shows a soccer match's recent form in three tabs: home team matches at index 0, head-to-head at
 * index 1 and away team matches at index 2. The endpoint is built from the pid and both team ids.
 * The raw response arrives in data as a String, and startConverter parses it into a
 * SoccerH2HModel, builds the list for the current matchH2HType and publishes it as convertedData
 * for MatchListAdapter. finishedConverter then calls setSwitches, which titles and enables the
 * tabs, leaves an empty head-to-head tab, registers the selection listener and selects the saved
 * tab. It does this only while isTabLayoutSet is false. A tab selection calls switchH2H, which
 * changes matchH2HType and calls setAdapter. parsedData, matchH2HType and state.tabLayoutPosition
 * are shared between these steps.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.enums.internal.type.MatchH2HType;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.soccer.SoccerH2HModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.ui.fragment.base.BaseTabListAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import app.converter.SoccerMatchItemConverter;

import app.sport.SportAdapterFactory;

import matches.MatchListAdapter;

import app.alerts.GsonWrapper;

import app.log.AppLogger;

import scores.adapter.ScoresAdapter;

import favourites.api.SearchUrls;

import java.util.ArrayList;

public class MatchChildH2HFragment extends BaseTabListAdapterFragment<MatchChildH2HFragment.State> {

    public static class State extends BaseState {
        /**
         * Starts on the head-to-head tab.
         */
        public int tabLayoutPosition = 1;
    }

    private TabLayout tabLayout;
    /**
     * Holds the last parsed response so that setSwitches can inspect it after the conversion
     * finishes.
     */
    private Object parsedData;

    private String team1Id;
    private String team2Id;
    private String team1Name;
    private String team2Name;
    private String pid;
    private ArrayList<ScoresItem> convertedData = new ArrayList<>();

    /**
     * Chooses which list startConverter builds; it starts as H2H to match the default tab position
     * 1.
     */
    private MatchH2HType matchH2HType = MatchH2HType.H2H;

    private View appBarLayout;

    /**
     * The pid and team ids build the endpoint path, and the team names become tab titles and are
     * used to recognise the selected tab.
     */
    public static MatchChildH2HFragment getInstance(String pid, final String team1Id, final String team2Id, final String team1Name, final String team2Name) {
        MatchChildH2HFragment fragment = new MatchChildH2HFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Argument.ARG_PID, pid);
        bundle.putString(Argument.ARG_TEAM_1_ID, team1Id);
        bundle.putString(Argument.ARG_TEAM_2_ID, team2Id);
        bundle.putString(Argument.ARG_TEAM_1_NAME, team1Name);
        bundle.putString(Argument.ARG_TEAM_2_NAME, team2Name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isConvertInNewThread() {
        return true;
    }

    private void setSwitches() {
        // Runs once the data has parsed into a SoccerH2HModel and the tab layout exists, and only
        // while isTabLayoutSet is false; the flag is set immediately so a later pass skips this
        // block.
        if (parsedData != null && parsedData instanceof SoccerH2HModel && !isTabLayoutSet && tabLayout != null) {
            isTabLayoutSet = true;
            final SoccerH2HModel soccerH2HModel = (SoccerH2HModel) parsedData;
            boolean hasData = false;
            boolean hasXHMatches = soccerH2HModel.h2h != null
                                    && soccerH2HModel.h2h.matches != null
                                    && !soccerH2HModel.h2h.matches.isEmpty();
            int count = soccerH2HModel.teams != null ? soccerH2HModel.teams.size() : 0;
            // && binds tighter than ||. For example, two teams where teams[0] has no matches and
            // teams[1] has three give hasData true even without head-to-head matches, while a
            // single team with no head-to-head matches gives false and hides the bar.
            if (hasXHMatches && count == 1 && soccerH2HModel.teams.get(0).matches != null && !soccerH2HModel.teams.get(0).matches.isEmpty()
                    || count == 2 && (soccerH2HModel.teams.get(0).matches != null && !soccerH2HModel.teams.get(0).matches.isEmpty() || soccerH2HModel.teams.get(1).matches != null && !soccerH2HModel.teams.get(1).matches.isEmpty())) {
                hasData = true;
            }

            boolean hasHRMatches = false;
            boolean hasARMatches = false;
            if (soccerH2HModel.teams != null && !soccerH2HModel.teams.isEmpty()) {
                // A single team is placed by its pos, where 0 means the home tab and 1 means the
                // away tab, and the other side's tab gets false. With two teams, index 0 is home
                // and index 1 is away; the last setTab argument is true only when that team has
                // matches.
                if(soccerH2HModel.teams.size() == 1 && soccerH2HModel.teams.get(0).pos == 0) {
                    hasHRMatches = true;
                    setTab(tabLayout,0, team1Name,soccerH2HModel.teams.get(0).matches != null && !soccerH2HModel.teams.get(0).matches.isEmpty());
                    setTab(tabLayout,2, team2Name,false);
                } else if(soccerH2HModel.teams.size() == 1 && soccerH2HModel.teams.get(0).pos == 1) {
                    hasARMatches = true;
                    setTab(tabLayout,0, team1Name,false);
                    setTab(tabLayout,2, team2Name,soccerH2HModel.teams.get(0).matches != null && !soccerH2HModel.teams.get(0).matches.isEmpty());
                } else if(soccerH2HModel.teams.size() == 2) {
                    hasHRMatches = soccerH2HModel.teams.get(0).matches != null && !soccerH2HModel.teams.get(0).matches.isEmpty();
                    hasARMatches = soccerH2HModel.teams.get(1).matches != null && !soccerH2HModel.teams.get(1).matches.isEmpty();
                    setTab(tabLayout,0, team1Name,soccerH2HModel.teams.get(0).matches != null && !soccerH2HModel.teams.get(0).matches.isEmpty());
                    setTab(tabLayout,2, team2Name,soccerH2HModel.teams.get(1).matches != null && !soccerH2HModel.teams.get(1).matches.isEmpty());
                }
            }

            // The middle tab is always titled head-to-head and gets hasXHMatches as its flag.
            setTab(tabLayout,1, getLocaleString(R.string.head_2_head), hasXHMatches);

            // Moves off the default head-to-head tab only when it is empty, preferring home over
            // away. With one team, hasHRMatches marks that the team exists, not that it has matches.
            if(!hasXHMatches && state.tabLayoutPosition == 1) {
                if (hasHRMatches) {
                    state.tabLayoutPosition = 0;
                } else if (hasARMatches) {
                    // Example: two teams, no head-to-head matches, home empty and away with
                    // matches gives position 2.
                    state.tabLayoutPosition = 2;
                }
            }

            // The bar and the tabs are hidden together when there is nothing to show.
            appBarLayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
            tabLayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
            // Tabs are recognised by their title, not their position, so if team1Name equals
            // team2Name the home branch always wins, and a team named like the head-to-head label
            // is treated as the home tab.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    state.tabLayoutPosition = tab.getPosition();
                    if(getTabTitle(tab).equals(team1Name)) {
                        setButtonState(tabLayout, 0,true);
                        setButtonState(tabLayout, 1,false);
                        setButtonState(tabLayout, 2,false);
                        switchH2H(MatchH2HType.HOME);
                    } else if(getTabTitle(tab).equals(getLocaleString(R.string.head_2_head))) {
                        setButtonState(tabLayout, 0,false);
                        setButtonState(tabLayout, 1,true);
                        setButtonState(tabLayout, 2,false);
                        switchH2H(MatchH2HType.H2H);
                    } else if(getTabTitle(tab).equals(team2Name)) {
                        setButtonState(tabLayout, 0,false);
                        setButtonState(tabLayout, 1,false);
                        setButtonState(tabLayout, 2,true);
                        switchH2H(MatchH2HType.AWAY);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab p0) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab p0) {

                }
            });
            // The listener is added above; clearing the selection first makes the selection here
            // always go through switchH2H.
            tabLayout.selectTab(null);
            tabLayout.selectTab(tabLayout.getTabAt(state.tabLayoutPosition),true);
            // Also highlighted directly.
            setButtonState(tabLayout, state.tabLayoutPosition,true);
        }
    }

    /**
     * Synchronized on the fragment instance; startConverter copies matchH2HType into a local when
     * it starts, so each conversion uses one type throughout.
     */
    private synchronized void switchH2H(final MatchH2HType value) {
        matchH2HType = value;
        setAdapter();
        scrollOnTop();
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.h2h).toUpperCase();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public void initViews() {
        super.initViews();

        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        tabLayout = setTabsWithoutViewpager(R.id.switchLayout, 1);
        // All three buttons start inactive and the saved tab is selected before any titles exist;
        // setSwitches titles the tabs and selects again once data arrives.
        setButtonState(tabLayout, 0,false);
        setButtonState(tabLayout, 1,false);
        setButtonState(tabLayout, 2,false);
        tabLayout.selectTab(tabLayout.getTabAt(state.tabLayoutPosition),true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments are set, so the fragment has to be built
        // through getInstance.
        pid = requireArguments().getString(Argument.ARG_PID);
        team1Id = requireArguments().getString(Argument.ARG_TEAM_1_ID);
        team2Id = requireArguments().getString(Argument.ARG_TEAM_2_ID);
        team1Name = requireArguments().getString(Argument.ARG_TEAM_1_NAME);
        team2Name = requireArguments().getString(Argument.ARG_TEAM_2_NAME);
    }

    @Override
    public void setAdapterItems() {
        ((MatchListAdapter)listAdapter).setItems(convertedData);
    }

    @Override
    public void startConverter() {
        // The fetched response is kept in data as a JSON string and parsed into the model class
        // for the active sport.
        String result = (String) data;
        parsedData = GsonWrapper.getInstance().fromJson(result,switch (getActiveSport()) {
            case SOCCER:
                yield SoccerH2HModel.class;
            default:
                yield null;
        });
        // Snapshots of the shared fields so that the rest of the conversion works on one model and
        // one type.
        Object parsed = parsedData;
        MatchH2HType type = matchH2HType;
        Sport converterSport = SoccerMatchItemConverter.SPORT;
        ArrayList<ScoresItem> list = new ArrayList<>();
        try {
            if (parsed instanceof SoccerH2HModel) {
                SoccerH2HModel model = (SoccerH2HModel) parsed;
                boolean hasH2HMatches = model.h2h != null
                        && model.h2h.matches != null
                        && !model.h2h.matches.isEmpty();
                // index of the home and away team inside model.teams, null when missing
                Integer homeIndex;
                Integer awayIndex;
                if (model.teams != null && !model.teams.isEmpty()) {
                    // For example, a single team with pos 1 gives awayIndex 0 and homeIndex null,
                    // so the HOME case adds nothing.
                    if (model.teams.size() == 1 && model.teams.get(0).pos == 0) {
                        homeIndex = 0;
                        awayIndex = null;
                    } else if (model.teams.size() == 1 && model.teams.get(0).pos == 1) {
                        awayIndex = 0;
                        homeIndex = null;
                    } else if (model.teams.size() == 2) {
                        homeIndex = 0;
                        awayIndex = 1;
                    } else {
                        homeIndex = null;
                        awayIndex = null;
                    }
                } else {
                    homeIndex = null;
                    awayIndex = null;
                }
                switch (type) {
                    case HOME:
                        // The team lists are converted with H2H_WITH_STATUS and that team's id,
                        // while the head-to-head list below uses plain H2H and no team id.
                        if (model.teams != null && model.teams.size() > 0 && homeIndex != null) {
                            Team team = model.teams.get(homeIndex);
                            if (team.matches != null && !team.matches.isEmpty()) {
                                list.addAll(SoccerMatchItemConverter.matchListByStage(team.matches, MatchScreenType.H2H_WITH_STATUS,
                                        model.teams.get(homeIndex.intValue()).id));
                            }
                        }
                        break;
                    case H2H:
                        if (hasH2HMatches) {
                            list.addAll(SoccerMatchItemConverter.matchListByStage(model.h2h.matches, MatchScreenType.H2H, null));
                        }
                        break;
                    case AWAY:
                        if (model.teams != null && model.teams.size() > 0 && awayIndex != null) {
                            Team team = model.teams.get(awayIndex);
                            if (team.matches != null && !team.matches.isEmpty()) {
                                list.addAll(SoccerMatchItemConverter.matchListByStage(team.matches, MatchScreenType.H2H_WITH_STATUS,
                                        model.teams.get(awayIndex.intValue()).id));
                            }
                        }
                        break;
                    default:
                        break;
                }
                // The finished list goes through ScoresAdapter.updateFavourites before it is
                // published.
                ScoresAdapter.updateFavourites(list);
            }
        } catch (Exception e) {
            // The exception is logged and convertedData is still replaced below, so the adapter
            // gets whatever was added before the failure, possibly an empty list.
            AppLogger.recordError("MatchesSoccerConverter", "convertH2H", e);
        }
        convertedData = list;
    }

    @Override
    public void finishedConverter() {
        super.finishedConverter();
        // The tabs can only be configured once parsedData has been set by the conversion.
        setSwitches();
    }

    @Override
    public ListAdapter createListAdapter() {
        // The adapter comes from the factory for the active sport and is set up with the H2H
        // screen type.
        return SportAdapterFactory.createAdapter(getActiveSport(), new MatchListAdapter.MatchAdapterParams(
                                                                getMainActivity(), MatchScreenType.H2H, null));
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_H2H;
    }

    @Override
    public String getEndpointUrl() {
        // The path joins the user id, the sport slug, pid, team1Id and team2Id in that order.
        return switch (getActiveSport()) {
            case SOCCER:
                yield "https://api.matchfeed.example/v1/" + SearchUrls.getUserId()
                        + "/match/h2h/"
                        + SearchUrls.sportSlug(getActiveSport()) + "/"
                        + pid + "/"
                        + team1Id + "/"
                        + team2Id;
            default:
                yield null;
        };
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_match_h2h;
    }

    @Override
    public State getNewState() {
        return new State();
    }
}
