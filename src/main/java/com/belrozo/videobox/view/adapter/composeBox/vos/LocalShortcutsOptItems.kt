/*
 * Gives each composer shortcut a fixed ShortcutOptItem, built from an Int type code, a string
 * resource and a drawable resource, and maps between codes and entries. fromType turns a stored
 * code back into its entry. getVideoShortcutAccording2Phone picks one of the two video entries by
 * phone capability.
 */
package com.belrozo.videobox.view.adapter.composeBox.vos

import us.zoom.proguard.ShortcutOptItem
import us.zoom.videomeetings.R

/**
 * Each entry owns one ShortcutOptItem. Its first constructor argument is the code that fromType
 * matches on, so the two must be changed together.
 */
enum class LocalShortcutsOptItems(val optItem: ShortcutOptItem) {
    CAMERA(
        ShortcutOptItem(
            3,
            R.string.zm_mm_opt_camera,
            R.drawable.zm_mm_opt_panel_camera_icon_big,
        )
    ),
    PHOTO(
        ShortcutOptItem(
            2,
            R.string.zm_mm_opt_photo,
            R.drawable.zm_mm_opt_panel_pic_icon,
        )
    ),
    FILE(
        ShortcutOptItem(
            9,
            R.string.zm_mm_opt_file,
            R.drawable.zm_mm_opt_panel_file_icon,
        )
    ),
    GIF(
        ShortcutOptItem(
            10,
            R.string.zm_mm_opt_gif,
            R.drawable.zm_mm_opt_panel_gif_icon,
        )
    ),
    VIDEO_CALL(
        ShortcutOptItem(
            4,
            R.string.zm_mm_opt_video_call,
            R.drawable.zm_mm_opt_panel_videocall_icon,
        )
    ),
    /**
     * Uses the same icon as VIDEO_CALL and INVITE_TO_MEETING, so only the code and the label tell
     * these entries apart.
     */
    VIDEO_MEETING(
        ShortcutOptItem(
            5,
            R.string.zm_btn_video_meet_272402,
            R.drawable.zm_mm_opt_panel_videocall_icon,
        )
    ),
    PHONE_CALL(
        ShortcutOptItem(
            6,
            R.string.zm_btn_audio_call_and_pbx_call,
            R.drawable.zm_mm_opt_panel_voicecall_icon,
        )
    ),
    AUDIO_CALL(
        ShortcutOptItem(
            7,
            R.string.zm_btn_audio_meet_272402,
            R.drawable.zm_mm_opt_panel_audio_meet_icon,
        )
    ),
    VIDEO_MESSAGE(
        ShortcutOptItem(
            8,
            R.string.zm_mm_opt_record_video_359510,
            R.drawable.zm_mm_opt_panel_record_video_icon,
        )
    ),
    INVITE_TO_MEETING(
            ShortcutOptItem(
                    11,
                    R.string.zm_mm_opt_invite_to_meeting_66217,
                    R.drawable.zm_mm_opt_panel_videocall_icon,
            )
    ),
    CUSTOM(
        ShortcutOptItem(
            65535,
            R.string.zm_mm_opt_customize,
            R.drawable.zm_mm_opt_panel_custom_icon,
        )
    ),
    /**
     * Passes 0 for both resource arguments, unlike every other entry.
     */
    SCREEN_SHARE(
        ShortcutOptItem(
            12,
            0,
            0
        )
    );

    companion object {
        /**
         * JvmStatic lets Java call this directly on the enum class, while fromType needs the
         * Companion qualifier from Java.
         */
        @JvmStatic
        fun getVideoShortcutAccording2Phone(canMakePhoneCall: Boolean): ShortcutOptItem {
            // For example, true yields the item with code 4 and false yields the item with code 5.
            return if (canMakePhoneCall)
                VIDEO_CALL.optItem
            else
                VIDEO_MEETING.optItem
        }

        fun fromType(type: Int): LocalShortcutsOptItems? {
            // Covers all twelve codes used by the entries. Any other value, such as 0 or 1, yields
            // null, and 65535 gives CUSTOM.
            return when (type) {
                3 -> CAMERA
                2 -> PHOTO
                9 -> FILE
                4 -> VIDEO_CALL
                5 -> VIDEO_MEETING
                7 -> AUDIO_CALL
                6 -> PHONE_CALL
                65535 -> CUSTOM
                10 -> GIF
                8 -> VIDEO_MESSAGE
                11 -> INVITE_TO_MEETING
                12 -> SCREEN_SHARE
                else -> null
            }
        }
    }
}
