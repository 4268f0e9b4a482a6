/*
 * Stores an ordered group of animations, with a title and a description, as a Realm object; it
 * keeps only TypeId references to its members. setAttributes copies title, description and
 * ordinalNumber out of the nested Attributes holder. setRelationships converts the animations
 * relationship into a RealmList of TypeId. getAnimations then hands those references to a
 * DatabaseHelper, which loads the matching Animation records.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmList;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.AnimationGroupRealmProxyInterface;

import java.util.List;

public class AnimationGroup extends RealmObject implements AttributesInterface, RelationshipsInterface, AnimationGroupRealmProxyInterface {

    private String id;

    private String type;

    private String title;

    private String description;

    private int ordinalNumber;

    /**
     * This list holds references only; the Animation records are looked up in getAnimations.
     */
    private RealmList<TypeId> animations;

    private Attributes attributes;

    private Relationships relationships;

    @Override
    public void setAttributes() {
        // A null holder leaves all three fields as they were. Otherwise each field is overwritten,
        // and an ordinal the holder never set becomes 0.
        if (attributes != null) {
            realmSet$title(attributes.title);
            realmSet$description(attributes.description);
            realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships() {
        // The holder and its animations DTO must both be present. If either is missing, the stored
        // reference list is kept rather than cleared.
        if (this.relationships != null && this.relationships.animations != null) {
            realmSet$animations(DatabaseHelper.convertToRealmList(this.relationships.animations.getData()));
        }
    }

    public AnimationGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * The records are loaded through DatabaseHelper.getTypeIdsFromDbSafe, which gets the stored
     * references, the Animation class and the name "ordinalNumber". That name must match
     * Animation's field, so renaming the field means changing this string. If setRelationships
     * never stored a list, the references passed in are null.
     */
    public List<Animation> getAnimations(DatabaseHelper dbHelper) {
        List<Animation> animations = dbHelper.getTypeIdsFromDbSafe(realmGet$animations(), Animation.class, "ordinalNumber");
        return animations;
    }

    /**
     * Contains the attribute fields which are mapped to DB values.
     */
    private class Attributes {

        private String title;

        private String description;

        private int ordinalNumber;
    }

    /**
     * Container for all the relationship items.
     */
    private class Relationships {

        private TypeIdDTO animations;
    }

    @Override
    public RealmList realmGet$animations() {
        return animations;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$animations(RealmList animations) {
        this.animations = animations;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$ordinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
