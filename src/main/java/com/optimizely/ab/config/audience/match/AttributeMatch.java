package com.optimizely.ab.config.audience.match;

abstract public class AttributeMatch<T> implements Match {

    /**
     * Evaluate this matcher against the given value.
     *
     * @param value the value to match
     *
     * @return true -  if it's a match
     *         false - if it doesn't match
     *         null -  if the value is invalid for this matcher
     */
    @Override
    abstract public Boolean eval(Object value);

    public T castToValueType(Object value, Object defaultValue) {
        try {
            // null values
            if (value == null) {
                return null;
            }

            // defaultValue is the same class as the attribute value
            if (value.getClass().isInstance(defaultValue)) {
                return (T) value;
            }

            // numbers
            if (value instanceof Number) {
                // Any two Number subclasses count as compatible, so an Integer attribute can be
                // compared against a Double condition.
                if (defaultValue instanceof Number) {
                    return (T)value;
                }
            }
            return null;
        } catch (Exception e) {
            // Any failure is reported as null, meaning the value is invalid for this matcher.
            return null;
        }
    }
}
