/*
 * Reads the item list once in onCreate and builds the RecyclerView in onViewCreated, after the
 * base class has rounded the corners. The adapter gets a DispatchingTask tied to this fragment.
 * onMatchPicked is static and takes the fragment as a parameter, so code outside the fragment can
 * open a match and close the dialog.
 */
package com.torvavan.ui.fragment.dialog.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.ui.fragment.base.BaseDialogFragment;
import com.mivenix.favourites.enums.Screen;

import java.util.ArrayList;

import ua.PickerItems;

import app.services.FragmentNavigator;
import app.sport.SportHelper;
import app.tasks.dispatch.DispatchingTask;

/**
 * Dialog listing PickerItems.PickerItem entries in a vertical RecyclerView. The list comes from the
 * arguments under ARG_LIST_OBJECT.
 */
public class MatchDialogPickerFragment extends BaseDialogFragment {

    private ArrayList<PickerItems.PickerItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the argument must be an ArrayList of PickerItem. Anything that is not an
        // ArrayList fails here, and a missing key leaves items null.
        items = (ArrayList<PickerItems.PickerItem>) requireArguments().getSerializable(Argument.ARG_LIST_OBJECT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_component_recycler_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedCorners();
        initRecyclerView(view);
    }

    private void initRecyclerView(View v) {
        Context context = requireContext();
        RecyclerView actionsRecyclerView = v.findViewById(R.id.recyclerView);

        PickerItems matchesDialogPickerAdapter = new PickerItems(items, new DispatchingTask(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no relayout of the list itself.
        actionsRecyclerView.setHasFixedSize(true);
        actionsRecyclerView.setLayoutManager(linearLayoutManager);
        actionsRecyclerView.setAdapter(matchesDialogPickerAdapter);
    }

    /**
     * A match picked from the list opens, and the dialog closes.
     */
    public static void onMatchPicked(MatchDialogPickerFragment fragment, PickerItems.PickerItem item) {
        // Uses the globally selected sport, not a sport taken from the item.
        FragmentNavigator.getInstance().openMatch(SportHelper.getSelectedSport(), item.matchId, 1);
        fragment.closeDialog();
    }

    @Override
    public Screen getScreen() {
        // This dialog reports no Screen value, so callers of getScreen get null.
        return null;
    }
}
