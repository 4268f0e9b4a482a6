/*
 * Hosts the post-content reflection navigation graph. It is started by one of two intent builders.
 * onViewLoad copies the reflection type from the intent into the view model and then passes every
 * intent extra to the graph's start destination.
 */
package com.dravivan.android.postcontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.databinding.ActivityHostPostContentCompleteReflectionBinding
import com.dravivan.android.postcontent.data.PCCRType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the post-content reflection pages. The wake-up player opens it with a reflection type,
 * the video player with the announcement that it shares.
 */
@AndroidEntryPoint
class PostContentCompleteReflectionHostActivity :
    Hilt_PostContentCompleteReflectionHostActivity<PostContentCompleteReflectionHostViewModel, ActivityHostPostContentCompleteReflectionBinding>() {

    /**
     * The base class uses this layout and viewModelClass to inflate the screen and obtain its view
     * model.
     */
    override val layoutResId: Int = R.layout.activity_host_post_content_complete_reflection
    override val viewModelClass: Class<PostContentCompleteReflectionHostViewModel> =
        PostContentCompleteReflectionHostViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Intents from newIntent carry no type, so the view model gets an empty string in that
        // case.
        viewModel.pccrType = intent.getStringExtra(ARG_PCCR_TYPE) ?: ""
        val navController = findNavController(R.id.postContentCompleteReflectionHostFragment)
        // The intent extras become the start destination's arguments.
        navController.setGraph(navController.navInflater.inflate(R.navigation.post_content_complete_reflection_graph), intent.extras)
    }

    companion object {
        const val ARG_PCCR_TYPE = "pccrType"
        const val ARG_ANNOUNCEMENT_ID = "announcementId"

        /**
         * Stores the enum's name, which onViewLoad reads back as a plain string.
         */
        fun createIntent(context: Context, pccrType: PCCRType): Intent =
            Intent(context, PostContentCompleteReflectionHostActivity::class.java)
                .putExtra(ARG_PCCR_TYPE, pccrType.name)

        /**
         * The announcement id may be null; it reaches the start destination only through the
         * extras passed to setGraph.
         */
        fun newIntent(context: Context, announcementId: String?): Intent =
            Intent(context, PostContentCompleteReflectionHostActivity::class.java)
                .putExtra(ARG_ANNOUNCEMENT_ID, announcementId)
    }
}
