/*
 * Checks that separate ZappInfoService instances return the same binder from onBind, whatever
 * intent they are given.
 */
package us.zoom.zapp.ipc.aidl

import android.content.Intent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZappInfoServiceTest {
    @Test
    fun everyClientGetsTheSameBinder() {
        val first = Robolectric.buildService(ZappInfoService::class.java).create().get().onBind(Intent())
        // A null intent still yields that binder, so the result does not depend on the intent.
        val second = Robolectric.buildService(ZappInfoService::class.java).create().get().onBind(null)
        assertSame(first, second)
    }
}
