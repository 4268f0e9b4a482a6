package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPattern {
    /**
     * Always 0; the static block compiles the ${...} pattern once, when the class loads.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
