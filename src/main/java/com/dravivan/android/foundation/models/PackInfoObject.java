/*
 * Plain in-memory holder, not a Realm object, that gathers a pack's name, banner image id,
 * description, state and techniques. Techniques are kept in a map keyed by id, so adding the same
 * technique twice stores it only once.
 */
package com.dravivan.android.foundation.models;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PackInfoObject {

    private String packName;
    private String bannerImageId;
    private String description;
    private UserActivityGroups.PackState state;

    private Map<String, Techniques> techniquesMap;


    public PackInfoObject() {
        techniquesMap = new HashMap<>();
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getBannerImageId() {
        return bannerImageId;
    }

    public void setBannerImageId(String bannerImageId) {
        this.bannerImageId = bannerImageId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UserActivityGroups.PackState getState() {
        return state;
    }

    public void setState(UserActivityGroups.PackState state) {
        this.state = state;
    }

    /**
     * Returns the map's values view, so its order follows the HashMap and not the order in which
     * techniques were added.
     */
    public Collection<Techniques> getTechniquesList() {
        return techniquesMap.values();
    }

    public void addTechnique(Techniques techniqueToAdd) {
        // Null is ignored. For a duplicate id the first technique added wins: adding A and then B,
        // both with id "t1", leaves only A.
        if (techniqueToAdd == null)
            return;

        String techniqueIdToAdd = techniqueToAdd.getId();
        Techniques existingTechniques = techniquesMap.get(techniqueIdToAdd);

        if (existingTechniques == null)
            techniquesMap.put(techniqueIdToAdd, techniqueToAdd);
    }
}
