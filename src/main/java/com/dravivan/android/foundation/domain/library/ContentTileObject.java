/*
 * Holds one tile's display fields as a mutable bean: the no-argument constructor leaves every
 * field null, 0 or false, and setters fill them in any order. To pass between Android components
 * it writes all nineteen fields into a Parcel in one fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order. toString renders all nineteen fields, so
 * tiles whose fields all print alike give equal text.
 */
package com.dravivan.android.foundation.domain.library;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivan.android.foundation.domain.common.Item;

/**
 * A content tile of the v2 library, home and search lists, as the tile mapper binds it from the
 * stored tile and the user's progress on it; the show-all screen receives a list of them as an
 * extra, the search list holds them among its items. Written from its callers.
 */
public class ContentTileObject implements Item, Parcelable {
    /**
     * Strings are kept as given: no setter checks for null or blank, and a null survives a Parcel
     * round trip as null.
     */
    private String contentId;
    private String entityId;
    private String contentType;
    private String contentTypeDisplayValue;
    private String title;
    private String subtitle;
    private String secondarySubtext;
    private String description;
    private String imageId;
    private String headerImageId;
    private String patternMediaId;
    private String labelColorTheme;
    private String secondaryColor;
    private String tertiaryColor;
    /**
     * This value goes through the parcel and toString only; nothing in this class sorts by it, and
     * LibraryUseCase.toTileObject leaves it at 0.
     */
    private int ordinalNumber;
    private int itemCountCompleted;
    /**
     * Stored apart from itemCountCompleted; no setter compares one with the other.
     */
    private int itemCountTotal;
    private boolean locked;
    private boolean darkTheme;

    /**
     * Left empty for mappers such as LibraryUseCase.toTileObject, which create a tile and then
     * call setters.
     */
    public ContentTileObject() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: fourteen strings, then
     * three ints, then two bytes. Moving or adding a field on one side only shifts every later
     * value, so a title would land in the subtitle slot.
     */
    protected ContentTileObject(Parcel in) {
        contentId = in.readString();
        entityId = in.readString();
        contentType = in.readString();
        contentTypeDisplayValue = in.readString();
        title = in.readString();
        subtitle = in.readString();
        secondarySubtext = in.readString();
        description = in.readString();
        imageId = in.readString();
        headerImageId = in.readString();
        patternMediaId = in.readString();
        labelColorTheme = in.readString();
        secondaryColor = in.readString();
        tertiaryColor = in.readString();
        ordinalNumber = in.readInt();
        itemCountCompleted = in.readInt();
        itemCountTotal = in.readInt();
        // Any nonzero byte reads as true, though writeToParcel writes only 1 or 0.
        locked = in.readByte() != 0;
        darkTheme = in.readByte() != 0;
    }

    /**
     * Parcel readers find this public static field by the name CREATOR; CategoryObject passes it
     * to readTypedList to rebuild its tile list.
     */
    public static final Creator<ContentTileObject> CREATOR = new Creator<ContentTileObject>() {
        @Override
        public ContentTileObject createFromParcel(Parcel in) {
            return new ContentTileObject(in);
        }

        @Override
        public ContentTileObject[] newArray(int size) {
            // Returns an array whose slots are all null, for the reader to fill.
            return new ContentTileObject[size];
        }
    };

    /**
     * The flags argument is not consulted, so every field is written the same way whatever the
     * caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(entityId);
        dest.writeString(contentType);
        dest.writeString(contentTypeDisplayValue);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(secondarySubtext);
        dest.writeString(description);
        dest.writeString(imageId);
        dest.writeString(headerImageId);
        dest.writeString(patternMediaId);
        dest.writeString(labelColorTheme);
        dest.writeString(secondaryColor);
        dest.writeString(tertiaryColor);
        dest.writeInt(ordinalNumber);
        dest.writeInt(itemCountCompleted);
        dest.writeInt(itemCountTotal);
        // Booleans go as single bytes, locked then darkTheme, matching the two readByte calls at
        // the end of the Parcel constructor.
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeByte((byte) (darkTheme ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written into the parcel.
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Setters overwrite without checks; a tile already written to a Parcel is unaffected, because
     * the Parcel holds its own copy of the values.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentTypeDisplayValue() {
        return contentTypeDisplayValue;
    }

    public void setContentTypeDisplayValue(String contentTypeDisplayValue) {
        this.contentTypeDisplayValue = contentTypeDisplayValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSecondarySubtext() {
        return secondarySubtext;
    }

    public void setSecondarySubtext(String secondarySubtext) {
        this.secondarySubtext = secondarySubtext;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getHeaderImageId() {
        return headerImageId;
    }

    public void setHeaderImageId(String headerImageId) {
        this.headerImageId = headerImageId;
    }

    public String getPatternMediaId() {
        return patternMediaId;
    }

    public void setPatternMediaId(String patternMediaId) {
        this.patternMediaId = patternMediaId;
    }

    public String getLabelColorTheme() {
        return labelColorTheme;
    }

    public void setLabelColorTheme(String labelColorTheme) {
        this.labelColorTheme = labelColorTheme;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }

    public void setTertiaryColor(String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public int getItemCountCompleted() {
        return itemCountCompleted;
    }

    public void setItemCountCompleted(int itemCountCompleted) {
        this.itemCountCompleted = itemCountCompleted;
    }

    public int getItemCountTotal() {
        return itemCountTotal;
    }

    public void setItemCountTotal(int itemCountTotal) {
        this.itemCountTotal = itemCountTotal;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * LibraryUseCase.toTileObject sets this from the tile's info screen theme: true only for DARK,
     * in any letter case.
     */
    public boolean isDarkTheme() {
        return darkTheme;
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    /** The home screen compares a reloaded module with the shown one by this text. */
    @Override
    public String toString() {
        // Strings are joined by concatenation, so a null title prints as null and looks the same
        // as the text null. Ints and booleans print as their values, for example locked=false.
        return "ContentTileObject{contentId=" + contentId + ", entityId=" + entityId + ", contentType=" + contentType
                + ", contentTypeDisplayValue=" + contentTypeDisplayValue + ", title=" + title + ", subtitle=" + subtitle
                + ", secondarySubtext=" + secondarySubtext + ", description=" + description + ", imageId=" + imageId
                + ", headerImageId=" + headerImageId + ", patternMediaId=" + patternMediaId
                + ", labelColorTheme=" + labelColorTheme + ", secondaryColor=" + secondaryColor
                + ", tertiaryColor=" + tertiaryColor + ", ordinalNumber=" + ordinalNumber
                + ", itemCountCompleted=" + itemCountCompleted + ", itemCountTotal=" + itemCountTotal
                + ", locked=" + locked + ", darkTheme=" + darkTheme + "}";
    }
}
