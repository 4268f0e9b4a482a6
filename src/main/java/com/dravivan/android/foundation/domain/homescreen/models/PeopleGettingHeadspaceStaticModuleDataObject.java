package com.dravivan.android.foundation.domain.homescreen.models;

import com.dravivan.android.foundation.domain.common.StaticModuleDataObject;

/**
 * The home screen's people-count module: its raw config and the count read from it (written from its
 * callers: the home screen use case builds it with the numberOfPeople of the config, the module holder
 * shows the count, and the home screen compares two of them by their text, count included).
 */
public class PeopleGettingHeadspaceStaticModuleDataObject extends StaticModuleDataObject {
    public long numberOfPeople;

    public PeopleGettingHeadspaceStaticModuleDataObject(String id, String title, String subtext, String moduleType,
            String config, long numberOfPeople) {
        super(id, title, subtext, moduleType, config);
        this.numberOfPeople = numberOfPeople;
    }

    public long getNumberOfPeople() {
        return numberOfPeople;
    }

    @Override
    public String toString() {
        return super.toString() + "{numberOfPeople=" + numberOfPeople + "}";
    }
}
