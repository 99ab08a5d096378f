package analytics.inapp;

import java.util.List;

import campaigns.CampaignsResponse;
import campaigns.MatchDetails;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import messages.InAppMessage;
import time.Clock;

/**
 * Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: turns trigger events into the message to show, from the cached or fetched campaigns. There
 * is no campaign server here, so a fetch finds no campaigns.
 */
public final class SportsDataRepository {
    public final CampaignCache campaignCache = new CampaignCache();
    public final ImpressionStore impressions = new ImpressionStore();
    public final Installations installations = new Installations();
    public final Scheduler scheduler = Schedulers.io();
    public final TestDeviceState config = new TestDeviceState();
    public final Clock clock = System::currentTimeMillis;

    /** Fetches the campaigns for this install, leaving out those already seen. */
    public Maybe<CampaignsResponse> fetchCampaigns(InstallationId installation, List<String> seenCampaignIds) {
        return Maybe.empty();
    }

    /** The message of the first campaign that the trigger starts. */
    public Maybe<InAppMessage> selectMessage(String trigger, CampaignsResponse response) {
        for (MatchDetails content : response.messages) {
            if (trigger.equals(content.trigger) && content.message != null) return Maybe.just(content.message);
        }
        return Maybe.empty();
    }
}
