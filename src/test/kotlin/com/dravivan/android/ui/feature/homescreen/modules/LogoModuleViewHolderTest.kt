/*
 * Checks the logo row's sun image: it keeps a colour filter when bound with a generic module and
 * loses it when bound with a static module. The row holds only the ImageView the holder finds by
 * id.
 */
package com.dravivan.android.ui.feature.homescreen.modules

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.common.StaticModuleDataObject
import com.dravivan.android.foundation.models.BaseModuleDataObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoModuleViewHolderTest {

    @Test
    fun theSunKeepsItsStoneTintUntilStaticModuleDataClearsIt() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val row = FrameLayout(context)
        val sun = ImageView(context).apply { id = R.id.headspaceSunImageView }
        row.addView(sun)
        val holder = HeadSpaceLogoModuleViewHolder(row)

        // An anonymous subclass of the module base with type OTHER, so it is not a
        // StaticModuleDataObject.
        holder.bindData(object : BaseModuleDataObject("1", "t", "s", "OTHER") {})
        assertNotNull(sun.colorFilter)

        // The last argument is a JSON string, and an empty object is enough here.
        holder.bindData(StaticModuleDataObject("2", "t", "s", "LOGO", "{}"))
        assertNull(sun.colorFilter)
    }
}
