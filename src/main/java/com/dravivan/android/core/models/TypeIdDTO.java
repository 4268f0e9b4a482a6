/*
 * Data holder pairing a list of RelationshipTypeId entries with a nested links object, exposed
 * through plain getters and setters.
 */
package com.dravivan.android.core.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TypeIdDTO {

    public List<RelationshipTypeId> getData() {
        return data;
    }

    public Links getLinks() {
        return links;
    }

    public void setData(List<RelationshipTypeId> data) {
        this.data = data;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    /**
     * This nested Links, not the package's public Links class, is the links field's type.
     */
    @Keep
    private class Links {
        private String related;

    }

    private List<RelationshipTypeId> data;
    private Links links;
}
