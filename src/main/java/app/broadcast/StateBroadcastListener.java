/*
 * Base for listening to one kind of system broadcast and passing its state to registered
 * listeners. updateReceiverRegistration registers a receiver adapter while the registered flag is
 * set or any listener exists, and unregisters it once neither holds. Subclasses handle each intent
 * in onReceive and hand the resulting state to notifyListeners.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.logging.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class StateBroadcastListener<StateT> {

    public final Set<UpdateListener<StateT>> listeners = new HashSet<>();
    public final Logger logger;
    public final Context context;
    public final IntentFilter filter;

    public BroadcastReceiverAdapter receiver = null;
    public volatile boolean registered = false;

    public StateBroadcastListener(
            Logger logger,
            IntentFilter filter,
            Context context) {
        this.logger = logger;
        this.filter = filter;
        final Context applicationContext = context.getApplicationContext();
        // Uses the application context when there is one, so the registration does not depend on
        // the lifetime of a shorter-lived context.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public abstract void onReceive(Context context, Intent intent);

    /** Registers the receiver while it is needed and unregisters it otherwise. */
    public final void updateReceiverRegistration() {
        // The receiver == null check stops a second registration of the same filter. The matching
        // null assignment below lets a later call register again.
        if ((registered || !listeners.isEmpty()) && receiver == null) {
            receiver = new BroadcastReceiverAdapter(this);
            context.registerReceiver(receiver, filter);

        }
        if (!registered && listeners.isEmpty() && this.receiver != null) {
            context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public final synchronized void notifyListeners(final StateT state) {
        // Iterates over a copy, so a listener can add or remove listeners from inside its callback
        // without breaking the loop.
        Set<UpdateListener> listeners = new HashSet(this.listeners);

        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            final UpdateListener listener = (UpdateListener) iterator.next();
            listener.onUpdate(state);
        }
    }
}
