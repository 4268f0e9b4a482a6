// Stand-in for the paywall SDK's select component type (the SDK's core is served by no
// registry): only the single choice that a select falls back to.
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
enum class SelectType {
    UNIQUE,
}
