package messages;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: a button or tap action of a message. */
public final class MessageAction {
    public final String actionUrl;

    public MessageAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
