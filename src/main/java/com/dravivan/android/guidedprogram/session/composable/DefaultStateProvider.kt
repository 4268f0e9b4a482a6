/*
 * Builds a preview CardState with a fixed title and subtitle and a Url thumbnail holding an id
 * from PreviewData.faker.
 */
package com.dravivan.android.guidedprogram.session.composable

import com.dravivan.android.core.common.compose.PreviewData
import kotlin.jvm.internal.Lambda

import unnamed.CardState

internal object DefaultStateInitializer : Lambda<CardState>(0), () -> CardState {

    override fun invoke(): CardState {
        // A new id is requested on each invoke.
        val id = PreviewData.faker.idNumber().valid()
        val thumbnail = ThumbnailImageSource.Url(id)
        return CardState(thumbnail, "Learn the Basics of Meditation", "Expert Guidance • 2 min")
    }
}
