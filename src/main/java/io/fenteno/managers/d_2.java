/*
 * Adapts PLYManager.g to a two-argument Kotlin function, casting key to String and source to
 * PLYUserAttributeSource.
 */
package io.fenteno.managers;

import io.fenteno.storage.userData.PLYUserAttributeSource;

import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2 {
    @Override
    public final Object invoke(Object key, Object source) {
        return PLYManager.g((String) key, (PLYUserAttributeSource) source);
    }
}
