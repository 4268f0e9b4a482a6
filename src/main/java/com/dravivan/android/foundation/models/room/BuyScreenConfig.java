/*
 * Holds the buy-screen configuration as a parsed API resource. Its three relationships (carousel,
 * success and background image) are flattened into List<TypeId> fields for storage.
 * setRelationships does the flattening and must run before the object is saved. The nested DAO
 * interface declares this table's reads and writes, including a batch insert alongside the single
 * one.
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
public class BuyScreenConfig implements AttributesInterface, RelationshipsInterface {

    public static final String ANDROID_BUY_SCREEN_CONFIG_TABLE = "BuyScreenConfig";

    public String id;

    public String type;

    public List<TypeId> carouselList;

    public List<TypeId> successList;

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

    public List<TypeId> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<TypeId> carouselList) {
        this.carouselList = carouselList;
    }

    public List<TypeId> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<TypeId> successList) {
        this.successList = successList;
    }

    public List<TypeId> getBackgroundImageList() {
        return backgroundImageList;
    }

    public void setBackgroundImageList(List<TypeId> backgroundImageList) {
        this.backgroundImageList = backgroundImageList;
    }

    // Left empty because Attributes declares no fields, so there is nothing to copy.
    @Override
    public void setAttributes() {
    }

    // Each relationship that is present replaces its list, and absent ones keep their current
    // list, so the three lists update independently. For example, a payload with only carousel set
    // updates carouselList and leaves successList and backgroundImageList unchanged.
    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.carousel != null) {
                carouselList = DatabaseHelper.convertToList(relationships.carousel.getData());
            }
            if (relationships.success != null) {
                successList = DatabaseHelper.convertToList(relationships.success.getData());
            }
            if (relationships.backgroundImage != null) {
                backgroundImageList = DatabaseHelper.convertToList(relationships.backgroundImage.getData());
            }
        }
    }

    // This is an inner (non-static) class, so each instance belongs to an enclosing
    // BuyScreenConfig, and the same holds for Attributes below.
    public class Relationships {
        public TypeIdDto carousel;
        public TypeIdDto success;
        public TypeIdDto backgroundImage;
    }

    public class Attributes {
    }

    public interface BuyScreenConfigDao {

        Maybe<List<BuyScreenConfig>> findAll();

        Flowable<List<BuyScreenConfig>> findAllFlowable();

        Maybe<BuyScreenConfig> findById(String id);

        void insert(BuyScreenConfig data);

        /**
         * The batch counterpart of insert, taking several configs in one call.
         */
        void insertAll(List<BuyScreenConfig> data);

        void delete(BuyScreenConfig offPlanCollection);
    }

}
