/*
 * Wraps an HttpURLConnection, forwards calls to it, and records one request's timing and response
 * details in a NetworkMetrics object. The first call to connect or recordRequest resets the shared
 * stopwatch and stores the start time. Later end and response times are read from that same
 * stopwatch with elapsedMicros. Reading methods record the HTTP method, response code and content
 * type, and return body streams wrapped in TracedInputStream or TracedOutputStream with the same
 * metrics and stopwatch. An IOException from the connection stamps an end time, calls
 * HttpMetricUtils.completeOnError and is rethrown unchanged.
 */
package app.perf.network;

import android.util.Log;

import app.state.Stopwatch;

import core.ConfigHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.Objects;

import perfmetrics.NetworkMetrics;

public class TracedHttpUrlConnection {
    /**
     * The config holder is read once per class load; only its debugEnabled flag and logWrapper are
     * used, and only in getErrorStream.
     */
    public static final ConfigHolder LOGGER = ConfigHolder.get();
    public final HttpURLConnection connection;
    public final NetworkMetrics metrics;
    public final Stopwatch timer;
    /**
     * -1 means no start has been recorded yet. connect and recordRequest test it, so the stopwatch
     * reset and start time happen only on the first of those calls, and later calls keep the
     * original start.
     */
    public long connectStartTime = -1;
    /**
     * Same -1 sentinel: the first of getResponseCode or getResponseMessage stores the elapsed
     * time, and neither method overwrites it afterwards.
     */
    public long responseStartTime = -1;

    public TracedHttpUrlConnection(HttpURLConnection connection, Stopwatch stopwatch, NetworkMetrics networkTraceMetric) {
        this.connection = connection;
        this.metrics = networkTraceMetric;
        this.timer = stopwatch;
        // The URL is recorded at construction, before any network call, so even a metric completed
        // by an early failure carries it.
        this.metrics.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException {
        // Same start logic as recordRequest, but connect does not record the HTTP method.
        if (this.connectStartTime == -1) {
            this.timer.reset();
            this.connectStartTime = this.timer.wallMicros;
            this.metrics.setRequestStartMicros(this.connectStartTime);
        }

        try {
            this.connection.connect();
        } catch (IOException e) {
            // The end time is set before completeOnError, so the error metric carries a duration.
            // The exception is rethrown, so callers see the same failure the plain connection
            // would give.
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }
    }

    public Object getContent() throws IOException {
        this.recordRequest();

        Object content;
        try {
            // The response code is read inside the same try as the content, so a failure in either
            // goes through the one error path.
            this.metrics.setResponseCode(this.connection.getResponseCode());
            content = this.connection.getContent();
        } catch (IOException e) {
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }

        // For stream content, the metrics and stopwatch are handed to the stream wrapper, and no
        // length, end time or completion is set here. Any other content object is treated as the
        // finished body, so length, end time and completion are all recorded at once.
        if (content instanceof InputStream) {
            this.metrics.setContentType(this.connection.getContentType());
            content = new TracedInputStream((InputStream)content, this.metrics, this.timer);
        } else {
            this.metrics.setContentType(this.connection.getContentType());
            this.metrics.setContentLength(this.connection.getContentLength());
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            this.metrics.complete();
        }

        return content;
    }

    /**
     * Follows the same steps as getContent() and passes the class list through to the connection.
     */
    public Object getContent(Class[] classes) throws IOException {
        this.recordRequest();

        Object content;
        try {
            this.metrics.setResponseCode(this.connection.getResponseCode());
            content = this.connection.getContent(classes);
        } catch (IOException e) {
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }

        if (content instanceof InputStream) {
            this.metrics.setContentType(this.connection.getContentType());
            content = new TracedInputStream((InputStream)content, this.metrics, this.timer);
        } else {
            this.metrics.setContentType(this.connection.getContentType());
            this.metrics.setContentLength(this.connection.getContentLength());
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            this.metrics.complete();
        }

        return content;
    }

    public boolean isDoOutput() {
        return this.connection.getDoOutput();
    }

    public InputStream getErrorStream() {
        // Unlike the other readers, this method only logs an IOException raised while reading the
        // response code, and only when debugging is on. The metric is not completed, and the error
        // stream is still returned.
        this.recordRequest();

        try {
            this.metrics.setResponseCode(this.connection.getResponseCode());
        } catch (IOException e) {
            if (LOGGER.debugEnabled) {
                // This null check runs only when debug logging is enabled, and throws
                // NullPointerException if logWrapper is null. The message itself is written with
                // android.util.Log.
                Objects.requireNonNull(LOGGER.logWrapper);
                Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
            }
        }

        InputStream errorStream = this.connection.getErrorStream();
        // A null error stream is returned as is rather than wrapped, so callers still get null
        // when the connection has none.
        return (InputStream)(errorStream != null ? new TracedInputStream(errorStream, this.metrics, this.timer) : errorStream);
    }

    @Override
    public boolean equals(Object other) {
        return this.connection.equals(other);
    }

    public InputStream getInputStream() throws IOException {
        this.recordRequest();

        try {
            // Code and content type are recorded before the stream is opened; this path never sets
            // a content length on the metric.
            this.metrics.setResponseCode(this.connection.getResponseCode());
            this.metrics.setContentType(this.connection.getContentType());
            InputStream inputStream = this.connection.getInputStream();
            return new TracedInputStream(inputStream, this.metrics, this.timer);
        } catch (IOException e) {
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }
    }

    public OutputStream getOutputStream() throws IOException {
        try {
            // This method does not call recordRequest, so the request start and method are only
            // present if connect or a reader ran earlier.
            return new TracedOutputStream(this.connection.getOutputStream(), this.metrics, this.timer);
        } catch (IOException e) {
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }
    }

    /**
     * Even a failed permission lookup completes the metric as an error.
     */
    public Permission getPermission() throws IOException {
        try {
            return this.connection.getPermission();
        } catch (IOException e) {
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }
    }

    @Override
    public int hashCode() {
        return this.connection.hashCode();
    }

    public String getRequestMethod() {
        return this.connection.getRequestMethod();
    }

    public int getResponseCode() throws IOException {
        this.recordRequest();
        // The response start is stamped before asking the connection, which may block until the
        // response arrives. It therefore marks when the response was first requested.
        if (this.responseStartTime == -1) {
            this.responseStartTime = this.timer.elapsedMicros();
            this.metrics.setResponseStartMicros(this.responseStartTime);
        }

        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        this.recordRequest();
        if (this.responseStartTime == -1) {
            this.responseStartTime = this.timer.elapsedMicros();
            this.metrics.setResponseStartMicros(this.responseStartTime);
        }

        try {
            String responseMessage = this.connection.getResponseMessage();
            // The code is read after the message; an IOException from either call ends the metric
            // as an error.
            this.metrics.setResponseCode(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
            HttpMetricUtils.completeOnError(this.metrics);
            throw e;
        }
    }

    /**
     * Sets the request start only once, but records the HTTP method on every call. Example: if
     * getRequestMethod returns null and doOutput is true, "POST" is recorded; null with doOutput
     * false records "GET".
     */
    public final void recordRequest() {
        if (this.connectStartTime == -1) {
            this.timer.reset();
            this.connectStartTime = this.timer.wallMicros;
            this.metrics.setRequestStartMicros(this.connectStartTime);
        }

        String method = this.getRequestMethod();
        if (method != null) {
            this.metrics.setHttpMethod(method);
        } else if (this.isDoOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }

    }

    @Override
    public String toString() {
        return this.connection.toString();
    }
}
