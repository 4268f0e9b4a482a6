/*
 * Names experiment providers; the enum holds one constant, STATSIG.
 */
package com.dravivan.android.common.experimenter

enum class ProviderType {
    STATSIG
}
