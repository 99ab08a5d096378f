package transport;

import android.util.Log;

/** Part of Firebase's event transport (not served here): sends one encoded event at default priority. */
public final class EventTransport {
    public final String name;

    public EventTransport(String name) {
        this.name = name;
    }

    public void send(byte[] event) {
        Log.d("TransportRuntime", name + ": " + event.length + " bytes");
    }
}
