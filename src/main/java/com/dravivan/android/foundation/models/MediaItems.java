/*
 * Describes one media file as a Realm object: filename, URL, MIME type and a general category,
 * plus id, type and timestamp. Values arrive in a nested Attributes object, and setAttributes()
 * copies them to the flat fields. Reading the category never yields an empty value, because an
 * unset one is reported as NOT_CATEGORIZED. A matching download record can be looked up in the
 * database by this item's id.
 */
package com.dravivan.android.foundation.models;

import android.text.TextUtils;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmObject;
import io.realm.MediaItemsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MediaItems extends RealmObject implements AttributesInterface, TimeInterface, MediaItemsRealmProxyInterface {

    /**
     * Category strings for getGeneralType(); NOT_CATEGORIZED doubles as the fallback when no
     * category is stored.
     */
    public static final String IMAGE = "IMAGE";
    public static final String VIDEO = "VIDEO";
    public static final String AUDIO = "AUDIO";
    public static final String NOT_CATEGORIZED = "NOT_CATEGORIZED";

    private String id;
    private String type;
    private Attributes attributes;

    private String filename;
    private String url;
    private String mimeType;
    private String generalType;

    private long timestamp;

    public MediaItems() {
        // A Realm proxy needs its object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Copies filename, url, mimeType and generalType from attributes, overwriting current values
     * and clearing any whose attribute is null; a null attributes leaves everything as it is.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            setFilename(attributes.filename);
            setUrl(attributes.url);
            setMimeType(attributes.mimeType);
            setGeneralType(attributes.generalType);
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getFilename() {
        return realmGet$filename();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getMimeType() {
        return realmGet$mimeType();
    }

    @GeneralType
    public String getGeneralType() {
        // TextUtils.isEmpty covers both null and "", so a stored null or "" returns
        // NOT_CATEGORIZED while "VIDEO" is returned unchanged; the stored field itself keeps the
        // empty value.
        if (TextUtils.isEmpty(realmGet$generalType())) {
            return NOT_CATEGORIZED;
        }
        return realmGet$generalType();
    }


    /**
     * Uses this item's id as the key of the MediaItemDownload record, so the two objects must
     * share the same id for the lookup to find it.
     */
    public MediaItemDownload getMediaItemDownload(DatabaseHelper databaseHelper) {
        return databaseHelper.getFromDbByIdSafe(MediaItemDownload.class, realmGet$id());
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setFilename(String filename) {
        realmSet$filename(filename);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setMimeType(String mimeType) {
        realmSet$mimeType(mimeType);
    }

    /**
     * Stores the value as given; an empty string is accepted here and only mapped to
     * NOT_CATEGORIZED when read.
     */
    public void setGeneralType(@GeneralType String generalType) {
        realmSet$generalType(generalType);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$filename() {
        return filename;
    }

    @Override
    public void realmSet$filename(String filename) {
        this.filename = filename;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$mimeType() {
        return mimeType;
    }

    @Override
    public void realmSet$mimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String realmGet$generalType() {
        return generalType;
    }

    @Override
    public void realmSet$generalType(String generalType) {
        this.generalType = generalType;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private static class Attributes {
        private String filename;
        private String url;
        private String mimeType;
        private String generalType;
    }

    /**
     * Marker annotation with no members and runtime retention, placed on the category getter and
     * on the setter's parameter.
     */
    @Retention(RetentionPolicy.RUNTIME)
    private @interface GeneralType {
    }
}
