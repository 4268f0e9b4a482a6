package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// All properties, including gap and distribution, come from Stack.
@Serializable
@SerialName("hstack")
class HStack : Stack()
