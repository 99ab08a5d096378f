/*
 * Pairs a class reference with a list of Stage objects; the list is stored as passed, not copied.
 */
package com.torvavan.data.models.internal.bus;

import com.torvavan.data.models.backend.child.Stage;

import java.util.List;

public class OnCalendarFavouriteLoad {

    public Class<?> clazz;
    public List<Stage> stages;

    public OnCalendarFavouriteLoad(Class<?> clazz, List<Stage> stages) {
        this.clazz = clazz;
        this.stages = stages;
    }
}
