package unnamed;

/**
 * Checks a collection size the Hilt component is about to pass to a sized builder.
 */
public final class SizeChecks {
    private SizeChecks() {
    }

    /** Returns value when it is zero or more; a negative size names the argument in the error. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
