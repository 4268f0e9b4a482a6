/*
 * Holds one obstacle group record as public fields with accessors, and declares an insert-only DAO
 * contract. obstacles keeps the group's members as a TypeId list, which the DAO stores as one text
 * column through a type converter rather than as rows linked by key. ordinalNumber is a primitive
 * int, so an unset value is stored as 0 rather than NULL.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the ObstacleGroup table, as its generated DAO writes and reads it.
 */
public class ObstacleGroup {
    public String id;

    public String type;

    public String illustrationMediaId;

    public String name;

    public int ordinalNumber;

    /**
     * Written as NULL whenever the converter returns null for this list.
     */
    public List<TypeId> obstacles;

    public List<TypeId> illustrationMedia;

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

    public String getIllustrationMediaId() {
        return illustrationMediaId;
    }

    public void setIllustrationMediaId(String illustrationMediaId) {
        this.illustrationMediaId = illustrationMediaId;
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

    public List<TypeId> getObstacles() {
        return obstacles;
    }

    public void setObstacles(List<TypeId> obstacles) {
        this.obstacles = obstacles;
    }

    public List<TypeId> getIllustrationMedia() {
        return illustrationMedia;
    }

    public void setIllustrationMedia(List<TypeId> illustrationMedia) {
        this.illustrationMedia = illustrationMedia;
    }

    public interface ObstacleGroupDao {
        void insert(ObstacleGroup obstacleGroup);
    }
}
