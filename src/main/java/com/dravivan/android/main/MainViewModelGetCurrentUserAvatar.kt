/*
 * Calls the user repository's avatar fetch and ignores anything it returns.
 */
package com.dravivan.android.main

internal suspend fun MainViewModel.getCurrentUserAvatar() {
    userRepository.getUserAvatars()
}
