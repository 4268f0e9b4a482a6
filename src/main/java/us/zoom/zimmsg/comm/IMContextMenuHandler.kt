/*
 * Builds and shows the context menu for a chat message. onShowContextMenu closes any open menu and
 * gets candidate items from getMenuItems. It keeps only the items allowed by the policy's menu
 * config, or by the registered action handlers. It then adds items from the config's extra
 * providers, sorts the list by action code and shows it in a dialog whose taps go to
 * onMenuItemClick. The dialog is kept in contextMenuDialog so the next call can dismiss it.
 */
package us.zoom.zimmsg.comm

import android.graphics.Rect
import android.view.View

import androidx.fragment.app.FragmentActivity

import us.zoom.proguard.BaseMenuAdapter
import us.zoom.proguard.BaseMessageContextMenuHandler
import us.zoom.proguard.ChatAppUtils
import us.zoom.proguard.ChatMsgOpMenuManager
import us.zoom.proguard.ContextMenuDialog
import us.zoom.proguard.ContextMenuDialogBuilder
import us.zoom.proguard.ContextMenuPolicy
import us.zoom.proguard.MenuActionRegistry
import us.zoom.proguard.MenuParamFactory
import us.zoom.proguard.MessageContextMenuListener
import us.zoom.proguard.MessageMenuContexts
import us.zoom.proguard.MessageMenuItem
import us.zoom.proguard.MessengerContext
import us.zoom.proguard.MessengerInstances
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.view.mm.MessageItem

class IMContextMenuHandler(msgContext: MessengerContext, actionRegistry: MenuActionRegistry?, private val policy: ContextMenuPolicy) : BaseMessageContextMenuHandler(msgContext, actionRegistry), MessageContextMenuListener {

    /**
     * Changes only how a chat app shortcut picture is found, using the current messenger instance.
     */
    class ContextMenuAdapter(activity: ZMActivity) : BaseMenuAdapter<MessageMenuItem>(activity) {
        override fun getChatAppShortCutPicture(appInfo: Any?): String {
            return ChatAppUtils.getChatAppShortCutPicture(MessengerInstances.getMessengerInst(), appInfo)
        }
    }

    override fun onEmojiClick(view: View?, position: Int, message: MessageItem, emojiName: String?, svgURL: CharSequence?) {
    }

    override fun onItemClick(message: MessageItem?, position: Int) {
    }

    override fun onShowContextMenu(message: MessageItem?): Boolean {
        // Runs before the null check, so even a rejected call closes the previous menu.
        dismissContextMenu()
        if (message == null) return false

        val activity = getHostActivity() ?: return false

        // Null when the host is not a ZMActivity, in which case no menu is shown.
        val allowedMenus = getMenuItems(activity, message) ?: return false

        val base = policy.getMenuConfig()
        // An item survives if its action is common, or listed for this message type; a type with
        // no entry keeps only the common actions.
        if (base.isCustomMenu()) {
            allowedMenus.retainAll { item: MessageMenuItem ->
                base.getCommonActions().contains(item.action) || base.getActionsByMessageType()[message.messageType]?.contains(item.action) == true
            }
        } else {
            // With no registry this is null, so the filter below removes every item.
            val supports = actionRegistry?.getActionHandlers()?.keys
            allowedMenus.retainAll { item: MessageMenuItem ->
                supports?.contains(item.action) == true
            }
        }

        // Added after filtering, so provider items bypass it; providers returning null add
        // nothing.
        base.getExtraItemProviders().forEach { provider ->
            provider(message)?.let { allowedMenus.add(it) }
        }

        val adapter = ContextMenuAdapter(activity)
        // Ascending by action code, for example 3 before 10.
        allowedMenus.sortWith { l, r -> l.action - r.action }
        adapter.addAll(allowedMenus)

        val dialog: ContextMenuDialog = ContextMenuDialogBuilder.builder(activity).setMenuAdapter(adapter) { _, position ->
            adapter.getItem(position)?.let { onMenuItemClick(it, message) }
        }.build()
        dialog.show(activity.supportFragmentManager)
        contextMenuDialog = dialog
        return true
    }

    /**
     * No anchor rectangle is supplied for the menu.
     */
    override fun getMessageRect(message: MessageItem?): Rect? = null

    override fun getMenuItems(activity: FragmentActivity, message: MessageItem?): ArrayList<MessageMenuItem>? {
        if (message == null) return null
        val eventAction = MessageMenuContexts.create(message, this)

        if (activity is ZMActivity) {
            return ChatMsgOpMenuManager(eventAction).getMenuList(MenuParamFactory.create(message.getItemType(), message, activity, msgContext.getDeepLinkViewModel()?.isDeepLinkMode())).get()
        }
        return null
    }

    override fun onMessageViewClick(view: View?, message: MessageItem?) {
    }
}
