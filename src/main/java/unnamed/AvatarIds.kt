package unnamed

import com.dravivan.android.R

/**
 * The seven placeholder avatars the group meditation player shows for the people meditating.
 */
object AvatarIds {
    val ids: List<Int> = listOf(
        R.drawable.group_meditation_avatar_1,
        R.drawable.group_meditation_avatar_2,
        R.drawable.group_meditation_avatar_3,
        R.drawable.group_meditation_avatar_4,
        R.drawable.group_meditation_avatar_5,
        R.drawable.group_meditation_avatar_6,
        R.drawable.group_meditation_avatar_7,
    )
}
