package app.tasks.dispatch;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

/**
 * Part of Firebase's event transport (not served here): the settings its upload request is made
 * with, and the request and response of one upload.
 */
public final class TransportBackend {
    public final int readTimeout;
    public final Encoder encoder;

    public TransportBackend(int readTimeout, Encoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    /** Writes a request payload as JSON. */
    public interface Encoder {
        void encode(Object payload, Writer writer) throws IOException;
    }

    /** Reads how long the server asks to wait before the next upload. */
    public static long readNextRequestWaitMillis(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        long waitMillis = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if ("nextRequestWaitMillis".equals(json.nextName())) {
                waitMillis = Long.parseLong(json.nextString());
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return waitMillis;
    }

    public static final class Request {
        public final URL url;
        public final Object payload;
        public final String apiKey;

        public Request(URL url, Object payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
