/*
 * ThreadFactory that wraps a delegate factory and adjusts each thread the delegate returns. It can
 * set a name built from a format and a counter, the daemon flag, the priority and an
 * uncaught-exception handler. Each of these left null keeps whatever the delegate's thread already
 * had, so threads are daemon only when daemon is TRUE.
 */
package util.threads;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedDaemonThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    /**
     * The counter is supplied by the caller, so factories that share one AtomicLong number their
     * threads from a single sequence.
     */
    public final AtomicLong count;
    public final String nameFormat;
    public final Boolean daemon;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public NamedDaemonThreadFactory(ThreadFactory delegate,
                                    String nameFormat,
                                    AtomicLong count,
                                    Boolean daemon,
                                    Integer priority,
                                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
        this.priority = priority;
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread result = this.delegate.newThread(runnable);
        if (this.nameFormat != null) {
            // Locale.ROOT keeps the digits independent of the device locale. For example, the
            // format pool-%d with the counter at 4 names the thread pool-4 and leaves the counter
            // at 5.
            String format = String.format(Locale.ROOT, this.nameFormat, this.count.getAndIncrement());
            result.setName(format);
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            result.setDaemon(bool);
        }
        if (this.priority != null) {
            // Thread.setPriority throws IllegalArgumentException for values outside MIN_PRIORITY
            // to MAX_PRIORITY, so an out-of-range priority fails here.
            result.setPriority(this.priority);
        }
        if (this.uncaughtExceptionHandler != null) {
            result.setUncaughtExceptionHandler(this.uncaughtExceptionHandler);
        }
        return result;
    }
}
