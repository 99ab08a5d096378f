package messaging;

import java.util.ArrayDeque;

/**
 * Stand-in for Firebase Messaging's topic subscriber (not served here): the queue of pending topic
 * operations and whether a sync is running; a sync works the queue off.
 */
public class PushSubscription {
    public final Store store = new Store();
    public boolean syncRunning;

    public void syncWithDelay(long delayMs) {
        synchronized (this) {
            syncRunning = true;
        }
        while (store.getNextOperation() != null) {
            store.remove();
        }
        synchronized (this) {
            syncRunning = false;
        }
    }

    public static final class Store {
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized String getNextOperation() {
            return operations.peek();
        }

        public synchronized void add(String operation) {
            operations.add(operation);
        }

        synchronized void remove() {
            operations.poll();
        }
    }
}
