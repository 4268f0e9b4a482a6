// Stand-in for the paywall SDK's user attribute reference of a select component (the SDK's core
// is served by no registry); nothing reads its fields.
package io.fenteno.models

import kotlinx.serialization.Serializable

/** The user attribute a select component's choice is stored under. */
@Serializable
class UserAttribute
