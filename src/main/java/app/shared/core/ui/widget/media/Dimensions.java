package app.shared.core.ui.widget.media;

/** The size the v2 screens ask the image service for a full-screen pattern image in (a portrait 1080 x 1920 screen). */
public final class Dimensions {
    public static final int IMAGE_WIDTH = 1080;
    public static final int IMAGE_HEIGHT = 1920;

    private Dimensions() {
    }
}
