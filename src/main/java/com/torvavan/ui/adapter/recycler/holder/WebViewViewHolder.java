/*
 * Wraps an item view for a RecyclerView and observes a lifecycle; once registered as an observer,
 * onStart and onStop run on ON_START and ON_STOP.
 */
package com.torvavan.ui.adapter.recycler.holder;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public class WebViewViewHolder extends RecyclerView.ViewHolder implements LifecycleObserver {

    /**
     * Protected, so holders are created only by subclasses or same-package code.
     */
    protected WebViewViewHolder(View itemView) {
        super(itemView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
    }
}
