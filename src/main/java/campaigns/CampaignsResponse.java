package campaigns;

import java.util.ArrayList;
import java.util.List;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: the campaigns fetched for this device and when they expire (0: no expiry given). */
public final class CampaignsResponse {
    public long expirationMillis;
    public final List<MatchDetails> messages = new ArrayList<>();

    public long getExpirationMillis() {
        return expirationMillis;
    }
}
