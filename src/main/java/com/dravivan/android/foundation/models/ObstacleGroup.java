/*
 * Keeps one obstacle group as a Realm row built from a nested payload. setAttributes copies the
 * name, the ordinal number and the illustration media id, and setRelationships converts the
 * obstacles and illustration media references into RealmLists of TypeId. getObstacleList hands the
 * obstacles list to the DatabaseHelper to fetch the matching Obstacle rows, passing ordinalNumber
 * as a field name. As in the other models here, reads go through realmGet$ methods so a
 * Realm-managed proxy can serve them.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.ObstacleGroupRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ObstacleGroup extends RealmObject implements AttributesInterface, RelationshipsInterface,
        ObstacleGroupRealmProxyInterface {

    @PrimaryKey
    private String id;
    private String type;
    private int ordinalNumber;
    private String name;
    private RealmList<TypeId> obstacles;
    /**
     * Both this reference list and illustrationMediaId are stored, but only the id has a public
     * getter.
     */
    private RealmList<TypeId> illustrationMedia;
    private String illustrationMediaId;
    private Attributes attributes;
    private Relationships relationships;

    @Override
    public void setAttributes() {
        // No-op when attributes is null; values from an earlier call remain.
        if(attributes != null) {
            realmSet$illustrationMediaId(attributes.illustrationMediaId);
            realmSet$name(attributes.name);
            realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships() {
        if(relationships != null) {
            // Each relationship that is present replaces its list outright; an absent one keeps
            // what was stored.
            if(relationships.obstacles != null) {
                realmSet$obstacles(DatabaseHelper.convertToRealmList(relationships.obstacles.getData()));
            }
            if(relationships.illustrationMedia != null) {
                realmSet$illustrationMedia(DatabaseHelper.convertToRealmList(relationships.illustrationMedia.getData()));
            }
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getIllustrationMediaId() {
        return realmGet$illustrationMediaId();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    /**
     * Passes the stored TypeId list, the Obstacle class and "ordinalNumber", the name of
     * Obstacle's ordinal field, to getTypeIdsFromDbSafe; the rows come back as a List typed to
     * Obstacle.
     */
    public List<Obstacle> getObstacleList(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDbSafe(realmGet$obstacles(), Obstacle.class, "ordinalNumber");
    }

    private class Attributes {
        private String type;
        private String id;
        private String illustrationMediaId;
        private int ordinalNumber;
        private String name;
    }

    /**
     * Null fields mean the relationship was absent from the payload.
     */
    private class Relationships {
        private TypeIdDTO obstacles;
        private TypeIdDTO illustrationMedia;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$illustrationMedia() {
        return illustrationMedia;
    }

    @Override
    public String realmGet$illustrationMediaId() {
        return illustrationMediaId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$obstacles() {
        return obstacles;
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
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$illustrationMedia(RealmList value) {
        this.illustrationMedia = value;
    }

    @Override
    public void realmSet$illustrationMediaId(String value) {
        this.illustrationMediaId = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$obstacles(RealmList value) {
        this.obstacles = value;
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
