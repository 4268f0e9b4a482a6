/*
 * Animates one user's reaction inside a list row from a coroutine, then reports it to the holder's
 * listener.
 */
package com.dravivan.android.player.groupmeditationreactions.userlist

import com.dravivan.android.core.common.extensions.fadeVisibility
import kotlinx.coroutines.delay
import unnamed.GroupMeditationUser
import unnamed.GroupMeditationUserViewHolder
import kotlin.random.Random

// Waits a random time, then plays the user's reaction animation and shows its label.
suspend fun GroupMeditationUserViewHolder.animateUserReaction(
    user: GroupMeditationUser
) {
    // Random.nextLong(300L) yields 0 to 299 ms, staggering rows that start at the same moment.
    delay(Random.nextLong(300L))
    with(binding.animationView) {
        setAnimation(user.reaction.lottieFile)
        playAnimation()
    }
    val label = user.reaction.label
    // Skipped for NONE, whose label is 0.
    if (label != 0) {
        binding.reactionLabel.text = binding.root.resources.getString(label)
        binding.reactionLabel.fadeVisibility(0, 300L)
    }
    // Runs once the animation has been started, not when it finishes, and whether or not a label
    // was shown.
    listener.onUserReactionAnimated(user)
}
