/*
 * Compares a candidate with the stored number as doubles, but only when nh3.w0 accepts it;
 * otherwise, or if anything throws, eval returns null instead of false.
 */
package com.optimizely.ab.config.audience.match;

import unnamed.nh3;

public class ExactNumberMatch extends AttributeMatch<Number> {
    public Number value;

    public ExactNumberMatch(Number value) {
        this.value = value;
    }

    @Override
    public Boolean eval(Object value) {
        try {
            if (nh3.w0(value)) {
                return this.value.doubleValue() == castToValueType(value, this.value).doubleValue();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
