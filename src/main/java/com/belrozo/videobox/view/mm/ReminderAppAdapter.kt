/*
 * Binds the chat app menu adapter to context menu items and resolves shortcut pictures against the
 * current chat session.
 */
package com.belrozo.videobox.view.mm

import android.content.Context
import us.zoom.proguard.ChatAppMenuAdapter
import us.zoom.proguard.ChatAppPictureHelper
import us.zoom.proguard.ChatSession
import us.zoom.proguard.ContextMenuItem

/**
 * Reminder 使用的消息应用适配器。
 */
class ReminderAppAdapter(
    context: Context,
) : ChatAppMenuAdapter<ContextMenuItem>(context) {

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
