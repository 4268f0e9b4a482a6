/*
 * Declares one no-argument void setRelationships method for implementing types.
 */
package com.dravivan.android.foundation.models;

public interface RelationshipsInterface {
    void setRelationships();
}
