/*
 * Picks the match list adapter for a sport: soccer gets a ScoresAdapter and tennis a
 * TennisScoresAdapter, each built on a new empty ItemList. Any other sport returns null.
 */
package app.sport;

import com.mivenix.favourites.enums.Sport;

import adapter.ItemList;

import matches.MatchListAdapter;

import scores.adapter.ScoresAdapter;

import tennis.TennisScoresAdapter;

public class SportAdapterFactory {

    public static MatchListAdapter createAdapter(Sport sport, MatchListAdapter.MatchAdapterParams matchAdapterParams){
        MatchListAdapter adapter = null;
        switch (sport){
            case SOCCER:
                adapter = new ScoresAdapter(new ItemList<>());
                // params is assigned after construction, so the adapter's constructor runs without
                // it.
                adapter.params = matchAdapterParams;
                break;

            case TENNIS:
                adapter = new TennisScoresAdapter(new ItemList<>());
                adapter.params = matchAdapterParams;
                break;
            default:
                break;
        }
        return adapter;
    }
}
