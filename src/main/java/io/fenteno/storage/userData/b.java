/*
 * Adapts PLYUserDataStorage.d to a four-argument Kotlin function, casting key, type and source
 * while passing value through unchanged.
 */
package io.fenteno.storage.userData;

import kotlin.jvm.functions.Function4;

public final class b implements Function4 {
    @Override
    public final Object invoke(Object key, Object type, Object value, Object source) {
        return PLYUserDataStorage.d((String) key, (PLYUserAttributeType) type, value, (PLYUserAttributeSource) source);
    }
}
