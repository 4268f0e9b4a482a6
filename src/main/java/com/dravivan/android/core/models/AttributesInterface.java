/*
 * Declares a single no-argument hook, setAttributes, for implementers to supply.
 */
package com.dravivan.android.core.models;

public interface AttributesInterface {

    void setAttributes();
}
