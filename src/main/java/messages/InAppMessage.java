package messages;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: a message to show, by layout type, with its actions. */
public final class InAppMessage {
    public enum MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }

    public final MessageType type;
    public final String campaignId;
    public final boolean isTestMessage;
    public final MessageAction primaryAction;
    public final MessageAction secondaryAction;

    public InAppMessage(MessageType type, String campaignId, boolean isTestMessage, MessageAction primaryAction, MessageAction secondaryAction) {
        this.type = type;
        this.campaignId = campaignId;
        this.isTestMessage = isTestMessage;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
