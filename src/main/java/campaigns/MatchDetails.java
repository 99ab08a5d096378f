package campaigns;

import messages.InAppMessage;

/**
 * Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: one campaign. Its payload case is 1 for a plain campaign (primary payload) and 2 for an
 * experiment (secondary payload).
 */
public final class MatchDetails {
    public boolean testCampaign;
    public int payloadCase = 1;
    public final Payload primaryPayload = new Payload();
    public final Payload secondaryPayload = new Payload();
    public String trigger;
    public InAppMessage message;

    public boolean isTestCampaign() {
        return testCampaign;
    }

    public int getPayloadCase() {
        return payloadCase;
    }

    public Payload getPrimaryPayload() {
        return primaryPayload;
    }

    public Payload getSecondaryPayload() {
        return secondaryPayload;
    }

    /** The id of the campaign this content belongs to. */
    public String getCampaignId() {
        return (payloadCase == 1 ? primaryPayload : secondaryPayload).getCampaignId();
    }

    public static final class Payload {
        public String campaignId;
        public long startTime;
        public long endTime;

        public String getCampaignId() {
            return campaignId;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
