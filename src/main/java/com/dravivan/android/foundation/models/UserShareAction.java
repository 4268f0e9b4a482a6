/*
 * Describes a share action: a caption, a short URL and a reference to one shareable image. It is
 * not a Realm object. setAttributes and setRelationships unpack the nested payload blocks into
 * plain fields, and the getters return null until the matching method has run.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;

public class UserShareAction implements AttributesInterface, RelationshipsInterface {

    private String id;
    private String type;
    private Attributes attributes;
    private Relationships relationships;

    private String caption;
    private RealmList<TypeId> shareableImage;
    private String shortUrl;

    @Override
    public void setAttributes() {
        if (attributes != null) {
            caption = attributes.caption;
            shortUrl = attributes.shortUrl;
        }
    }

    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.shareableImage != null) {
                // Keeps the image relationship as a list of TypeId references built by
                // DatabaseHelper, replaced only when the relationship block carries an image.
                shareableImage = DatabaseHelper.convertToRealmList(relationships.shareableImage.getData());
            }
        }
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Returns the id of the first referenced image, or null when no list was set or the list is
     * empty; any further entries are ignored.
     */
    public String getShareableImageId() {
        if (shareableImage != null && shareableImage.size() > 0) {
            return shareableImage.get(0).getId();
        }
        return null;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    private class Attributes {

        private String caption;
        private String shortUrl;
    }

    private class Relationships {

        public TypeIdDTO shareableImage;
    }
}
