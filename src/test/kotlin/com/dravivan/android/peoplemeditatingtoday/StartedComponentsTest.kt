/*
 * Asks Robolectric's package manager, which reads the app's merged manifest, whether the started
 * components are declared. The checks cover the people meditating today activity, the share
 * receiver, exactly one receiver for the push action, and the file provider together with its
 * paths metadata. A missing declaration makes a lookup return null, and for the push action a
 * missing or extra receiver makes single() throw.
 */
package com.dravivan.android.peoplemeditatingtoday

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.braze.BrazeBroadcastReceiver
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver
import com.dravivan.android.core.common.files.GenericFileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the app starts or sends to is declared: the splash's screen, the share and push receivers, and
 * the file provider of the shareable images.
 */
@RunWith(RobolectricTestRunner::class)
class StartedComponentsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theSplashScreenAndTheReceiversResolve() {
        assertNotNull(context.packageManager.resolveActivity(Intent(context, PeopleMeditatingTodayActivity::class.java), 0))
        assertNotNull(context.packageManager.getReceiverInfo(ComponentName(context, ContentShareBroadcastReceiver::class.java), 0))
        // The push action is the package name plus a fixed suffix; setPackage limits the query to
        // this app, and single() requires exactly one matching receiver.
        val push = Intent(context.packageName + ".intent.APPBOY_PUSH_RECEIVED").setPackage(context.packageName)
        assertEquals(
            BrazeBroadcastReceiver::class.java.name,
            context.packageManager.queryBroadcastReceivers(push, 0).single().activityInfo.name,
        )
        // GET_META_DATA is needed for metaData to be filled; the paths entry is checked only as an
        // int resource id.
        val provider = context.packageManager.resolveContentProvider(GenericFileProvider.getAuthority(context), PackageManager.GET_META_DATA)
        assertEquals(GenericFileProvider::class.java.name, provider?.name)
        assertNotNull(provider?.metaData?.getInt("android.support.FILE_PROVIDER_PATHS"))
    }
}
