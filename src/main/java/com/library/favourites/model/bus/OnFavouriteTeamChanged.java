/*
 * Event carrying one class reference passed into its constructor.
 */
package com.library.favourites.model.bus;

public class OnFavouriteTeamChanged {
    public Class<?> clazz;

    public OnFavouriteTeamChanged(Class<?> clazz) {
        this.clazz=clazz;
    }
}
