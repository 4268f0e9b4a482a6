/*
 * Holds one buy-screen component both as a parsed API resource and as a database row.
 * setAttributes and setRelationships copy values from the nested attributes and relationships
 * objects into the flat fields. The DAO in the same package then binds those flat fields as table
 * columns and reads them back. Only the flat fields are stored, so both methods must run after the
 * nested objects are filled and before insert, or the row keeps stale or null values.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


@SuppressWarnings({"squid:S1700"})
public class BuyScreenComponent implements AttributesInterface, RelationshipsInterface {

    // This value matches the table name in the SQL of the DAO implementation.
    public static final String ANDROID_BUY_SCREEN_COMPONENT_TABLE = "BuyScreenComponent";

    public String id;
    public String type;
    public String title;
    public String subtitle;
    public String text;

    public List<TypeId> imagesList;

    public List<TypeId> backgroundImageList;

    public Relationships relationships;

    public Attributes attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public List<TypeId> getImagesList() {

        return imagesList;
    }

    public void setImagesList(List<TypeId> imagesList) {
        this.imagesList = imagesList;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<TypeId> getBackgroundImageList() {
        return backgroundImageList;
    }

    public void setBackgroundImageList(List<TypeId> backgroundImageList) {
        this.backgroundImageList = backgroundImageList;
    }

    // When attributes is set, all three text fields are overwritten, even with nulls it carries.
    // When attributes is null, nothing changes.
    @Override
    public void setAttributes() {
        if (attributes != null) {
            title = attributes.title;
            subtitle = attributes.subtitle;
            text = attributes.text;
        }
    }

    // Each relationship that is present replaces its list with the converted TypeIdDto data. A
    // missing relationship keeps the current list, so a later call with less data does not clear
    // earlier values.
    @Override
    public void setRelationships() {
        if (relationships != null) {

            if (relationships.images != null) {
                imagesList = DatabaseHelper.convertToList(relationships.images.getData());
            }

            if (relationships.backgroundImage != null) {
                backgroundImageList = DatabaseHelper.convertToList(relationships.backgroundImage.getData());
            }
        }
    }

    public class Relationships {
        public TypeIdDto images;
        public TypeIdDto backgroundImage;
    }

    public class Attributes {
        public String title;
        public String subtitle;
        public String text;
    }


    // The query methods return lazily run Rx sources. insert and delete run on the calling thread,
    // which the implementation requires to be off the main thread.
    public interface BuyScreenComponentDao {

        Maybe<List<BuyScreenComponent>> findAll();

        Flowable<List<BuyScreenComponent>> findAllFlowable();

        Maybe<BuyScreenComponent> findById(String id);

        Maybe<List<BuyScreenComponent>> findAllForIds(List<String> ids);

        void insert(BuyScreenComponent data);

        void delete(BuyScreenComponent offPlanCollection);
    }

}
