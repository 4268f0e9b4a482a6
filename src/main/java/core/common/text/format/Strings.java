package core.common.text.format;

/**
 * Text helpers (written from their caller, the home screen widget).
 */
public final class Strings {

    private Strings() {
    }

    /** The parts one after another (the widget joins a duration, a separator and a pack name). */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
