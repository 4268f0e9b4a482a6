package io.fenteno.storage.userData

/** The type of a user attribute's value, one for each PLYUserAttributeValue subclass. */
enum class PLYUserAttributeType {
    STRING,
    INT,
    FLOAT,
    BOOLEAN,
    DATE,
    INSTANT,
    STRING_ARRAY,
    INT_ARRAY,
    FLOAT_ARRAY,
    BOOLEAN_ARRAY,
}
