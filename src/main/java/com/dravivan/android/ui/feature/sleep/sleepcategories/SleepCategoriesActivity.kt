/*
 * Hosts a SleepCategoriesFragment under a header whose title and title color come from the
 * launching intent's extras. The fragment receives those same extras as its arguments, the back
 * icon gets a BackClickListener, and the status bar is set to a fixed color.
 */
package com.dravivan.android.ui.feature.sleep.sleepcategories

import com.app.android.common.util.ColorUtils
import com.app.android.ui.feature.base.BaseActivity
import com.app.android.ui.feature.sleep.sleepcategories.BackClickListener
import com.app.android.ui.feature.sleep.sleepcategories.SleepCategoriesFragment
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dravivan.android.R
import kotlinx.android.synthetic.main.activity_sleep_category.*

class SleepCategoriesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = SleepCategoriesFragment()
        fragment.arguments = intent?.extras
        setContentView(R.layout.activity_sleep_category)

        // The sleep string is only a default: when extras exist, title is replaced by
        // ARG_TOPIC_NAME even if that key is absent, which leaves it null.
        var title: String? = resources.getString(R.string.sleep)
        var color: String? = null
        intent?.extras?.let {
            title = it.getString("ARG_TOPIC_NAME")
            color = it.getString("ARG_TOPIC_COLOR")
        }
        // Without ARG_TOPIC_COLOR the title falls back to periwinkle_d.
        val colorRes = if (color == null) {
            ContextCompat.getColor(this, R.color.periwinkle_d)
        } else {
            ColorUtils.getWmColorById(color!!)
        }
        setStatusbarColor(ContextCompat.getColor(this, R.color.midnight_b))
        title_tv.text = title
        title_tv.setTextColor(colorRes)
        back_iv.setOnClickListener(BackClickListener(this))
        addFragmentIfNeeded(R.id.fragment_container, fragment, fragment.tag)
    }
}
