/*
 * Wraps a single int as a StatValue; the constructor sets it and getValue reads it.
 */
package com.dravivan.android.foundation.models;

public class NumericalValue implements StatValue {
    public int value;

    public NumericalValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
