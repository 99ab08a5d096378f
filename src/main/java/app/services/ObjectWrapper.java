package app.services;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import measurement.MeasurementApi;
import measurement.MeasurementLogger;

import messaging.PushSubscription;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.FirebasePerformance;

/**
 * Wraps one object whose kind is given by type: 1 view overlay, 2 ArrayList, 3 MeasurementApi, 4
 * FirebaseMessaging, 5 URL, 6 LinkedHashSet. Each method casts target to the kind it expects, so
 * calling it on another kind throws ClassCastException.
 */
public class ObjectWrapper implements
        OnSuccessListener
{

    public static ObjectWrapper instance;
    public Object target;
    public final int type;


    //  constructor  ////////////////////////////////////////////////////////






    /**
     * <p> Initializes a new instance of the {@link ObjectWrapper} class. </p>
     *
     * @param messaging : Target object that will be wrapped.
     */
    public ObjectWrapper( FirebaseMessaging messaging )
    {
        this.type = 4;
        this.target = messaging;
    }

    /**
     * <p> Initializes a new instance of the {@link ObjectWrapper} class. </p>
     *
     * @param target : View group whose overlay will be wrapped.
     */
    public ObjectWrapper(ViewGroup target)
    {
        this.type = 1;

        // Keeps the group's overlay rather than the group itself, which is what removeFromOverlay
        // casts to.
        this.target = target.getOverlay();
    }

    /**
     * <p> Initializes a new instance of the {@link ObjectWrapper} class. </p>
     *
     * @param type Flag to indicate the type of used container
     */
    public ObjectWrapper( final int type )
    {
        super();
        this.type = type;

        // Any value other than 2 or 6 stores the FirebasePerformance, while type keeps the value
        // that was passed in.
        switch (type)
        {
            case 2: target = new ArrayList();                 break;
            case 6: target = new LinkedHashSet();             break;
            default  : target = FirebasePerformance.getInstance(); break;
        }
    }

    /**
     * <p> Initializes a new instance of the {@link ObjectWrapper} class. </p>
     *
     * @param url The URL to wrap.
     */
    public ObjectWrapper( URL url )
    {
        this.type = 5;
        this.target = url;
    }

    /**
     * <p> Initializes a new instance of the {@link ObjectWrapper} class. </p>
     *
     * @param messaging Measurement instance to wrap.
     */
    public ObjectWrapper( MeasurementApi messaging )
    {
        this.type = 3;
        this.target = messaging;
    }


    //  Wrapper interface methods  ///////////////////////////////////////////



    @Override
    public String toString()
    {
        switch (this.type)
        {
            default  : return super.toString();
            // Type 5 prints the wrapped URL; every other type falls back to the default Object
            // text.
            case 5: return ((URL)this.target).toString();
        }
    }


    /**
     * <p> Attempts to open a connection to URL wrapped by this class. </p>
     *
     * @return An open {@link URLConnection} to the URL.
     * @throws IOException If an I/O error occurs while creating the URL connection instance.
     */
    public URLConnection openConnection2() throws IOException
    {
        // For type 5 only. Returns the connection object without connecting; connecting happens on
        // first use.
        return ((URL)this.target).openConnection();
    }

    /**
     * <p> Removes a view from the wrapped overlay. </p>
     *
     * @param tracker The view to remove from the overlay.
     */
    public void removeFromOverlay( View tracker )
    {
        ((ViewGroupOverlay)this.target).remove( tracker );
    }

    /**
     * Needs a type 4 wrapper and a PushSubscription argument. Starts a sync at once only when
     * messaging.isAutoInitEnabled() holds, an operation is pending and no sync is running.
     */
    @Override
    public void onSuccess( Object firebaseMsg )
    {
        FirebaseMessaging        messaging     = (FirebaseMessaging)this.target;
        PushSubscription pushSubscription = (PushSubscription)firebaseMsg;

        if (messaging.isAutoInitEnabled() && (pushSubscription.store.getNextOperation() != null))
        {
            boolean isSynced;
            // syncRunning is read while holding the subscription's lock.
            synchronized (pushSubscription)
            {
                isSynced = pushSubscription.syncRunning;
            }
            if (!isSynced)
            {
                pushSubscription.syncWithDelay( 0L );
            }
        }
    }

    /**
     * Needs a wrapper holding the FirebasePerformance instance, and passes the setting on to it.
     */
    public void setPerformanceEnabled( boolean isPerfEnabled )
    {
        ((FirebasePerformance)this.target).setPerformanceCollectionEnabled( isPerfEnabled );
    }
    /**
     * v selects the logger; for 2 and 5 isFirst wins over isAdmin, and 3 or values outside 1 to 5
     * use the default one. Up to three values go with the message; any other count, including
     * none, logs only method_name. values must not be null.
     */
    public void logMeasurement(final int v, final String method_name, final List<String> values, final boolean isFirst, final boolean isAdmin)
    {
        MeasurementLogger logger;
        switch (v - 1)
        {
            case 0: logger = ((MeasurementApi)target).owner.d().n; break;
            case 1:
            {
                if (isFirst) logger =((MeasurementApi)target).owner.d().h;
                else if (!isAdmin) logger = ((MeasurementApi)target).owner.d().i;
                else logger = ((MeasurementApi)target).owner.d().g;
                break;
            }
            case 3: logger = ((MeasurementApi)target).owner.d().o; break;
            case 4:
            {
                if (isFirst) logger = ((MeasurementApi)target).owner.d().k;
                else if (!isAdmin) logger = ((MeasurementApi)target).owner.d().l;
                else logger = ((MeasurementApi)target).owner.d().j;
                break;
            }
            default: logger = ((MeasurementApi)target).owner.d().m; break;
        }
        switch (values.size())
        {
            default: logger.logMessage(method_name); break;
            case 1: logger.logWithArg(method_name, values.get(0)); break;
            case 2: logger.logWithTwoArgs(method_name, values.get(0), values.get(1)); break;
            case 3: logger.logWithThreeArgs(method_name, values.get(0), values.get(1), values.get(2)); break;
        }
    }
}
