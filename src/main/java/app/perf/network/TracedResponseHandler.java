/*
 * Wraps an Apache HttpClient ResponseHandler. When a response arrives, it writes the end time,
 * status code and any content length and type to NetworkMetrics, then completes the metric before
 * the wrapped handler sees the response.
 */
package app.perf.network;

import app.state.Stopwatch;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ResponseHandler;

import perfmetrics.NetworkMetrics;

public class TracedResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final Stopwatch timer;
    public final NetworkMetrics metrics;

    public TracedResponseHandler(ResponseHandler<? extends T> delegate, Stopwatch timer, NetworkMetrics metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        // The end time is taken before the delegate runs, so the delegate's processing time is not
        // counted. An exception thrown by the delegate leaves the already completed metric
        // unchanged.
        this.metrics.setRequestEndMicros(this.timer.elapsedMicros());
        StatusLine status = response.getStatusLine();
        this.metrics.setResponseCode(status.getStatusCode());
        Long contentLength = HttpMetricUtils.getContentLength(response);
        // Length and type are set only when the helper finds a value; otherwise the metric gets
        // none.
        if (contentLength != null) {
            this.metrics.setContentLength(contentLength);
        }

        String contentType = HttpMetricUtils.getContentType(response);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }

        this.metrics.complete();
        return this.delegate.handleResponse(response);
    }
}
