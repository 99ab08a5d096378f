package analytics.inapp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: this install's id and auth token, made once per process (no server to issue them). */
public final class Installations {
    private final String id = UUID.randomUUID().toString();

    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    public Task<String> getToken(boolean forceRefresh) {
        return Tasks.forResult(id);
    }
}
