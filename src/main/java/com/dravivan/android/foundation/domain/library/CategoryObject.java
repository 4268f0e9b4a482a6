package com.dravivan.android.foundation.domain.library;

/**
 * A category of the v2 library, with its id and title (written from its callers: the category grid
 * and carousel holders read these two).
 */
public class CategoryObject implements android.os.Parcelable {
    private final String id;
    private final String title;

    public CategoryObject(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    // the show-all screens read a category's tiles and its topic's name, and get the category as a parcelable extra
    private java.util.List<ContentTileObject> contentTileObjects = new java.util.ArrayList<>();
    private String topicName;

    public java.util.List<ContentTileObject> getContentTileObjects() {
        return contentTileObjects;
    }

    public void setContentTileObjects(java.util.List<ContentTileObject> contentTileObjects) {
        this.contentTileObjects = contentTileObjects;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    protected CategoryObject(android.os.Parcel in) {
        this(in.readString(), in.readString());
        topicName = in.readString();
        in.readTypedList(contentTileObjects, ContentTileObject.CREATOR);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(topicName);
        dest.writeTypedList(contentTileObjects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryObject> CREATOR = new Creator<CategoryObject>() {
        @Override
        public CategoryObject createFromParcel(android.os.Parcel in) {
            return new CategoryObject(in);
        }

        @Override
        public CategoryObject[] newArray(int size) {
            return new CategoryObject[size];
        }
    };
}
