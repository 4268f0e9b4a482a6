/*
 * Adapts PLYManager.j to a four-argument Kotlin function, casting key, type and source to their
 * declared types while passing value through uncast.
 */
package io.fenteno.managers;

import io.fenteno.storage.userData.PLYUserAttributeSource;
import io.fenteno.storage.userData.PLYUserAttributeType;

import kotlin.jvm.functions.Function4;

public final class c implements Function4 {
    @Override
    public final Object invoke(Object key, Object type, Object value, Object source) {
        return PLYManager.j((String) key, (PLYUserAttributeType) type, value, (PLYUserAttributeSource) source);
    }
}
