/*
 * Holds one obstacle record as public fields with accessors, and declares a DAO contract of an
 * insert and a lookup by id. The DAO reads and writes the fields directly, so each name must keep
 * matching its column there. The group and the audio item each appear twice, as a single id string
 * and as a TypeId list. These are stored in separate columns, and nothing shown keeps them in
 * agreement.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the Obstacle table, as its generated DAO writes and reads it.
 */
public class Obstacle {
    public String id;

    public String type;

    public String audioMediaItemId;

    public String obstacleGroupId;

    public String name;

    /**
     * Primitive int, so it defaults to 0 and is never stored as NULL.
     */
    public int ordinalNumber;

    public List<TypeId> obstacleGroup;

    public List<TypeId> audioMediaItem;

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

    public String getAudioMediaItemId() {
        return audioMediaItemId;
    }

    public void setAudioMediaItemId(String audioMediaItemId) {
        this.audioMediaItemId = audioMediaItemId;
    }

    public String getObstacleGroupId() {
        return obstacleGroupId;
    }

    public void setObstacleGroupId(String obstacleGroupId) {
        this.obstacleGroupId = obstacleGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public List<TypeId> getObstacleGroup() {
        return obstacleGroup;
    }

    public void setObstacleGroup(List<TypeId> obstacleGroup) {
        this.obstacleGroup = obstacleGroup;
    }

    public List<TypeId> getAudioMediaItem() {
        return audioMediaItem;
    }

    public void setAudioMediaItem(List<TypeId> audioMediaItem) {
        this.audioMediaItem = audioMediaItem;
    }

    public interface ObstacleDao {
        void insert(Obstacle obstacle);

        /**
         * As the DAO here implements it, this emits the first row with this id or completes empty
         * when none exists, and the query runs on subscription.
         */
        Maybe<Obstacle> findById(String id);
    }
}
