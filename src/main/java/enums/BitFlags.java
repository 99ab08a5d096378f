package enums;

/**
 * Row types of the list adapters, stored as plain ints: type n (from 1) is kind n - 1; 0 is none.
 */
public final class BitFlags {

    private BitFlags() {
    }

    public static int getKind(int type) {
        return type - 1;
    }

    /**
     * The RecyclerView view type of a row type (the type itself).
     */
    public static int viewType(int type) {
        return type;
    }

    /**
     * The row types 1 to count.
     */
    public static int[] typeValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }
}
