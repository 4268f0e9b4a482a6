/*
 * Shows a run of day loop cards in a ViewPager2 that only the view model moves, and opens the
 * player when asked. createComponent reads the launch extras into a DayloopModule and injects the
 * activity before the view loads. onViewLoad wires the pager and turns view-model events into page
 * steps or PlayerActivity launches. Each selected page writes a one-based position and button
 * label back to the view model's state. A player started for result with request code 100 makes
 * the view model recheck whether all cards are loaded once it returns.
 */
package com.dravivan.android.dayloop

import android.content.Intent
import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseActivity
import com.dravivan.android.common.content.domain.ContentActivityCard
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.models.PlayerMetadata

import unnamed.DayloopAdapter
import unnamed.DayloopBinding
import unnamed.DayloopModule
import unnamed.DayloopState.Event

class DayloopActivity : BaseActivity<DayloopViewModel, DayloopBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_dayloop

    override fun getViewModelClass(): Class<out DayloopViewModel> = DayloopViewModel::class.java

    override fun createComponent() {
        with(App.app.component) {
            // Extras must exist; activityId, activityGroupId, contentId and contentType are
            // required and throw when absent, while authorId and playerMetadata may be null.
            with(intent.extras!!) {
                val activityId = getString("activityId")!!
                val activityGroupId = getString("activityGroupId")!!
                val authorId = getString("authorId")
                val contentId = getString("contentId")!!
                val contentType = getSerializable("contentType") as ContentInfoSkeletonDb.ContentType
                val playerMetadata = getParcelable<PlayerMetadata>("playerMetadata")
                createDayloopSubComponent(
                    module = DayloopModule(activityId, activityGroupId, authorId, contentId, contentType, playerMetadata)
                ).inject(this@DayloopActivity)
            }
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        errorOfflineBannerSupported = false
        viewBinding.warmUpCardsViewPager.apply {
            adapter = DayloopAdapter(viewModel)
            // Swiping is off, so pages change only through ScrollBack and ScrollForward events.
            isUserInputEnabled = false
        }
        setupViewPager()
        viewModel.state.events.observe(this) {
            when (it) {
                Event.ScrollBack -> {
                    with(viewBinding.warmUpCardsViewPager) {
                        currentItem -= 1
                    }
                }
                Event.ScrollForward -> {
                    with(viewBinding.warmUpCardsViewPager) {
                        // The forward step is posted to the pager's queue and runs after work
                        // already pending there.
                        post {
                            currentItem += 1
                        }
                    }
                }
                is Event.OpenPlayer -> {
                    // With finishCurrent the player replaces this screen; otherwise it returns
                    // here with request code 100.
                    if (it.finishCurrent) {
                        finish()
                        startActivity(PlayerActivity.createIntent(this, it.activityId, viewModel.state.playerMetadata))
                    } else {
                        startActivityForResult(PlayerActivity.createIntent(this, it.activityId, viewModel.state.playerMetadata), 100)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            viewModel.checkAllCardsLoaded()
        }
    }

    private fun setupViewPager() {
        viewBinding.warmUpCardsViewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            with(viewModel.state) {
                // Shown position is one-based: page 0 stores 1.
                currentPosition.value = position + 1
                // cards must already hold an entry at position; video cards get the watch-later
                // label, all others the continue label.
                buttonText.value = if (cards.value!![position].activityCard.cardType == ContentActivityCard.CardType.VIDEO) {
                    R.string.tap_watch_later
                } else R.string.tap_continue
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so page changes stop reaching the view model.
        viewBinding.warmUpCardsViewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
