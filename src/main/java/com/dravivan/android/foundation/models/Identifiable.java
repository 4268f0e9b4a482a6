/*
 * Declares a single getId accessor returning a string identifier.
 */
package com.dravivan.android.foundation.models;

public interface Identifiable {
    String getId();
}
