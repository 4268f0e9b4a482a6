/*
 * Holds one buy-screen image: an id and a type, plus a nested Attributes object that setAttributes
 * copies into href and backgroundColor. Those two copied fields, together with id and type, are
 * what the BuyScreenImageDao implementation stores and reads back. The same class declares that
 * DAO as a nested interface. Relationships has no fields, and setRelationships does nothing.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;

import java.util.List;


public class BuyScreenImage implements AttributesInterface, RelationshipsInterface {

    /**
     * Holds the same text as the table name written in the DAO implementation's SQL, so renaming
     * the table means changing both.
     */
    public static final String ANDROID_BUY_SCREEN_IMAGE_TABLE = "BuyScreenImage";

    public String id;

    public String type;

    public Attributes attributes;

    public String href;

    public String backgroundColor;

    public Relationships relationships;



    public class Attributes {
        public String href;

        public String backgroundColor;


        public Attributes() {
        }
    }

    public class Relationships {

        public Relationships() {
        }
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getHref() {
        return href;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Set attributes to their corresponding columns.
     */
    @Override
    public void setAttributes() {
        // When attributes is null, the flat fields keep their current values. Otherwise both are
        // overwritten, so a null href inside attributes clears href.
        if (attributes == null) return;
        href = attributes.href;
        backgroundColor = attributes.backgroundColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setRelationships() {

    }

    public interface BuyScreenImageDao {

        void insert(BuyScreenImage buyScreenImage);

        void delete(BuyScreenImage buyScreenImage);

        Maybe<List<BuyScreenImage>> findAll();

        Maybe<List<BuyScreenImage>> findAllForIds(List<String> ids);

        Maybe<BuyScreenImage> findById(String id);

        Flowable<List<BuyScreenImage>> findAllFlowable();
    }
}
