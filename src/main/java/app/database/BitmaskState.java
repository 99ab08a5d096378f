package app.database;

/** Room's table observation state: whether a sync is pending, and the helper's table bits. */
public final class BitmaskState {
    public boolean pending;
    public final Helper helper;

    public BitmaskState(int tableCount) {
        helper = new Helper(tableCount);
    }

    public static final class Helper {
        public final boolean[] bits;
        public boolean dirty;

        public Helper(int tableCount) {
            bits = new boolean[tableCount];
        }
    }
}
