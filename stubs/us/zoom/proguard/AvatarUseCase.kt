// Stand-in for the meeting SDK's 3D avatar types (us.zoom.proguard, served nowhere). The avatar
// engine and its renderer can't be had: the use case keeps the avatar list that the engine fills
// (empty without it) and applies, removes and deletes items in that list.
package us.zoom.proguard

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvaterActionState
import java.util.concurrent.CopyOnWriteArrayList

data class AvatarItem(val mType: Int, val mIndex: Int, val isCustom: Boolean = false, val isCustomized: Boolean = false)

sealed class AvatarAction(val textRes: Int, val colorRes: Int, val onClick: (AvatarItem) -> Unit) {
    class Apply(onClick: (AvatarItem) -> Unit) : AvatarAction(android.R.string.ok, android.R.color.white, onClick)
    class Delete(onClick: (AvatarItem) -> Unit) : AvatarAction(android.R.string.cut, android.R.color.holo_red_light, onClick)
    class Remove(onClick: (AvatarItem) -> Unit) : AvatarAction(android.R.string.cancel, android.R.color.white, onClick)
}

/** One event for the avatar page; the view model names its flags one way and the page another. */
class AvatarUiEvent(
    val shouldRefresh: Boolean = false,
    val createAvatar: Boolean = false,
    val avatarType: Int = -1,
    val avatarIndex: Int = -1,
    val isShowActions: Boolean = false,
    val actionState: Zm3DAvaterActionState = Zm3DAvaterActionState(),
) {
    val needRefresh get() = shouldRefresh
    val showCreateCustomized get() = createAvatar
    val showActionSheet get() = isShowActions
    val avatarId: String? get() = if (avatarType < 0) null else "$avatarType:$avatarIndex"
    val shareUri: String? get() = null
}

interface AvatarListener {
    fun onAvatarChanged(item: AvatarItem) {}
    fun onAvatarUpdated(item: AvatarItem) {}
    fun launchCreateAvatarUI(item: AvatarItem? = null) {}
}

class AvatarEmitter {
    private val listeners = CopyOnWriteArrayList<AvatarListener>()
    fun addListener(listener: AvatarListener) { listeners.addIfAbsent(listener) }
    fun removeListener(listener: AvatarListener) { listeners.remove(listener) }
    fun emitChanged(item: AvatarItem) = listeners.forEach { it.onAvatarChanged(item) }
    fun emitUpdated(item: AvatarItem) = listeners.forEach { it.onAvatarUpdated(item) }
}

class AvatarUseCase(private val emitter: AvatarEmitter, private val maxCustomized: Int = 5) {
    private val items = CopyOnWriteArrayList<AvatarItem>()
    private var applied: AvatarItem? = null
    var isLoading = false
        private set

    fun getItems(): List<AvatarItem> = items.toList()
    fun getApplied(): AvatarItem? = applied
    fun putItem(item: AvatarItem) { items.addIfAbsent(item) }

    fun onAvatarDownloaded(type: Int, index: Int) {
        isLoading = false
        items.firstOrNull { it.mType == type && it.mIndex == index }?.let { emitter.emitUpdated(it) }
    }

    fun hasCustomAvatar(): Boolean = items.any { it.isCustom }
    fun canAddCustomized(): Boolean = items.count { it.isCustom } < maxCustomized
    /** True when no more customized avatars may be added. */
    fun resolve(item: AvatarItem): Boolean = !canAddCustomized()

    fun applyItem(item: AvatarItem): Boolean = useAvatar(item)

    fun useAvatar(item: AvatarItem): Boolean {
        if (item !in items) return false
        applied = item
        emitter.emitChanged(item)
        return true
    }

    fun remove(item: AvatarItem): Boolean = removeItem(item)

    fun removeItem(item: AvatarItem): Boolean {
        if (applied == item) applied = null
        return items.remove(item)
    }

    fun refreshAvatars() = items.forEach { emitter.emitUpdated(it) }
}

class CusAvatarUseCase(private val avatarUseCase: AvatarUseCase) {
    fun deleteAvatar(item: AvatarItem): Boolean = item.isCustom && avatarUseCase.removeItem(item)
}

/** Draws the engine's avatars; without the engine there are none to draw. */
class AvatarRenderer

/** The avatar grid: the avatars that the use case holds. */
class AvatarListAdapter(private val renderer: AvatarRenderer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface AvatarItemListener {
        fun onItemClick(item: AvatarItem)
        fun onRemoveClick(item: AvatarItem)
        fun onLongClick(item: AvatarItem)
    }

    var listener: AvatarItemListener? = null
    var items: List<AvatarItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 96 }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        holder.itemView.setOnLongClickListener { listener?.onLongClick(item); true }
    }
}

/** A bottom sheet whose content comes from onGetContentView. */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private var showTopbar = true
    private var draggable = true

    fun setTopbar(show: Boolean) { showTopbar = show }

    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.isDraggable = draggable
    }

    open fun onGetContentView(inflater: android.view.LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? =
        onGetContentView(inflater, container)

    override fun onStart() {
        super.onStart()
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.apply {
            isDraggable = draggable
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

object ExceptionReporter {
    @JvmStatic
    fun report(e: Throwable) = ZmLog.e("ExceptionReporter", e, e.message)
}

object ToastHelper {
    @JvmStatic
    fun show(text: String?, duration: Int) {
        val context = ZmContext.application ?: return
        Toast.makeText(context, text.orEmpty(), if (duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(textRes: Int, duration: Int) = show(ZmContext.application?.getString(textRes), duration)
}

/** The application that the SDK runs in, set by its host. */
object ZmContext {
    var application: android.app.Application? = null
}
