package enums;

/**
 * Enum values stored as plain ints: each value is its ordinal plus one.
 */
public final class Flag {

    private Flag() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }
}
