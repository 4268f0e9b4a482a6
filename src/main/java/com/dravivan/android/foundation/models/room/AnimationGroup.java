/*
 * Holds one animation group as plain fields that the DAO reads and writes through getters and
 * setters. Values that arrive in the nested Attributes and Relationships holders are copied into
 * those fields by setAttributes() and setRelationships(), and the DAO contract is declared here as
 * a nested interface.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class AnimationGroup implements AttributesInterface, RelationshipsInterface {

    public static final String ANIMATION_GROUP_TABLE = "AnimationGroup";

    public String id;

    public String type;
    public String title;

    public String description;

    public int ordinalNumber;

    public List<TypeId> animations;

    public Attributes attributes;
    public Relationships relationships;

    public List<TypeId> getAnimations() {
        return animations;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAnimations(final List<TypeId> animations) {
        this.animations = animations;
    }

    @Override
    public void setAttributes() {
        if (attributes != null) {
            this.title = attributes.title;
            this.description = attributes.description;
            this.ordinalNumber = attributes.ordinalNumber;
        }
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setOrdinalNumber(final int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.animations != null) {
                this.animations = DatabaseHelper.convertToList(relationships.animations.getData());
            }
        }
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Persistence contract for groups; findById emits nothing when no row matches.
     */
    public interface AnimationGroupDao {

        void insert(AnimationGroup animationGroup);

        void insertAll(List<AnimationGroup> animation);

        void delete(AnimationGroup animationGroup);

        void delete();

        Maybe<List<AnimationGroup>> findAll();

        Maybe<AnimationGroup> findById(String id);
    }

    /**
     * As a non-static inner class, each instance needs an enclosing AnimationGroup.
     */
    public class Attributes {
        public String title;
        public String description;
        public int ordinalNumber;
    }

    public class Relationships {
        public TypeIdDto animations;
    }
}
