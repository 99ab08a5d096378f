package analytics.inapp;

import campaigns.CampaignsResponse;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: the fetched campaigns kept in memory until they expire. */
public final class CampaignCache {
    private CampaignsResponse cached;

    public synchronized Maybe<CampaignsResponse> get() {
        return cached == null ? Maybe.<CampaignsResponse>empty() : Maybe.just(cached);
    }

    public Completable put(CampaignsResponse response) {
        return Completable.fromAction(() -> {
            synchronized (this) {
                cached = response;
            }
        });
    }
}
