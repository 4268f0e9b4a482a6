/*
 * Shows a screen whose title text and colour come from launch intent extras, and which hosts a
 * fragment built from those same extras. newIntent writes the keys that onCreate reads, so the two
 * must stay in step.
 */
package com.dravivan.android.ui.feature.sleeptabv2.sleepcategories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravivan.android.R
import com.dravivan.android.ui.feature._base.BaseActivity

class SleepCategoriesActivity : BaseActivity() {

    companion object {
        /**
         * These extra keys must match the ones read in onCreate, and topicColor is later passed to
         * TopicColors.parse.
         */
        fun newIntent(context: Context, topicName: String, topicid: String, topicColor: String): Intent {
            return Intent(context, SleepCategoriesActivity::class.java)
                .putExtra("ARG_TOPIC_ID", topicid)
                .putExtra("ARG_TOPIC_NAME", topicName)
                .putExtra("ARG_TOPIC_COLOR", topicColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = if (intent == null) null else intent.extras
        // The fragment gets the whole extras bundle, which is null when the activity is started
        // without extras.
        val sleepCategoriesFragment = SleepCategoriesFragmentFactory.create(bundle)
        setContentView(R.layout.activity_sleep_category)
        // This default title is kept only when there are no extras; if extras exist but lack the
        // name key, the title becomes null.
        var topicName: String? = resources.getString(R.string.sleep)
        var topicColorID: String? = null
        if (intent != null && intent.extras != null) {
            val extras = intent.extras!!
            topicName = extras.getString("ARG_TOPIC_NAME")
            topicColorID = extras.getString("ARG_TOPIC_COLOR")
        }
        // A null colour ID, from missing extras or a missing key, falls back to the periwinkle_d
        // resource.
        val topicColor = if (topicColorID == null) ContextCompat.getColor(this, R.color.periwinkle_d) else TopicColors.parse(topicColorID)

        setStatusbarColor(ContextCompat.getColor(this, R.color.midnight_b))

        val title_tv = findViewById<TextView>(R.id.title_tv)
        title_tv.text = topicName

        title_tv.setTextColor(topicColor)

        findViewById<View>(R.id.back_iv).setOnClickListener(BackClickListener(this))

        addFragmentIfNeeded(R.id.fragment_container, sleepCategoriesFragment, sleepCategoriesFragment.tag)

    }
}
