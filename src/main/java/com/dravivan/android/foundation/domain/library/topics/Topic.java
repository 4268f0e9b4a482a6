/*
 * Carries one topic's display data as a mutable bean filled through setters: an id, a name, a
 * description, three colors, three media ids and an ordinal. It passes between Android components
 * as a Parcelable. writeToParcel writes the ten fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.dravivan.android.foundation.domain.library.topics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic of the explore screen, as the explore use case binds it from the stored topic; the topic
 * screen receives it as the "topic" extra. Written from its callers.
 */
public class Topic implements Parcelable {
    private String id;
    private String name;
    private String description;
    /**
     * Colors are kept as the strings given; nothing here parses or checks them.
     */
    private String backgroundColor;
    private String foregroundColor;
    private String accentColor;
    private String selectorFigureMediaId;
    private String selectorPatternMediaId;
    private String headerPatternMediaId;
    /**
     * Sent through the parcel as an int; this class does not sort topics by it.
     */
    private int ordinalNumber;

    /**
     * Leaves every string null and ordinalNumber 0 until setters fill them.
     */
    public Topic() {
    }

    /**
     * Reads nine strings and then one int, in the order writeToParcel writes them. Moving a field
     * on one side only shifts every later value, so the name would land in description.
     */
    protected Topic(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        backgroundColor = in.readString();
        foregroundColor = in.readString();
        accentColor = in.readString();
        selectorFigureMediaId = in.readString();
        selectorPatternMediaId = in.readString();
        headerPatternMediaId = in.readString();
        ordinalNumber = in.readInt();
    }

    /**
     * Parcel readers find this public static field by the name CREATOR and use it to rebuild a
     * Topic or to create a null-filled array of them.
     */
    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    /**
     * The flags argument is not consulted; each field is written the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written and read back as null, so unset fields survive the round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(backgroundColor);
        dest.writeString(foregroundColor);
        dest.writeString(accentColor);
        dest.writeString(selectorFigureMediaId);
        dest.writeString(selectorPatternMediaId);
        dest.writeString(headerPatternMediaId);
        // The int comes last, matching the final readInt in the Parcel constructor.
        dest.writeInt(ordinalNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    public String getSelectorFigureMediaId() {
        return selectorFigureMediaId;
    }

    public void setSelectorFigureMediaId(String selectorFigureMediaId) {
        this.selectorFigureMediaId = selectorFigureMediaId;
    }

    public String getSelectorPatternMediaId() {
        return selectorPatternMediaId;
    }

    public void setSelectorPatternMediaId(String selectorPatternMediaId) {
        this.selectorPatternMediaId = selectorPatternMediaId;
    }

    public String getHeaderPatternMediaId() {
        return headerPatternMediaId;
    }

    public void setHeaderPatternMediaId(String headerPatternMediaId) {
        this.headerPatternMediaId = headerPatternMediaId;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }
}
