/*
 * Holds one topic category: its name, category type, ordinal, owning topic menu id and a list of
 * content tile type/id references. The no-argument setAttributes() and setRelationships() copy the
 * staged attributes and relationships holders onto the flat fields, so they run after those
 * holders are filled. TopicCategoryDao declares Maybe-returning reads, a single insert, and two
 * delete forms.
 */
package com.dravivan.android.foundation.models.room.discover;

import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;

import io.reactivex.Maybe;

public class TopicCategory implements AttributesInterface, RelationshipsInterface {
    public static final String TOPIC_CATEGORY_TABLE = "TopicCategory";

    public String id;
    public String type;
    public String name;
    public String categoryType;
    public Integer ordinalNumber;
    public String topicMenuId;
    /**
     * References to content tiles as TypeId entries rather than full ContentTile objects.
     */
    public List<TypeId> contentTiles;

    public interface TopicCategoryDao {
        Maybe<List<TopicCategory>> findAll();

        Maybe<TopicCategory> findById(String id);

        Maybe<List<TopicCategory>> findByTopicMenuId(String topicMenuId);

        void insert(TopicCategory tempData);

        /**
         * The implementation removes every row for this no-argument form, and only the given
         * records for the list form.
         */
        void delete();

        void delete(List<TopicCategory> tempData);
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

    public String getTopicMenuId() {
        return topicMenuId;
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

    public void setTopicMenuId(String topicMenuId) {
        this.topicMenuId = topicMenuId;
    }

    public Attributes attributes;

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Attributes.ordinalNumber is a primitive int, so the copy always boxes a number. An ordinal
     * that was never set becomes 0 here, not null.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            this.name = attributes.name;
            this.categoryType = attributes.categoryType;
            this.ordinalNumber = attributes.ordinalNumber;
            this.topicMenuId = attributes.topicMenuId;
        }
    }

    public class Attributes {
        public String name;
        public String categoryType;
        public int ordinalNumber;
        public String topicMenuId;
    }

    public Relationships relationships;

    /**
     * Replaces contentTiles only when both relationships and its contentTiles entry are present;
     * otherwise the list keeps its earlier value. DatabaseHelper.convertToList turns the TypeIdDto
     * data into the list.
     */
    @Override
    public void setRelationships() {
        if (relationships != null && relationships.contentTiles != null) {
            this.contentTiles = DatabaseHelper.convertToList(relationships.contentTiles.getData());
        }
    }

    public class Relationships {
        public TypeIdDto contentTiles;
    }
}
