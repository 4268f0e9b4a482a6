/*
 * Holds one stored activity group: its display text and three colors, feature flags, a privilege
 * string, and lists of TypeId references to activities, techniques and several kinds of media,
 * plus a timestamp. Besides plain getters and setters, getFirstOrderedActivity resolves the first
 * ordered-activity reference into a stored OrderedActivity by reading that table through the
 * DatabaseHelper. The nested ActivityGroupDao declares inserts, deletes and lookups by id, by id
 * list and by primary collection id.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * Row of the ActivityGroup table, as its generated DAO writes and reads it.
 */
public class ActivityGroup {
    public String id;

    public String type;

    public String name;

    public String description;

    public String primaryColor;

    public String secondaryColor;

    public String tertiaryColor;

    /**
     * A String, not a boolean like the flags below; its text is stored and returned unchanged.
     */
    public String enabled;

    public boolean firstSessionFree;

    public boolean isBasics;

    public boolean isV1;

    public boolean isFeatured;

    public boolean isNew;

    public String privilegeRequirement;

    /**
     * References by type and id, in the order the group lists them; getFirstOrderedActivity reads
     * only element 0.
     */
    public List<TypeId> listOrderedActivities;

    public List<TypeId> listOrderedTechniques;

    public List<TypeId> listBannerMedia;

    public List<TypeId> listPatternMedia;

    public List<TypeId> listTileMedia;

    public List<TypeId> listIconMedia;

    /**
     * A single string, unlike the TypeId lists around it.
     */
    public String primaryGroupCollection;

    public List<TypeId> listIntroMedia;

    public List<TypeId> prerequisiteActivityGroup;

    public List<TypeId> animationMedia;

    /**
     * A long with no unit shown; it is only stored and returned here.
     */
    public long timestamp;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }

    public void setTertiaryColor(String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public boolean isFirstSessionFree() {
        return firstSessionFree;
    }

    public void setFirstSessionFree(boolean firstSessionFree) {
        this.firstSessionFree = firstSessionFree;
    }

    public boolean isBasics() {
        return isBasics;
    }

    public void setBasics(boolean isBasics) {
        this.isBasics = isBasics;
    }

    public boolean isV1() {
        return isV1;
    }

    public void setV1(boolean isV1) {
        this.isV1 = isV1;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getPrivilegeRequirement() {
        return privilegeRequirement;
    }

    public void setPrivilegeRequirement(String privilegeRequirement) {
        this.privilegeRequirement = privilegeRequirement;
    }

    public List<TypeId> getListOrderedActivities() {
        return listOrderedActivities;
    }

    public void setListOrderedActivities(List<TypeId> listOrderedActivities) {
        this.listOrderedActivities = listOrderedActivities;
    }

    public List<TypeId> getListOrderedTechniques() {
        return listOrderedTechniques;
    }

    public void setListOrderedTechniques(List<TypeId> listOrderedTechniques) {
        this.listOrderedTechniques = listOrderedTechniques;
    }

    public List<TypeId> getListBannerMedia() {
        return listBannerMedia;
    }

    public void setListBannerMedia(List<TypeId> listBannerMedia) {
        this.listBannerMedia = listBannerMedia;
    }

    public List<TypeId> getListPatternMedia() {
        return listPatternMedia;
    }

    public void setListPatternMedia(List<TypeId> listPatternMedia) {
        this.listPatternMedia = listPatternMedia;
    }

    public List<TypeId> getListTileMedia() {
        return listTileMedia;
    }

    public void setListTileMedia(List<TypeId> listTileMedia) {
        this.listTileMedia = listTileMedia;
    }

    public List<TypeId> getListIconMedia() {
        return listIconMedia;
    }

    public void setListIconMedia(List<TypeId> listIconMedia) {
        this.listIconMedia = listIconMedia;
    }

    public String getPrimaryGroupCollection() {
        return primaryGroupCollection;
    }

    public void setPrimaryGroupCollection(String primaryGroupCollection) {
        this.primaryGroupCollection = primaryGroupCollection;
    }

    public List<TypeId> getListIntroMedia() {
        return listIntroMedia;
    }

    public void setListIntroMedia(List<TypeId> listIntroMedia) {
        this.listIntroMedia = listIntroMedia;
    }

    public List<TypeId> getPrerequisiteActivityGroup() {
        return prerequisiteActivityGroup;
    }

    public void setPrerequisiteActivityGroup(List<TypeId> prerequisiteActivityGroup) {
        this.prerequisiteActivityGroup = prerequisiteActivityGroup;
    }

    public List<TypeId> getAnimationMedia() {
        return animationMedia;
    }

    public void setAnimationMedia(List<TypeId> animationMedia) {
        this.animationMedia = animationMedia;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The stored entry of the first of the group's ordered activities; null when the group lists
     * none or it is not stored.
     */
    public OrderedActivity getFirstOrderedActivity(DatabaseHelper databaseHelper) {
        // A null list and an empty list both mean there is no first activity, so null is returned
        // before the database is touched.
        if (listOrderedActivities == null || listOrderedActivities.isEmpty()) {
            return null;
        }
        // Only the id of the first reference is used; its type is ignored. If that id is null, no
        // equals call below can match, so the method returns null.
        String firstId = listOrderedActivities.get(0).getId();
        // Loads every OrderedActivity row and scans them in order, rather than querying by id. The
        // read is subscribed on the io scheduler, but blockingGet still blocks this thread until
        // it finishes, so the caller waits for a full table read. Example: with 200 stored rows
        // and the match at position 150, all 200 are loaded and 150 are compared.
        for (OrderedActivity orderedActivity : databaseHelper.getRoomDb().orderedActivityDao().findAll().subscribeOn(Schedulers.io()).blockingGet()) {
            // The first row with an equal id wins; a later row with the same id is never reached.
            if (orderedActivity.getId().equals(firstId)) {
                return orderedActivity;
            }
        }
        // The group names a first activity that is not among the stored rows.
        return null;
    }

    /**
     * Declared queries only. findForIds returns a Flowable, so it can emit more than once, unlike
     * the Maybe lookups.
     */
    public interface ActivityGroupDao {
        void insert(ActivityGroup group);

        void delete(ActivityGroup group);

        Maybe<List<ActivityGroup>> findAll();

        Maybe<ActivityGroup> findById(String id);

        Flowable<List<ActivityGroup>> findForIds(List<String> ids);

        Maybe<List<ActivityGroup>> findAllWithPrimaryGroupCollectionIds(List<String> ids);
    }
}
