/*
 * Handles the broadcast that arrives after the user picks an app to share content with, logs the
 * chosen component, and emits on the repository's broadcaster so that anything listening on it
 * learns that a share completed.
 */
package com.dravivan.android.contentshare.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dravivan.android.core.common.build.BuildVersionValidator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContentShareBroadcastReceiver : Hilt_ContentShareBroadcastReceiver() {

    @Inject lateinit var contentShareRepository: ContentShareRepository

    // Hilt injects the repository before this body runs.
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The chosen-component extra is read only when BuildVersionValidator.isMOrAfter() is true,
        // and it can still be null if the intent carries no such extra; older builds log a fixed
        // placeholder text instead.
        val app = if (BuildVersionValidator.isMOrAfter()) {
            intent.extras?.getString(Intent.EXTRA_CHOSEN_COMPONENT)
        } else {
            "not received"
        }
        println("Content link shared with app $app")
        contentShareRepository.broadcaster.emit()
    }
}
