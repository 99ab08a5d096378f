package store;

import java.io.File;

/** Part of Firebase's event transport (not served here): removes the stored events' files. */
public final class DataCleaner {
    public final File dir;

    public DataCleaner(File dir) {
        this.dir = dir;
    }

    /** Deletes every file in dir and gives back how many went. */
    public Object cleanUp() {
        int removed = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.delete()) removed++;
            }
        }
        return removed;
    }
}
