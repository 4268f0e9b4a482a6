package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// All properties come from ParentComponent; a frame is serialized as a "zstack".
@Serializable
@SerialName("zstack")
internal class Frame : ParentComponent()
