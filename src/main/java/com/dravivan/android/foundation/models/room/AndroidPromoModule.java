/*
 * Holds one stored promo module row of four strings (id, type, headline and button copy) with
 * plain getters and setters. Its nested DAO declares only an insert, so nothing here reads rows
 * back.
 */
package com.dravivan.android.foundation.models.room;

import java.util.List;

/**
 * Row of the AndroidPromoModule table, as its generated DAO writes and reads it.
 */
public class AndroidPromoModule {
    public String id;

    public String type;

    public String headline;

    /**
     * Stored in the button_copy column by the DAO.
     */
    public String buttonCopy;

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

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getButtonCopy() {
        return buttonCopy;
    }

    public void setButtonCopy(String buttonCopy) {
        this.buttonCopy = buttonCopy;
    }

    public interface AndroidPromoModuleDao {
        void insert(AndroidPromoModule androidPromoModule);
    }
}
