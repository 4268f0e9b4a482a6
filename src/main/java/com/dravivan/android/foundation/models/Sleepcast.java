/*
 * Describes one sleepcast: a voice, content and media ids, text fields, three availability flags,
 * and an optional episode id and duration. It implements Parcelable, so writeToParcel and the
 * Parcel constructor must stay in lockstep, with the same field order and types. Three encodings
 * need care. The voice is written as its enum ordinal, each boolean as one byte, and each nullable
 * Long as an int presence flag followed by the value only when it is present.
 */
package com.dravivan.android.foundation.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Sleepcast implements SleepContent, Parcelable {
    /**
     * Parcelable creator; createFromParcel delegates to the Parcel constructor, and newArray
     * allocates a typed array.
     */
    public static final Creator<Sleepcast> CREATOR = new Creator<Sleepcast>() {
        @Override
        public Sleepcast createFromParcel(Parcel in) {
            return new Sleepcast(in);
        }

        @Override
        public Sleepcast[] newArray(int size) {
            return new Sleepcast[size];
        }
    };

    /**
     * Presence markers written before each nullable Long; the reader only tests for
     * NULL_ELEMENT_FLAG, so any other int counts as present.
     */
    public static final int NULL_ELEMENT_FLAG = -1;
    public static final int NONNULL_ELEMENT_FLAG = -2;

    public Voice voice;
    public long contentId;
    public long ordinalNumber;
    public String title;
    public String subtitle;
    public String description;
    public long titleBackgroundMediaId;
    public long playerBackgroundMediaId;
    public boolean comingSoon;
    public boolean lastViewed;
    public boolean locked;
    public long primaryMediaId;
    public long secondaryMediaId;
    public long mixedMediaId;
    /**
     * Boxed so that absence can be stored as null; episodeId and duration are the only fields that
     * use the presence flags.
     */
    public Long episodeId;
    public Long duration;

    /**
     * Each voice carries an int code that differs from its ordinal; MALE has ordinal 0 but code 5.
     */
    public enum Voice {
        MALE(5),
        FEMALE(9),
        UNDEFINED(0);

        public int value;

        Voice(int value) {
            this.value = value;
        }

        /**
         * Decodes the int code, not the ordinal: 9 gives FEMALE, while 7 or 0 give UNDEFINED.
         */
        public static Voice fromValue(int value) {
            switch (value) {
                case 5:
                    return MALE;
                case 9:
                    return FEMALE;
                default:
                    return UNDEFINED;
            }
        }
    }

    /**
     * Assigns all sixteen fields as given, with no checks; episodeId and duration may be null.
     */
    public Sleepcast(Voice voice, long contentId, long ordinalNumber, String title, String subtitle,
                        String description, long titleBackgroundMediaId, long playerBackgroundMediaId,
                        boolean comingSoon, boolean lastViewed, boolean locked, long primaryMediaId,
                        long secondaryMediaId, long mixedMediaId, Long episodeId, Long duration) {
        this.voice = voice;
        this.contentId = contentId;
        this.title = title;
        this.ordinalNumber = ordinalNumber;
        this.subtitle = subtitle;
        this.description = description;
        this.titleBackgroundMediaId = titleBackgroundMediaId;
        this.playerBackgroundMediaId = playerBackgroundMediaId;
        this.comingSoon = comingSoon;
        this.lastViewed = lastViewed;
        this.locked = locked;
        this.primaryMediaId = primaryMediaId;
        this.secondaryMediaId = secondaryMediaId;
        this.mixedMediaId = mixedMediaId;
        this.episodeId = episodeId;
        this.duration = duration;
    }

    public Voice getVoice() {
        return this.voice;
    }

    public long getContentId() {
        return this.contentId;
    }

    public long getOrdinalNumber() {
        return ordinalNumber;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getDescription() {
        return this.description;
    }

    public long getTitleBackgroundMediaId() {
        return this.titleBackgroundMediaId;
    }

    public long getPlayerBackgroundMediaId() {
        return this.playerBackgroundMediaId;
    }

    public boolean isComingSoon() {
        return this.comingSoon;
    }

    public boolean isLastViewed() {
        return lastViewed;
    }

    public boolean isLocked() {
        return locked;
    }

    public long getPrimaryMediaId() {
        return this.primaryMediaId;
    }

    public long getSecondaryMediaId() {
        return this.secondaryMediaId;
    }

    public long getMixedMediaId() {
        return mixedMediaId;
    }

    public Long getEpisodeId() {
        return episodeId;
    }

    public Long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the ordinal rather than the code, and the constructor reverses it with
        // Voice.values(), so both sides depend on the order the constants are declared in. FEMALE
        // writes 1. A null voice throws NullPointerException here.
        parcel.writeInt(this.voice.ordinal());
        parcel.writeLong(contentId);
        parcel.writeLong(ordinalNumber);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(description);
        parcel.writeLong(titleBackgroundMediaId);
        parcel.writeLong(playerBackgroundMediaId);
        // Each boolean goes out as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        parcel.writeByte((byte) (this.comingSoon ? 1 : 0));
        parcel.writeByte((byte) (this.lastViewed ? 1 : 0));
        parcel.writeByte((byte) (this.locked ? 1 : 0));
        parcel.writeLong(primaryMediaId);
        parcel.writeLong(secondaryMediaId);
        parcel.writeLong(mixedMediaId);

        // Writes the flag first and the long only when present, so the reader must check the flag
        // before it reads a long.
        if (episodeId != null) {
            parcel.writeInt(NONNULL_ELEMENT_FLAG);
            parcel.writeLong(episodeId);
        } else {
            parcel.writeInt(NULL_ELEMENT_FLAG);
        }
        // Same flag-then-value encoding as episodeId; it must follow episodeId to match the read
        // order.
        if (duration != null) {
            parcel.writeInt(NONNULL_ELEMENT_FLAG);
            parcel.writeLong(duration);
        } else {
            parcel.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    public Sleepcast(Parcel in) {
        // Looks up the voice by the ordinal written above; an ordinal outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        this.voice = Voice.values()[in.readInt()];
        this.contentId = in.readLong();
        this.ordinalNumber = in.readLong();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.titleBackgroundMediaId = in.readLong();
        this.playerBackgroundMediaId = in.readLong();
        this.comingSoon = in.readByte() != 0;
        this.lastViewed = in.readByte() != 0;
        this.locked = in.readByte() != 0;
        this.primaryMediaId = in.readLong();
        this.secondaryMediaId = in.readLong();
        this.mixedMediaId = in.readLong();

        // Reads the long only when the flag is not NULL_ELEMENT_FLAG; autoboxing stores it as a
        // Long.
        if (in.readInt() != NULL_ELEMENT_FLAG) {
            this.episodeId = in.readLong();
        } else {
            this.episodeId = null;
        }
        if (in.readInt() != NULL_ELEMENT_FLAG) {
            this.duration = in.readLong();
        } else {
            this.duration = null;
        }
    }
}
