/*
 * Hosts the challenge overview fragment for one challenge. createIntent stores the challenge id
 * under "ARGS_CHALLENGE_ID", onCreate reads it from that same key, and it passes the id to the
 * fragment under the same key. The home text and back icon both finish the activity.
 */
package com.dravivan.android.ui.feature.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.ui.feature.base.BaseActivity
import com.dravivan.android.ui.feature.challenge.overview.ChallengeOverviewFragment
import kotlinx.android.synthetic.main.activity_challenge.*

class ChallengeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_challenge)
        // getStringExtra gives null if the extra is missing, and that null is then handed to the
        // fragment unchanged.
        val challengeId = intent.getStringExtra("ARGS_CHALLENGE_ID")

        // The fragment is always constructed, but it is passed with ChallengeOverviewFragment.TAG
        // so the helper can look it up by tag.
        addFragmentIfNeeded(
                R.id.fragment_container,
                ChallengeOverviewFragment().apply {
                    arguments = Bundle().apply { putString("ARGS_CHALLENGE_ID", challengeId) }
                },
                ChallengeOverviewFragment.TAG
        )

        setListeners()
    }

    override fun setListeners() {
        homeTextView.setOnClickListener { this.finish() }
        back_iv.setOnClickListener { this.finish() }
    }

    companion object {
        /**
         * The extra key has to match the key read in onCreate, or the fragment gets no id.
         */
        fun createIntent(context: Context, challengeId: String): Intent =
                Intent(context, ChallengeActivity::class.java).apply {
                    putExtra("ARGS_CHALLENGE_ID", challengeId)
                }
    }

}
