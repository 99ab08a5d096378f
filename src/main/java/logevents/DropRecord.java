package logevents;

/** How many events of one log source were dropped, and why. */
public final class DropRecord {
    public enum Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

    public final long count;
    public final Reason reason;
    public final String logSource;

    public DropRecord(long count, Reason reason, String logSource) {
        this.count = count;
        this.reason = reason;
        this.logSource = logSource;
    }
}
