/*
 * Parcelable, so a list of pages can travel in a Bundle. The four strings are written and read
 * back in one fixed order: title, description, imageUrl, videoUrl. Any of them may be null,
 * because Parcel carries null strings.
 */
package app.client.core.ui.feature.highlights;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the highlights screen: its title, description and image, and a video when the page
 * plays one (a null videoUrl marks a still page).
 */
public class HighlightContent implements Parcelable {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String videoUrl;

    public HighlightContent(String title, String description, String imageUrl, String videoUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    /**
     * Reads in the same order that writeToParcel writes. If a field is added to one and not the
     * other, every later field shifts.
     */
    protected HighlightContent(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public static final Creator<HighlightContent> CREATOR = new Creator<HighlightContent>() {
        @Override
        public HighlightContent createFromParcel(Parcel in) {
            return new HighlightContent(in);
        }

        @Override
        public HighlightContent[] newArray(int size) {
            return new HighlightContent[size];
        }
    };
}
