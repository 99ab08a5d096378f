/*
 * Completion callback that makes the given bookmarked fragment call its primary endpoint when
 * onComplete fires.
 */
package com.torvavan.ui.fragment;

import app.touch.AdapterCallback;

import actions.ActionCallback;

public final class BookmarkedPrimaryEndpointAction
    implements AdapterCallback, ActionCallback {
    
    public final MenuChildBookmarkedFragment fragment;
    
    public BookmarkedPrimaryEndpointAction(MenuChildBookmarkedFragment fragment, int flag){
        this.fragment = fragment;
    }
    
    @Override
    public void onComplete(){
        this.fragment.callPrimaryEndpoint();
    }
    
}
