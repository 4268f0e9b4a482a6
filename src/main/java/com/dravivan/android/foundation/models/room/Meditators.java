/*
 * Holds one meditator record, with an id, a type and a count of users meditating. setAttributes
 * fills the count from a nested Attributes object. The nested interface declares the data-access
 * contract for these records.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;

import io.reactivex.Single;

public class Meditators implements AttributesInterface {
    public static final String MEDITATOR_TABLE = "Meditator";
    /**
     * Source for usersMeditating; setAttributes is the only code that reads it.
     */
    public Attributes attributes;

    public String id;
    public String type;
    public Integer usersMeditating;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUsersMeditating() {
        return usersMeditating;
    }

    public void setUsersMeditating(Integer usersMeditating) {
        this.usersMeditating = usersMeditating;
    }

    @Override
    public void setAttributes() {
        // A null attributes leaves the current count unchanged.
        if (attributes != null) {
            usersMeditating = attributes.usersMeditating;
        }
    }

    public interface MeditatorsDao {

        Single<List<Meditators>> findAll();

        Single<Meditators> findById(String id);

        void insert(Meditators meditatorsList);

        void insert(List<Meditators> meditatorsList);

        void delete(Meditators meditators);

    }

    public class Attributes {
        public Integer usersMeditating;
    }
}
