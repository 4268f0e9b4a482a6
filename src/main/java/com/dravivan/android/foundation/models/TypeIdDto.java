/*
 * Holds a list of RelationshipTypeId entries and a Links object whose only field is a related link
 * string; @Keep marks both classes to be kept.
 */
package com.dravivan.android.foundation.models;

import androidx.annotation.Keep;

import com.dravivan.android.core.models.RelationshipTypeId;

import java.util.List;

@Keep
public class TypeIdDto {
    /**
     * A non-static inner class, so by the language rules each instance belongs to an enclosing
     * TypeIdDto.
     */
    @Keep
    public class Links {

        public String related;
    }

    public List<RelationshipTypeId> data;
    public Links links;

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
}
