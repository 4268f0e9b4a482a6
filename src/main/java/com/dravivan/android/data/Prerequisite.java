/*
 * Maps a prerequisite record with its own id, a pack id, a name and a foreign reference to a Pack,
 * for ORMLite and Java serialization.
 */
package com.dravivan.android.data;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Prerequisite implements Serializable {

    @DatabaseField(id = true)
    private String prerequisiteId;

    @DatabaseField
    private String packId;

    @DatabaseField
    private String name;

    /**
     * ORMLite stores this as the referenced Pack's id.
     */
    @DatabaseField (foreign = true)
    private Pack pack;

    public String getPackId() {
        return packId;
    }

    public String getName() {
        return name;
    }

    public Pack getPack() {
        return pack;
    }

    public void setPrerequisiteId(String prerequisiteId) {
        this.prerequisiteId = prerequisiteId;
    }

    public void setPack(Pack pack) {
        this.pack = pack;
    }
}
