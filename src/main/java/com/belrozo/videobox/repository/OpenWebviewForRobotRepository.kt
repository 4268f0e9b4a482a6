/*
 * Carries out robot webview requests by forwarding them to the messenger and message template
 * taken from the injected instance. sendCommand works out the command kind from its type code and
 * its data class, then hands the unpacked fields to the matching template or session call.
 */
package com.belrozo.videobox.repository

import us.zoom.proguard.AddonCommand
import us.zoom.proguard.AddonCommandData
import us.zoom.proguard.ButtonCommand
import us.zoom.proguard.ButtonCommandData
import us.zoom.proguard.IOpenWebviewForRobotRepository
import us.zoom.proguard.RobotCommandBo
import us.zoom.proguard.RobotCommandData
import us.zoom.proguard.ShortcutCommand
import us.zoom.proguard.ShortcutCommandData
import us.zoom.proguard.ZoomInstance

/**
 * Messenger and template are fetched on each use. While either is unavailable, calls that need
 * it are no-ops.
 */
class OpenWebviewForRobotRepository(private val inst: ZoomInstance) : IOpenWebviewForRobotRepository {

    /**
     * Arguments pass through unchanged, and the result is null when there is no messenger.
     */
    override fun getChatAppShortcutAction(robotJid: String, actionId: String, actionType: Int): String? {
        return messenger?.getChatAppShrotcutAction(robotJid, actionId, actionType)
    }

    /**
     * Type codes 0 and 1 mean a shortcut, 2 a button and 3 an addon. The data must also be the
     * matching class, so a code paired with the wrong data, or an unknown code, sends nothing.
     */
    override fun sendCommand(bo: RobotCommandBo<out RobotCommandData>) {
        when (bo.getType()) {
            0, 1 -> {
                if (bo.getData() is ShortcutCommandData) {
                    sendShortcut((bo.getData() as ShortcutCommandData).getCommand())
                }
            }
            2 -> {
                if (bo.getData() is ButtonCommandData) {
                    sendButton((bo.getData() as ButtonCommandData).getCommand())
                }
            }
            3 -> {
                if (bo.getData() is AddonCommandData) {
                    sendAddon((bo.getData() as AddonCommandData).getCommand())
                }
            }
        }
    }

    override fun clearWebhookCallbackID() {
        messageTemplate?.clearWebhookCallbackID()
    }

    private fun sendShortcut(command: ShortcutCommand) {
        messageTemplate?.sendShortcutCommand(
            command.getSessionId(), command.getRobotJid(), command.getCommandId(), command.getCommandText(),
            command.getParams().get(), command.getThreadId(), command.getOwnerJid(), command.getPayload(), command.getActionType()
        )
    }

    private fun sendButton(command: ButtonCommand) {
        messageTemplate?.sendButtonCommand(
            command.getSessionId(), command.getMessageId(), command.getRobotJid(), command.getButtonValue(), command.getButtonText(), command.getEventId()
        )
    }

    private fun sendAddon(command: AddonCommand) {
        // Unlike shortcuts and buttons, addons are sent through the session found by id, and
        // nothing is sent if that session is unknown.
        messenger?.getSessionById(command.getSessionId())?.sendAddonCommand(command.getCommand(), command.getPayload())
    }

    private val messenger
        get() = inst.getZoomMessenger()

    private val messageTemplate
        get() = inst.getZoomMessageTemplate()

}
