package store;

import java.util.ArrayList;
import java.util.List;

import encoding.Encoding;
import logevents.DropRecord;

/**
 * Part of Firebase's event transport store (not served here): the drops it records, and the
 * callbacks its database work is written as.
 */
public final class MessageStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");
    public final List<DropRecord> drops = new ArrayList<>();

    public synchronized void recordDrop(long count, DropRecord.Reason reason, String logSource) {
        drops.add(new DropRecord(count, reason, logSource));
    }

    /** One key and value of an event's metadata. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Opens a unit of database work and gives back its result. */
    public interface Producer {
        Object openTransaction();
    }

    /** Runs one unit of work on the store's database. */
    public interface Callback {
        Object bindTo(Object database);
    }

    /** Maps one value the store read (a cursor, a database) to a result. */
    public interface MessageStoreListener {
        Object apply(Object value);
    }
}
