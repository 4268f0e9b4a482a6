/*
 * Checks image URL building. A width or height that is not positive is left out of the query.
 * Shareable images use the community path, and brightness and corners are appended as query
 * parameters.
 */
package com.dravivan.android.common.utils

import com.dravivan.android.core.common.ui.Corners
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    @Test
    fun contentImageUrlLeavesOutDimensionsThatAreNotPositive() {
        assertEquals(
            "https://api.prod.example/content/media-items/42/download-image?width=300",
            ImageUtils.generateImageUrl("42", 300, 0)
        )
    }

    @Test
    fun shareableImageUrlUsesCommunityPathAndCornersClockwise() {
        // Corners(1, 2, 3, 4) appear in the query as 1, 2, 4, 3, so the last two constructor
        // values trade places. The corners parameter is repeated once per value.
        val config = ImageConfig(isShareable = true, brightness = 5, corners = Corners(1, 2, 3, 4))
        assertEquals(
            "https://api.prod.example/community/shareable-images/7/download-image?height=10&bri=5" +
                "&corners=1&corners=2&corners=4&corners=3",
            ImageUtils.generateImageUrl("7", 0, 10, config)
        )
    }
}
