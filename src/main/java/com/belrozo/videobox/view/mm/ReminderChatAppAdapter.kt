/*
 * Binds the chat app menu adapter to chat menu items and resolves shortcut pictures against the
 * current chat session.
 */
package com.belrozo.videobox.view.mm

import android.content.Context
import us.zoom.proguard.ChatAppMenuAdapter
import us.zoom.proguard.ChatAppPictureHelper
import us.zoom.proguard.ChatMenuItem
import us.zoom.proguard.ChatSession

/**
 * Reminder 使用的聊天应用适配器。
 */
class ReminderChatAppAdapter(
    context: Context,
) : ChatAppMenuAdapter<ChatMenuItem>(context) {

    /**
     * The picture depends on whichever session ChatSession.current() returns at call time, and the
     * result may be null.
     */
    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String? {
        return ChatAppPictureHelper.getShortcutPicture(
            ChatSession.current(),
            chatAppInfo
        )
    }
}
