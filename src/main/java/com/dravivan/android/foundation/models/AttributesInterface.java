/*
 * Declares one no-argument void setAttributes method for implementing types.
 */
package com.dravivan.android.foundation.models;

public interface AttributesInterface {
    void setAttributes();
}
