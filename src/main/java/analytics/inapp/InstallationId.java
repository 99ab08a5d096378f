package analytics.inapp;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: an install's id with its token, as the campaign fetch sends them. */
public final class InstallationId {
    public final String id;
    public final String token;

    public InstallationId(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
