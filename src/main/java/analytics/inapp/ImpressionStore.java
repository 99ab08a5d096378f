package analytics.inapp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: the ids of the campaigns already shown on this device. */
public final class ImpressionStore {
    private final List<String> campaignIds = new ArrayList<>();

    public synchronized Maybe<List<String>> getAll() {
        return Maybe.<List<String>>just(new ArrayList<>(campaignIds));
    }

    public synchronized void add(String campaignId) {
        if (!campaignIds.contains(campaignId)) campaignIds.add(campaignId);
    }
}
