/*
 * Entry activity that hands its launching intent to a delegate built on the generated registry,
 * then finishes itself.
 */
package com.dravivan.android.common.deeplinks

import android.os.Bundle

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.airbnb.deeplinkdispatch.DeepLinkHandler

import androidx.appcompat.app.AppCompatActivity

@DeepLinkHandler([AppDeepLinkModule::class])
class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkDelegate = DeepLinkDelegate(AppDeepLinkModuleRegistry())
        deepLinkDelegate.dispatchFrom(this)
        // Finishing right after dispatch keeps this routing activity off the back stack.
        finish()
    }
}
