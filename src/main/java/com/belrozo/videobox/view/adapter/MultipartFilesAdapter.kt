package com.belrozo.videobox.view.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreview
import com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreviewField
import com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreviewV2
import com.belrozo.videobox.view.mm.MMFilePreSendView
import android.content.Context
import unnamed.ImageLoader
import us.zoom.proguard.AbstractImageItemEntry
import us.zoom.proguard.BaseItemEntry
import us.zoom.proguard.BaseImageItemEntry
import us.zoom.proguard.ChatPreviewListener
import us.zoom.proguard.FileItemEntry
import us.zoom.proguard.FilePreSendInfo
import us.zoom.proguard.HyperLinkItemEntry
import us.zoom.proguard.ImageActionCallback
import us.zoom.proguard.ImageBinder
import us.zoom.proguard.ImageItemEntry
import us.zoom.proguard.ToastHelper
import us.zoom.videomeetings.R

/**
 * One ordered list, items, backs the RecyclerView. cardItems, imageItems and fileItems hold the
 * same entries split by kind, so every add appends to both. The add and remove methods change
 * these lists without notifying; only clearAll and attachRecyclerView call notifyDataSetChanged.
 */
class MultipartFilesAdapter @JvmOverloads constructor(
    private val mContext: Context,
    private var mRecyclerView: RecyclerView,
    val maxPreviewCardsNumber: Int = DEFAULT_MAX_PREVIEW_CARDS,
    private val maxPreviewLinksNum: Int = DEFAULT_MAX_PREVIEW_LINKS,
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_CHAT_PREVIEW: Int = 1
        private const val VIEW_TYPE_IMAGE: Int = 16
        private const val VIEW_TYPE_VIDEO: Int = 17
        private const val VIEW_TYPE_FILE: Int = 256
        /**
         * Returned for positions outside items. It maps to an empty placeholder holder.
         */
        private const val VIEW_TYPE_EMPTY: Int = -1
        private const val DEFAULT_MAX_PREVIEW_LINKS: Int = 5
        private const val DEFAULT_MAX_PREVIEW_CARDS: Int = 10
    }

    private val items: MutableList<BaseItemEntry> = mutableListOf<BaseItemEntry>()
    val cardItems = mutableListOf<HyperLinkItemEntry>()
    val imageItems: MutableList<ImageItemEntry> = mutableListOf<ImageItemEntry>()
    val fileItems: MutableList<FileItemEntry> = mutableListOf<FileItemEntry>()
    /**
     * Image and file entries are keyed by path and chat cards by title. Lookups here skip entries
     * that are already shown.
     */
    private val itemsByKey = HashMap<String, BaseItemEntry>(16)
    var selectedIndex: Int = 0
    /**
     * Writes straight into selectedIndex.
     */
    val onIndexChangedListener: (Int) -> Unit = { selectedIndex = it }
    /**
     * True only when every image entry is loaded. Cards and files do not affect it.
     */
    var allItemsReady: Boolean = false

    fun getCardCount(): Int = cardItems.size

    fun getImageCount(): Int = imageItems.size

    fun getFileCount(): Int = fileItems.size

    /**
     * Images are not subtracted. For example, with a maximum of 10, 2 cards and 3 files, this
     * returns 5.
     */
    fun getRemainingCount(): Int = maxPreviewCardsNumber - cardItems.size - fileItems.size

    fun hasLoadedImage(): Boolean = imageItems.any { it.isLoaded }

    /**
     * Counts cards, images and files together against maxPreviewCardsNumber.
     */
    fun isFull(): Boolean = items.size >= maxPreviewCardsNumber

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position > items.size) return VIEW_TYPE_EMPTY
        return when (items[position].itemClass) {
            HyperLinkItemEntry::class.java -> {
                VIEW_TYPE_CHAT_PREVIEW
            }

            FileItemEntry::class.java -> {
                VIEW_TYPE_FILE
            }

            else -> {
                // Only an ImageItemEntry whose displayMode is not 1 uses the video layout. Every
                // other class, and displayMode 1, uses the image layout.
                if (items[position].itemClass == ImageItemEntry::class.java
                    && (items[position] as BaseImageItemEntry).displayMode != 1
                ) {
                    VIEW_TYPE_VIDEO
                } else {
                    VIEW_TYPE_IMAGE
                }
            }
        }
    }

    fun clearAll() {
        items.clear()
        imageItems.clear()
        fileItems.clear()
        cardItems.clear()
        itemsByKey.clear()
        allItemsReady = false
        notifyDataSetChanged()
    }

    /**
     * Rebuilds one preview proto per card, in cardItems order. Images and files are not included.
     */
    fun toPreviewMessages(): List<ChatAppMessagePreviewV2> {
        val previewMessages =
            cardItems.map { entry ->
                val fields = entry.fields.map {
                    ChatAppMessagePreviewField.newBuilder()
                        .setFieldName(it.fieldName)
                        .setValue(it.value)
                        .build()
                }
                val compose = ChatAppMessagePreview.newBuilder()
                    .setZoomappId(entry.zoomappId)
                    .setPreviewId(entry.previewId)
                    .setTitle(entry.title)
                    .setDescription(entry.description)
                    .setChannelId(entry.channelId)
                    .addAllFields(fields)
                    .build()
                ChatAppMessagePreviewV2.newBuilder()
                    .setPayload(entry.payload)
                    .setPreviewInCompose(compose)
                    .build()
            }
        return previewMessages
    }

    fun addSelectedPaths(
        selectedPaths: List<String>,
        glide: ImageLoader,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: ImageActionCallback,
    ) {
        val currentPaths = selectedPaths
        // Empty input returns without a toast.
        if (!currentPaths.isNotEmpty()) {
            return
        }
        if (this.isFull()) {
            val numLimitMsg = mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                this.maxPreviewCardsNumber, this.maxPreviewCardsNumber
            )
            showToastOnMain(numLimitMsg)
            return
        }

        // skip paths that are already shown
        var filtered: List<String>
        // The duplicate check runs only when images already exist, so repeats inside one
        // selectedPaths list are all added. A path already held as a file is also skipped.
        if (this.imageItems.isNotEmpty()) {
            val notAdded = mutableListOf<String>()
            for (element in selectedPaths) {
                if (this.itemsByKey.get(element) == null) {
                    notAdded.add(element)
                }
            }
            filtered = notAdded
        } else {
            filtered = selectedPaths
        }

        // Trims the batch to the free slots. For example, with a maximum of 10, 7 items and 5 new
        // paths, the first 3 are kept and a toast is shown. The second condition keeps the subList
        // end above zero.
        if (this.items.size + filtered.size > this.maxPreviewCardsNumber
            && this.maxPreviewCardsNumber > this.items.size
        ) {
            filtered = filtered.subList(0, this.maxPreviewCardsNumber - this.items.size)
            val numLimitMsg = mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                this.maxPreviewCardsNumber, this.maxPreviewCardsNumber
            )
            showToastOnMain(numLimitMsg)
        }

        // Images already held count toward readiness too: once any image is unloaded, later
        // loaded ones cannot set allItemsReady back to true. If every image is already loaded,
        // the flag ends true.
        var hasUnloaded = imageItems.any { !it.isLoaded }

        imageItems.addAll(filtered.map { pathItem ->
            val id = pathItem
            val glideInstance = glide
            val entry = ImageItemEntry(
                id,
                glideInstance, R.drawable.zm_image_placeholder,
                R.drawable.zm_image_download_error,
                displayMode, showDelete, imageSize, callback
            )

            items.add(entry)
            itemsByKey.put(pathItem, entry)

            if (!entry.isLoaded) {
                allItemsReady = false
                hasUnloaded = true
            } else if (entry.isLoaded && !hasUnloaded) {
                allItemsReady = true
            }

            entry

        })
    }

    fun addFile(
        selectedPath: String,
        glide: ImageLoader,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: ImageActionCallback,
    ) {
        // Replaces all current images with this path. Removing them from items first keeps items
        // in step with imageItems. allItemsReady is reset because the images it described are
        // gone.
        items.removeAll(imageItems)
        imageItems.clear()
        allItemsReady = false
        addSelectedPaths(
            mutableListOf(selectedPath),
            glide, displayMode,
            showDelete, imageSize, callback
        )
    }

    fun addFiles(
        selectedPaths: List<String>,
        glide: ImageLoader,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: ImageActionCallback,
    ) {
        items.removeAll(imageItems)
        imageItems.clear()
        allItemsReady = false
        addSelectedPaths(selectedPaths, glide, displayMode, showDelete, imageSize, callback)
    }

    fun addChatPreviews(
        appMessagePres: List<ChatAppMessagePreviewV2>,
        showDelete: Boolean,
        listener: ChatPreviewListener,
    ) {
        val currentPreviews = appMessagePres
        if (!currentPreviews.isNotEmpty()) {
            return
        }
        // Two limits apply: the total number of items and the number of link cards. With a link
        // limit of 5, 3 cards and 3 new previews, the whole batch is rejected, not trimmed.
        if (this.isFull()) {
            val numLimitMsg = mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                this.maxPreviewCardsNumber, this.maxPreviewCardsNumber
            )
            showToastOnMain(numLimitMsg)
            return
        } else if (cardItems.size >= this.maxPreviewLinksNum
            || cardItems.size + currentPreviews.size > this.maxPreviewLinksNum
        ) {
            val numLimitMsg = mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                this.maxPreviewLinksNum, this.maxPreviewLinksNum
            )
            showToastOnMain(numLimitMsg)
            return
        }

        var filterPreviews: List<ChatAppMessagePreviewV2>
        // Duplicates are looked up only when cards already exist.
        if (cardItems.isNotEmpty()) {
            val notAdded = mutableListOf<ChatAppMessagePreviewV2>()
            for (element in appMessagePres) {
                if (itemsByKey.get(element.getPreviewInCompose().getTitle()) == null) {
                    notAdded.add(element)
                }
            }
            filterPreviews = notAdded
        } else {
            filterPreviews = currentPreviews
        }

        if (this.items.size + filterPreviews.size > this.maxPreviewCardsNumber
            && this.maxPreviewCardsNumber > this.items.size
        ) {
            val numLimitMsg = mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                this.maxPreviewCardsNumber, this.maxPreviewCardsNumber
            )
            showToastOnMain(numLimitMsg)
            filterPreviews = filterPreviews.subList(
                0, this.maxPreviewCardsNumber
                        - this.items.size
            )
        }

        cardItems.addAll(filterPreviews.map { msg ->
            val compose = msg.getPreviewInCompose()

            var iconBitmap: Bitmap? = null

            // Strips a PNG, JPEG or GIF data-URL prefix before decoding. Flag 0 is Base64.DEFAULT.
            // Bad Base64 throws, and non-image bytes make decodeByteArray return null; both leave
            // the card with no icon.
            compose.getIcon()?.let {
                try {
                    var iconStr = it
                    iconStr = iconStr.removePrefix("data:image/png;base64,")
                    iconStr = iconStr.removePrefix("data:image/jpeg;base64,")
                    iconStr = iconStr.removePrefix("data:image/gif;base64,")
                    val byteArr = Base64.decode(iconStr, 0)
                    iconBitmap = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.size)
                } catch (e: Exception) {
                    // an undecodable icon leaves the card without one
                }
            }

            val card = HyperLinkItemEntry(
                msg.getPayload(),
                compose.getTitle(),
                compose.getDescription(),
                compose.getZoomappId(),
                compose.getPreviewId(),
                compose.getChannelId(),
                iconBitmap,
                compose.getFieldsList().map { field ->
                    HyperLinkItemEntry.PreviewField(
                        field.getFieldName(),
                        field.getValue()
                    )
                }, showDelete, listener
            )

            items.add(card)
            // The card is stored under its title alone.
            itemsByKey.put(compose.getTitle(), card)
            card

        })
    }

    fun addLink(
        appMessagePre: FilePreSendInfo,
        clickListener: MMFilePreSendView.IClickListener,
    ) {
        addLinks(mutableListOf(appMessagePre), clickListener)
    }

    fun addLinks(
        appMessagePres: List<FilePreSendInfo>,
        clickListener: MMFilePreSendView.IClickListener,
    ) {
        val currentLinks = appMessagePres
        if (!currentLinks.isNotEmpty()) {
            return
        }
        if (this.isFull()) {
            val numLimitMsg = mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                this.maxPreviewCardsNumber, this.maxPreviewCardsNumber
            )
            showToastOnMain(numLimitMsg)
            return
        } else {
            // Links are deduplicated by path, and only when files already exist.
            var filteredLinks: MutableList<FilePreSendInfo> = mutableListOf<FilePreSendInfo>()
            if (this.fileItems.isNotEmpty()) {
                for (link in currentLinks) {
                    if (this.itemsByKey[link.path] == null) {
                        filteredLinks.add(link)
                    }
                }
            } else {
                filteredLinks = currentLinks.toMutableList()
            }

            if (this.items.size + filteredLinks.size > this.maxPreviewCardsNumber
                && this.maxPreviewCardsNumber > this.items.size
            ) {
                filteredLinks = filteredLinks.subList(
                    0, this.maxPreviewCardsNumber
                            - this.items.size
                )
                val numLimitMsg = mContext.resources.getQuantityString(
                    R.plurals.zm_lbl_chat_preview_card_number_416255,
                    this.maxPreviewCardsNumber, this.maxPreviewCardsNumber
                )
                showToastOnMain(numLimitMsg)
            }

            fileItems.addAll(filteredLinks.map { item ->
                val linkItem = item
                val entry = FileItemEntry(linkItem, clickListener)

                items.add(entry)
                itemsByKey.put(linkItem.path, entry)
                entry

            })
        }
    }

    fun removeAt(index: Int) {
        if (index < 0 || index >= this.items.size) return
        // Also drops the entry from its per-kind list, so the two views stay consistent.
        val removedItem: BaseItemEntry = this.items.removeAt(index)
        itemsByKey.values.remove(removedItem)
        when (removedItem) {
            is ImageItemEntry -> {
                imageItems.remove(removedItem)
            }

            is HyperLinkItemEntry -> {
                cardItems.remove(removedItem)
            }

            is FileItemEntry -> {
                fileItems.remove(removedItem)
            }
        }
    }

    /**
     * Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.mRecyclerView = recyclerView
        val layoutManager = recyclerView.getLayoutManager()
        // keep an existing horizontal LinearLayoutManager, otherwise install one
        if (layoutManager == null || layoutManager !is LinearLayoutManager
            || layoutManager.getOrientation() != 0
        ) {
            recyclerView.setLayoutManager(
                LinearLayoutManager(
                    recyclerView.getContext(), 0,
                    false
                )
            )
        }
        recyclerView.setAdapter(this)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val viewHolder: BaseViewHolder
        when (viewType) {
            VIEW_TYPE_CHAT_PREVIEW -> {
                val view = LayoutInflater.from(this.mContext)
                    .inflate(R.layout.zm_item_chat_message_preview, parent, false)
                viewHolder = ChatPreviewVH(view)
            }

            VIEW_TYPE_IMAGE -> {
                val view = LayoutInflater.from(this.mContext)
                    .inflate(R.layout.zm_picker_horizental_item_photo, parent, false)
                viewHolder = ImageVH(view)
            }

            VIEW_TYPE_VIDEO -> {
                val view = LayoutInflater.from(this.mContext)
                    .inflate(R.layout.zm_picker_horizental_item_photov2, parent, false)
                viewHolder = ImageVH(view)
            }

            VIEW_TYPE_EMPTY -> {
                viewHolder = PlaceholderVH(View(this.mContext))
            }

            else -> {
                // Any type without its own branch, including VIEW_TYPE_FILE, gets a file holder.
                viewHolder = FileVH(MMFilePreSendView(this.mContext))
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each branch checks the entry's class again before casting, so a type and entry mismatch
        // leaves the holder unbound instead of throwing.
        val type: Int = this.getItemViewType(position)
        if (type != VIEW_TYPE_EMPTY) {
            if (type == VIEW_TYPE_CHAT_PREVIEW) {
                if (items[position] is HyperLinkItemEntry) {
                    val holder = holder as ChatPreviewVH
                    val `data`: BaseItemEntry = this.items.get(position)
                    holder.bind(this, `data` as HyperLinkItemEntry, position)
                }
            } else if (type != VIEW_TYPE_IMAGE && type != VIEW_TYPE_VIDEO) {
                if (type == VIEW_TYPE_FILE) {
                    if (items[position] is FileItemEntry) {
                        val holder = holder as FileVH
                        val `data`: BaseItemEntry = this.items.get(position)
                        holder.bind(`data` as FileItemEntry, position)
                    }
                }
            } else if (items[position] is AbstractImageItemEntry) {
                val holder = holder as ImageVH
                val `data`: BaseItemEntry = this.items.get(position)
                holder.bind(this, `data` as AbstractImageItemEntry, position)
            }
        }
    }

    /**
     * Cancels the pending image load so a reused view does not receive a late bitmap. The position
     * is range-checked because a removed holder reports -1.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is ImageVH) {
            if (holder.getAbsoluteAdapterPosition() < this.items.size
                && holder.getAbsoluteAdapterPosition() >= 0
            ) {
                val `data`: Any = this.items.get(holder.getAbsoluteAdapterPosition())
                if (`data` is AbstractImageItemEntry) {
                    val abstractImageItemEntry = `data`
                    abstractImageItemEntry.glide.clear(holder.photoView)
                }
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Toasts must run on the main thread. From other threads, the call is posted through the
     * RecyclerView.
     */
    fun showToastOnMain(content: String) {
        val me = Looper.myLooper()
        if (Looper.getMainLooper() == me) {
            ToastHelper.show(content, 1)
        } else {
            this.mRecyclerView.post { ToastHelper.show(content, 1) }
        }
    }

    class PlaceholderVH(view: View) : BaseViewHolder(view) {
        val rootView: View = view
    }

    class ImageVH(view: View) : BaseViewHolder(view) {
        val rootView: View
        var photoView: ImageView
        val durationView: TextView
        var coverView: View
        val maskView: View
        var deleteView: ImageView

        fun bind(
            adapter: MultipartFilesAdapter,
            `data`: AbstractImageItemEntry,
            position: Int,
        ) {
            rootView.setTag(position)
            // The callback's result is the index in items to drop. An out-of-range index skips the
            // removal, but readiness is still recomputed. With no images left the flag is false;
            // otherwise it is true only if every remaining image is loaded.
            ImageBinder.bind(adapter, this, `data`, position) { result ->
                if (result >= 0 && result < adapter.items.size) {
                    adapter.items.removeAt(result)
                    adapter.imageItems.remove(`data`)
                }

                if (adapter.imageItems.isEmpty()) {
                    adapter.allItemsReady = false
                } else {
                    adapter.allItemsReady = true
                    for (item in adapter.imageItems) {
                        if (!item.isLoaded) {
                            adapter.allItemsReady = false
                            break
                        }
                    }
                }
            }
        }

        init {
            rootView = view
            // Each !! throws if the inflated layout lacks the id.
            photoView = itemView.findViewById<ImageView?>(R.id.iv_photo)!!
            coverView = itemView.findViewById<View?>(R.id.cover)!!
            deleteView = itemView.findViewById<ImageView?>(R.id.iv_delete)!!
            durationView = itemView.findViewById<TextView?>(R.id.txtDuration)!!
            maskView = itemView.findViewById<View?>(R.id.mask)!!
        }
    }

    class ChatPreviewVH(view: View) : BaseViewHolder(
        view
    ) {
        val rootView: View
        private val titleView: TextView
        private val descriptionView: TextView
        private val deleteView: AppCompatImageView
        private val iconView: ImageView

        fun bind(
            adapter: MultipartFilesAdapter,
            `data`: HyperLinkItemEntry,
            position: Int,
        ) {
            titleView.text = `data`.title
            descriptionView.text = `data`.description
            if (`data`.icon != null) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                this.iconView.visibility = 0
                this.iconView.setImageBitmap(`data`.icon)
            } else {
                this.iconView.visibility = 8
            }

            if (`data`.showDelete) {
                this.deleteView.visibility = 0
                val holder = this
                this.deleteView.setOnClickListener { it ->
                    val listener = `data`.listener
                    if (listener != null) {
                        // The index is taken before removal and counts only cards, not all items,
                        // so the listener gets the card's position among cards.
                        val index = adapter.cardItems.indexOf(`data`)
                        adapter.items.remove(`data`)
                        adapter.cardItems.remove(`data`)
                        listener.onPreviewRemoved(holder.rootView, `data`, index)
                    }
                }
            } else {
                this.deleteView.visibility = 8
            }

            this.rootView.setTag(position)
        }

        init {
            rootView = view
            titleView = view.findViewById<TextView?>(R.id.chatMsgTitle)!!
            descriptionView = view.findViewById<TextView?>(R.id.chatMsgDes)!!
            deleteView =
                view.findViewById<AppCompatImageView?>(R.id.iv_delete)!!
            iconView = view.findViewById<ImageView?>(R.id.icon)!!
        }
    }

    class FileVH(view: MMFilePreSendView) : BaseViewHolder(view) {
        val fileView: MMFilePreSendView

        fun bind(`data`: FileItemEntry, position: Int) {
            // The click listener is set before bind so the file view already has it while binding.
            this.fileView.setTag(position)
            this.fileView.setIClickListener(`data`.clickListener)
            this.fileView.bind(`data`.fileInfo)
        }

        init {
            fileView = view
        }
    }
}
