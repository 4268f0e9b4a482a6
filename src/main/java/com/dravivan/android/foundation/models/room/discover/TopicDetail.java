/*
 * Holds one topic detail: its name, category type, ordinal and a list of content tile type/id
 * references, plus a table name constant. The no-argument setAttributes() and setRelationships()
 * copy the staged attributes and relationships holders onto the flat fields, so they must run
 * after those holders are filled. TopicDetailDao declares a Maybe-returning findAll and a
 * synchronous insert.
 */
package com.dravivan.android.foundation.models.room.discover;

import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;

import io.reactivex.Maybe;

public class TopicDetail implements AttributesInterface, RelationshipsInterface {
    public static final String TOPIC_DETAIL_TABLE = "TopicDetail";

    public String id;
    public String type;
    public String name;
    public String categoryType;
    public Integer ordinalNumber;
    /**
     * References to content tiles as TypeId entries rather than full ContentTile objects.
     */
    public List<TypeId> contentTiles;

    public interface TopicDetailDao {
        Maybe<List<TopicDetail>> findAll();

        void insert(TopicDetail tempData);
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public Integer getOrdinalNumber() {
        return ordinalNumber;
    }

    public List<TypeId> getContentTiles() {
        return contentTiles;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setContentTiles(List<TypeId> contentTiles) {
        this.contentTiles = contentTiles;
    }

    public Attributes attributes;

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public void setAttributes() {
        if (attributes != null) {
            this.name = attributes.name;
            this.categoryType = attributes.categoryType;
            // Here Attributes.ordinalNumber is a boxed Integer, so a missing ordinal copies across
            // as null, not 0. A null attributes leaves all three fields unchanged.
            this.ordinalNumber = attributes.ordinalNumber;
        }
    }

    public class Attributes {
        public String name;
        public String categoryType;
        public Integer ordinalNumber;
    }

    public Relationships relationships;

    @Override
    public void setRelationships() {
        // The relationship key is contentTile, singular, and it fills the plural contentTiles
        // field through DatabaseHelper.convertToList. If the relationship is missing, contentTiles
        // keeps its previous value.
        if (relationships != null && relationships.contentTile != null) {
            this.contentTiles = DatabaseHelper.convertToList(relationships.contentTile.getData());
        }
    }

    public class Relationships {
        public TypeIdDto contentTile;
    }
}
