/*
 * Holds a storage client together with a single-thread executor, so tasks given to that executor
 * run one at a time in submission order.
 */
package analytics.inapp;

import storage.StorageClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {

    public final StorageClient storage;

    public Executor executor = Executors.newSingleThreadExecutor();

    public TaskRunner(StorageClient storage) {
        this.storage = storage;
    }
}
