package util;

public final class ChannelNames {
    private ChannelNames() {
    }

    /** A Pigeon channel name followed by the suffix ("" or ".suffix") of one API instance. */
    public static String channelName(String base, String suffix) {
        return base.concat(suffix);
    }
}
