/*
 * Holds one obstacle as a Realm row filled from a nested payload. setAttributes copies the name,
 * the ordinal number and the two related ids as plain strings, while setRelationships builds
 * RealmLists of TypeId references from the payload's relationship data. Getters read the flat
 * copies through realmGet$ methods. getObstacleGroup turns the stored group id into an
 * ObstacleGroup by a lookup on the DatabaseHelper. Both setters must run after the payload fields
 * are filled for the getters to see its values.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.ObstacleRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Obstacle extends RealmObject implements AttributesInterface, RelationshipsInterface,
        ObstacleRealmProxyInterface {

    @PrimaryKey
    private String id;
    private String type;
    private int ordinalNumber;
    private String name;
    /**
     * The group reference is kept twice: as this list from the relationships, and as
     * obstacleGroupId from the attributes. The lookup below uses only the id.
     */
    private RealmList<TypeId> obstacleGroup;
    private RealmList<TypeId> audioMediaItem;
    private String obstacleGroupId;
    private String audioMediaItemId;
    private Attributes attributes;
    private Relationships relationships;

    @Override
    public void setAttributes() {
        // Does nothing when no attributes arrived, so earlier stored values stay.
        if(attributes != null) {
            realmSet$name(attributes.name);
            realmSet$audioMediaItemId(attributes.audioMediaItemId);
            realmSet$obstacleGroupId(attributes.obstacleGroupId);
            realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships() {
        if(relationships != null) {
            // The payload field is the plural obstacleGroups but lands in the singular
            // obstacleGroup list; a missing relationship leaves the current list as it was.
            if(relationships.obstacleGroups != null) {
                realmSet$obstacleGroup(DatabaseHelper.convertToRealmList(relationships.obstacleGroups.getData()));
            }
            if(relationships.audioMediaItem != null) {
                realmSet$audioMediaItem(DatabaseHelper.convertToRealmList(relationships.audioMediaItem.getData()));
            }
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getAudioMediaItemId() {
        return realmGet$audioMediaItemId();
    }

    public String getObstacleGroupId() {
        return realmGet$obstacleGroupId();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * ObstacleGroup.getObstacleList passes this field's name, "ordinalNumber", to its lookup.
     */
    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    /**
     * Looks up by the attribute id rather than the obstacleGroup list, so it depends on
     * setAttributes having run; the result comes from the helper's getFromDbByIdSafe.
     */
    public ObstacleGroup getObstacleGroup(DatabaseHelper databaseHelper) {
        return databaseHelper.getFromDbByIdSafe(ObstacleGroup.class, realmGet$obstacleGroupId());
    }

    private class Attributes {
        private String type;
        private String id;
        private String obstacleGroupId;
        private String name;
        private String audioMediaItemId;
        private int ordinalNumber;
    }

    /**
     * Null fields mean the relationship was absent from the payload, and setRelationships skips
     * them.
     */
    private class Relationships {
        private TypeIdDTO obstacleGroups;
        private TypeIdDTO audioMediaItem;
    }

    @Override
    public RealmList realmGet$audioMediaItem() {
        return audioMediaItem;
    }

    @Override
    public String realmGet$audioMediaItemId() {
        return audioMediaItemId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$obstacleGroup() {
        return obstacleGroup;
    }

    @Override
    public String realmGet$obstacleGroupId() {
        return obstacleGroupId;
    }

    @Override
    public int realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$audioMediaItem(RealmList value) {
        this.audioMediaItem = value;
    }

    @Override
    public void realmSet$audioMediaItemId(String value) {
        this.audioMediaItemId = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$obstacleGroup(RealmList value) {
        this.obstacleGroup = value;
    }

    @Override
    public void realmSet$obstacleGroupId(String value) {
        this.obstacleGroupId = value;
    }

    @Override
    public void realmSet$ordinalNumber(int value) {
        this.ordinalNumber = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
