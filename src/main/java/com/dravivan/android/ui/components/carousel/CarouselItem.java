package com.dravivan.android.ui.components.carousel;

/**
 * One tile of the carousel (written from its callers): its text, image, text colours and lock. The
 * carousel compares lists of them by their text form, which names every field.
 */
public class CarouselItem {
    public final String title;
    public final String subtitle;
    public final String imageId;
    public final int primaryTextColor;
    public final int secondaryTextColor;
    public final boolean locked;

    public CarouselItem(String title, String subtitle, String imageId, int primaryTextColor,
                        int secondaryTextColor, boolean locked) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageId = imageId;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "CarouselItem(title=" + title + ", subtitle=" + subtitle + ", imageId=" + imageId
                + ", primaryTextColor=" + primaryTextColor + ", secondaryTextColor=" + secondaryTextColor
                + ", locked=" + locked + ")";
    }
}
