package scheduling;

import java.util.ArrayList;
import java.util.List;

/** Part of Firebase's event transport (not served here): schedules an upload for every active context. */
public final class WorkInitializer {
    public final List<String> activeContexts = new ArrayList<>();
    public final Scheduler scheduler;

    public interface Scheduler {
        void schedule(String context, int attempt);
    }

    public WorkInitializer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
