package com.dravivan.android.foundation.domain.common;

import com.dravivan.android.foundation.models.BaseModuleDataObject;

/**
 * A home screen module whose content is fixed: its config stays the raw string (written from its
 * callers: the home screen use case builds it for module types it does not parse, and the home
 * screen compares two of them by their text).
 */
public class StaticModuleDataObject extends BaseModuleDataObject {
    public String config;

    public StaticModuleDataObject(String id, String title, String subtext, String moduleType, String config) {
        super(id, title, subtext, moduleType);
        this.config = config;
    }

    public String getConfig() {
        return config;
    }

    @Override
    public String toString() {
        return "StaticModuleDataObject{id=" + id + ", title=" + title + ", subtext=" + subtext
                + ", moduleType=" + moduleType + ", config=" + config + "}";
    }
}
