/*
 * Keeps a sectioned list for a RecyclerView. Header, data and footer items are grouped into
 * sections, and the flat row list of a wrapped SectionListAdapterBase is kept in step with that
 * grouping. Position 0 always holds a placeholder row, followed by the header area, the data area
 * and the footer area. Each area lists its unsorted sections in insertion order, then its sorted
 * sections in collator order, and each section is an optional section-header row plus its item
 * rows. Every add or remove walks the sections to compute a flat position, edits the section
 * model, and sends the matching insert or remove either straight to the adapter or into an
 * UpdateTransaction that the caller commits. View types pack the row kind into the high 16 bits
 * and a subclass subtype into the low 16 bits, and clicks are routed to ItemClickListener by row
 * kind.
 */
package us.zoom.uicommon.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.TreeMap
import us.zoom.proguard.SectionItem
import us.zoom.proguard.StringCollator
import us.zoom.proguard.ZMRecyclerHolders.ZMViewHolder
import us.zoom.uicommon.widget.recyclerview.SectionListAdapterBase.UpdateTransaction

/**
 * The context is only handed to the inner adapter; the context property below reads it back from
 * there, and the default header and footer holders build their views from it.
 */
@SuppressLint("NewApi")
abstract class ZMQuickSearchAdapter<Header : SectionItem, Data : SectionItem, Footer : SectionItem>(
    context: Context,
) {

    /**
     * Binds a section-header row; section is that row's SectionKey payload (section key and
     * display name), and position is the flat adapter position.
     */
    abstract fun onBindSectionViewHolder(
        holder: ZMViewHolder,
        position: Int,
        section: SectionKey?,
    )

    /**
     * Data rows are created and bound through these; the viewType passed to the create method is
     * the subtype from getDataViewType, decoded from the low 16 bits.
     */
    abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ZMViewHolder

    abstract fun onBindDataViewHolder(holder: ZMViewHolder, position: Int, item: Data)

    abstract fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): ZMViewHolder

    /**
     * Subtype for section-header rows; like the other subtypes it is packed into the low 16 bits
     * of the adapter view type, so it must stay within 0 to 65535.
     */
    open fun getSectionViewType(section: SectionKey?, position: Int): Int {
        return 0
    }

    /**
     * Get data item view type, must be in `0 - (2^16 - 1)`
     */
    abstract fun getDataViewType(item: Data, position: Int): Int

    /**
     * The default header and footer holders wrap a bare, empty View, so these rows show nothing
     * unless a subclass overrides the create and bind methods.
     */
    open fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ZMViewHolder {
        return ZMViewHolder(View(context))
    }

    open fun onBindHeaderViewHolder(holder: ZMViewHolder, position: Int, item: Header) {
    }

    /**
     * Get header item view type, must be in `0 - (2^16 - 1)`
     */
    open fun getHeaderViewType(item: Header, position: Int): Int {
        return 0
    }

    open fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): ZMViewHolder {
        return ZMViewHolder(View(context))
    }

    open fun onBindFooterViewHolder(holder: ZMViewHolder, position: Int, item: Footer) {
    }

    /**
     * Get footer item view type, must be in `0 - (2^16 - 1)`
     */
    open fun getFooterViewType(item: Footer, position: Int): Int {
        return 0
    }

    /**
     * Exposes the inner adapter to attach to a RecyclerView; every row insert and removal made by
     * this class lands in it.
     */
    val adapter: RecyclerView.Adapter<ZMViewHolder>
        get() = innerAdapter

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        innerAdapter.notifyDataSetChanged()
    }

    /**
     * Counts every row, including the placeholder and section-header rows, not just items.
     */
    val itemCount: Int
        get() = innerAdapter.itemCount

    val context: Context
        get() = innerAdapter.context

    /**
     * Note: **NOT** thread-safe
     */
    fun setOnItemClickListener(listener: ItemClickListener<Header, Data, Footer>?) {
        itemClickListener = listener
    }

    /**
     * Classifies a flat position by area using the derived boundaries; the placeholder at 0 and
     * positions outside the list give -1. Example: with 2 header rows and 5 data rows, positions 1
     * to 2 are HEADER, 3 to 7 are DATA, and 8 up to itemCount - 1 are FOOTER.
     */
    fun getViewTypeAt(position: Int) = when (position) {
        in headerOffset until dataStart -> SectionType.HEADER.viewType
        in dataStart until footerStart -> SectionType.DATA.viewType
        in footerStart until itemCount -> SectionType.FOOTER.viewType
        else -> -1
    }

    /**
     * getItem returns the row wrapper; getItemAt returns its payload, which is null for the
     * placeholder and a SectionKey for section-header rows.
     */
    fun getItem(position: Int): ListItem? = innerAdapter.itemAt(position)
    fun getItemAt(position: Int): Any? = getItem(position)?.getData<Any>()

    /**
     * @param viewType One of [SectionType.viewType]
     */
    fun getSectionPosition(sectKey: String, viewType: Int) = when (viewType) {
        SectionType.HEADER.viewType -> sectionPositionIn(sectKey, headerArea, headerOffset)
        SectionType.DATA.viewType -> sectionPositionIn(sectKey, dataArea, dataStart)
        SectionType.FOOTER.viewType -> sectionPositionIn(sectKey, footerArea, footerStart)
        else -> -1
    }

    /**
     * Scans only the data rows, in list order, and returns the first match with its flat position;
     * rows whose payload is not a Data are skipped.
     */
    fun findItem(condition: (Data) -> Boolean): FindResult<Data>? {
        for (i in dataStart until footerStart) {
            val item = getItem(i)?.getData<Any>() as? Data ?: continue
            if (condition.invoke(item)) return FindResult(i, item)
        }
        return null
    }

    /**
     * Notifies every matching data row, not just the first, so each match is rebound.
     */
    fun notifyItemsMatching(condition: (Data) -> Boolean) {
        for (i in dataStart until footerStart) {
            val item = getItem(i)?.getData<Any>() as? Data ?: continue
            if (condition.invoke(item)) innerAdapter.notifyItemChanged(i)
        }
    }

    /**
     * Searches all rows by equality against item and notifies only the first match; the
     * placeholder and section-header rows are skipped because their payloads are not SectionItems.
     */
    fun notifyItemChangedFor(item: SectionItem) {
        for (i in 0 until itemCount) {
            val listItem = getItem(i)?.getData<Any>() as? SectionItem ?: continue
            if (listItem != item) continue

            innerAdapter.notifyItemChanged(i)
            break
        }
    }

    /**
     * Out-of-range positions are ignored rather than passed to the adapter.
     */
    fun notifyItemChanged(position: Int) {
        if (position >= 0 && position < itemCount) {
            innerAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Refresh the whole list
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Rebuild the whole list
     */
    fun rebuildAll() {
        if (itemCount <= 0) return

        // The captured lists are the sections' own item lists. Clearing the areas drops the
        // sections but leaves these lists intact, so they still hold every item while it is
        // reinserted. Reinsertion recomputes section names and keys, so changes to the default
        // names, sectionIndexer or isSectionIndexEnabled take effect here.
        val headers = headerArea.allItemLists
        val data = dataArea.allItemLists
        val footers = footerArea.allItemLists

        // The removal of all rows and every reinsert share one transaction, applied when commit is
        // called below.
        val transaction = innerAdapter.beginTransaction()

        clearAllAreas(transaction)
        for (header in headers) {
            insertHeaders(header, transaction)
        }
        for (datum in data) {
            insertData(datum, transaction)
        }
        for (footer in footers) {
            insertFooters(footer, transaction)
        }

        transaction.commit()
    }

    /**
     * Empties all three areas and removes every row after the placeholder, editing the adapter
     * directly.
     */
    open fun clearAll() {
        clearAllAreas(null)
    }

    /**
     * Invokes onDataClick for the row at position as if it had been clicked, using a detached
     * holder built on an empty View. The row's payload is passed as Data whatever the row kind.
     * Nothing happens without a listener or a row at that position.
     */
    fun dispatchItemClick(position: Int) {
        val empty = ZMViewHolder(View(context))
        val listener = itemClickListener ?: return
        val item = innerAdapter.itemAt(position) ?: return
        listener.onDataClick(empty, empty.itemView, position, item.getData<Data>())
    }

    fun setHasStableIds(hasStableIds: Boolean) {
        innerAdapter.setHasStableIds(hasStableIds)
    }

    /**
     * These count items only; section-header rows are excluded, unlike Area.count.
     */
    fun getDataCount() = dataArea.totalSize
    fun getHeaderCount() = headerArea.totalSize
    fun getFooterCount() = footerArea.totalSize

    fun getDefaultSectionName(): String = defaultSectionName
    fun getDefaultHeaderName(): String = defaultHeaderName
    fun getDefaultFooterName(): String = defaultFooterName

    /**
     * Default names are applied when items are inserted, so changing one once any row besides the
     * placeholder exists throws IllegalStateException via error; setting the current value again
     * returns early and never throws.
     */
    fun setDefaultSectionName(sectName: String) {
        if (sectName == defaultSectionName) return
        if (hasMultipleItems()) error("You should always call this before adding any data into the list")
        defaultSectionName = sectName
    }

    fun setDefaultHeaderName(sectName: String) {
        if (sectName == defaultHeaderName) return
        if (hasMultipleItems()) error("You should always call this before adding any data into the list")
        defaultHeaderName = sectName
    }

    fun setDefaultFooterName(sectName: String) {
        if (sectName == defaultFooterName) return
        if (hasMultipleItems()) error("You should always call this before adding any data into the list")
        defaultFooterName = sectName
    }

    /**
     * More than one row means something beyond the placeholder at position 0 has been added.
     */
    fun hasMultipleItems() = itemCount > 1

    /**
     * Single adds and removes edit the adapter directly through addItem and removeItem; the list
     * variants group their items by section first.
     */
    fun addData(item: Data) {
        addItem(item, dataArea, dataStart)
    }

    fun addDataList(items: List<Data>) {
        insertData(items, null)
    }

    /**
     * Clears the data area and inserts items in one transaction; commit receives commitCallback
     * and isAnimateChanges. The header and footer areas are untouched.
     */
    fun setDataList(items: List<Data>, commitCallback: Runnable? = null) {
        val transaction = innerAdapter.beginTransaction()

        clearDataArea(transaction)
        insertData(items, transaction)
        transaction.commit(commitCallback, isAnimateChanges)
    }

    fun addHeader(item: Header) {
        addItem(item, headerArea, headerOffset)
    }

    fun addHeaderList(items: List<Header>) {
        insertHeaders(items, null)
    }

    fun addFooter(item: Footer) {
        addItem(item, footerArea, footerStart)
    }

    fun addFooterList(items: List<Footer>) {
        insertFooters(items, null)
    }

    fun removeData(item: Data) {
        removeItem(item, dataArea, dataStart)
    }

    fun clearData() {
        clearDataArea(null)
    }

    fun removeHeader(item: Header) {
        removeItem(item, headerArea, headerOffset)
    }

    fun clearHeaders() {
        clearHeaderArea(null)
    }

    fun removeFooter(item: Footer) {
        removeItem(item, footerArea, footerStart)
    }

    fun clearFooters() {
        clearFooterArea(null)
    }

    /**
     * These return the item's flat adapter position, or -1 if it is not in the list.
     */
    fun indexOfData(item: Data): Int = findItemIndex(item, dataArea, dataStart)

    fun indexOfHeader(item: Header): Int = findItemIndex(item, headerArea, headerOffset)

    fun indexOfFooter(item: Footer): Int = findItemIndex(item, footerArea, footerStart)

    /**
     * Data, header and footer rows report whether their item asks for a section header;
     * section-header rows are always true; the placeholder and null are false.
     */
    fun isSectionHeader(item: ListItem?): Boolean {
        if (item == null) return false
        when (item.itemType) {
            1, 3, 4 -> return item.getData<SectionItem>()?.showSectionHeader() ?: false
            2 -> return true
            else -> return false
        }
    }

    /**
     * Orders items inside a sorted section by sortKey, both when choosing insertion points and in
     * binary-search lookups.
     */
    private val itemComparator = SortKeyComparator<SectionItem>()
    private fun createViewHolder(parent: ViewGroup, viewType: Int): ZMViewHolder {
        // Rejects VIEW_TYPE_INVALID with IllegalStateException.
        if (viewType == -1) error("invalid view type")

        // Undoes the packing done in getCombinedViewType: the high bits give the row kind and the
        // low 16 bits the subclass subtype. Example: 65541 gives itemType 1 and subType 5. The
        // placeholder's type 6 decodes to itemType 0 and falls through to the empty holder.
        val itemType = viewType shr 16
        val subType = viewType and 0xFFFF

        val holder = when (itemType) {
            1 -> onCreateDataViewHolder(parent, subType)
            2 -> onCreateSectionViewHolder(parent, subType)
            3 -> onCreateHeaderViewHolder(parent, subType)
            4 -> onCreateFooterViewHolder(parent, subType)
            else -> ZMViewHolder(View(context))
        }

        // The position is read from bindingAdapterPosition when the click happens, not captured
        // here, so the callback gets the row's current position after inserts or removals have
        // shifted it.
        holder.itemView.setOnClickListener { v ->
            val listener = itemClickListener ?: return@setOnClickListener

            val adapterPosition = holder.bindingAdapterPosition
            val listItem = innerAdapter.itemAt(adapterPosition) ?: return@setOnClickListener
            when (itemType) {
                1 -> listener.onDataClick(holder, v, adapterPosition, listItem.getData<Data>())
                2 -> listener.onSectionClick(holder, v, adapterPosition, listItem.getData<SectionKey>())
                3 -> listener.onHeaderClick(holder, v, adapterPosition, listItem.getData<Header>())
                4 -> listener.onFooterClick(holder, v, adapterPosition, listItem.getData<Footer>())
                else -> return@setOnClickListener
            }
        }
        // Long clicks are routed the same way; the listener's Boolean becomes the long-click
        // result, and rows of no known kind return false.
        holder.itemView.setOnLongClickListener { v ->
            val listener = itemClickListener ?: return@setOnLongClickListener false

            val adapterPosition = holder.bindingAdapterPosition
            val listItem = innerAdapter.itemAt(adapterPosition) ?: return@setOnLongClickListener false
            when (itemType) {
                1 -> listener.onDataLongClick(holder, v, adapterPosition, listItem.getData<Data>())
                2 -> listener.onSectionLongClick(holder, v, adapterPosition, listItem.getData<SectionKey>())
                3 -> listener.onHeaderLongClick(holder, v, adapterPosition, listItem.getData<Header>())
                4 -> listener.onFooterLongClick(holder, v, adapterPosition, listItem.getData<Footer>())
                else -> false
            }
        }

        return holder
    }

    /**
     * Position 0 always reports ITEM_TYPE_PLACEHOLDER. Other rows put itemType in the high 16 bits
     * and combine it with the subclass subtype; a missing payload gives 0. Example: a data row
     * whose getDataViewType returns 5 gives (1 shl 16) xor 5 = 65541. A subtype above 0xFFFF would
     * spill into the itemType bits, hence the 0 to 2^16 - 1 range on the getters.
     */
    private fun getCombinedViewType(position: Int): Int {
        if (position < 1) return 6

        val listItem = innerAdapter.itemAt(position) ?: return 0
        val itemType = listItem.itemType
        val data = when (itemType) {
            1 -> getDataViewType(listItem.getData<Data>() ?: return 0, position)
            2 -> getSectionViewType(listItem.getData<SectionKey>(), position)
            3 -> getHeaderViewType(listItem.getData<Header>() ?: return 0, position)
            4 -> getFooterViewType(listItem.getData<Footer>() ?: return 0, position)
            else -> 0
        }
        return (itemType shl 16) xor data
    }

    /**
     * The rows are removed using the area's start and count before clearArea resets count to 0; in
     * the reverse order the range would be empty and no rows would go.
     */
    private fun clearDataArea(transaction: UpdateTransaction<ListItem>?) {
        if (dataArea.isEmpty2()) return
        removeRange(dataStart, dataArea.count, transaction)
        dataArea.clearArea()
    }

    private fun clearFooterArea(transaction: UpdateTransaction<ListItem>?) {
        if (footerArea.isEmpty2()) return
        removeRange(footerStart, footerArea.count, transaction)
        footerArea.clearArea()
    }

    private fun clearHeaderArea(transaction: UpdateTransaction<ListItem>?) {
        if (headerArea.isEmpty2()) return
        removeRange(headerOffset, headerArea.count, transaction)
        headerArea.clearArea()
    }

    /**
     * removeItemsAfterHeaders depends only on headerOffset and itemCount, so resetting the area
     * counts first does not change the range removed: everything after the placeholder.
     */
    private fun clearAllAreas(transaction: UpdateTransaction<ListItem>?) {
        headerArea.clearArea()
        footerArea.clearArea()
        dataArea.clearArea()

        removeItemsAfterHeaders(transaction)
    }

    private fun removeItemsAfterHeaders(transaction: UpdateTransaction<ListItem>?) {
        removeRange(headerOffset, itemCount - headerOffset, transaction)
    }

    /**
     * The placeholder at position 0 is never bound, and rows with a missing payload are skipped.
     */
    private fun bindViewHolder(holder: ZMViewHolder, position: Int) {
        if (position < 1) return

        val listItem = innerAdapter.itemAt(position) ?: return
        when (listItem.itemType) {
            1 -> onBindDataViewHolder(holder, position, listItem.getData<Data>() ?: return)
            2 -> onBindSectionViewHolder(holder, position, listItem.getData<SectionKey>())
            3 -> onBindHeaderViewHolder(holder, position, listItem.getData<Header>() ?: return)
            4 -> onBindFooterViewHolder(holder, position, listItem.getData<Footer>() ?: return)
        }
    }

    /**
     * Picks the display name of the section an item goes into. Headers and footers use the item's
     * own section name or their default. With the index enabled, data items are named through
     * sectionIndexer from their section letter, falling back to defaultSectionName for
     * SECTION_CHAR or when the indexer has no name. Without the index, the item's section name or
     * the default is used.
     */
    private fun sectionNameFor(
        name: String?,
        sectType: SectionType,
    ): String = when (sectType) {
        SectionType.HEADER -> {
            if (name.isNullOrEmpty()) defaultHeaderName else name
        }

        SectionType.FOOTER -> {
            if (name.isNullOrEmpty()) defaultFooterName else name
        }

        SectionType.DATA -> {
            if (isSectionIndexEnabled) {
                if (sectionLetter(name) == SECTION_CHAR) {
                    defaultSectionName
                } else {
                    sectionIndexer.getSectionName(sectionLetter(name)) ?: defaultSectionName
                }
            } else {
                if (name.isNullOrEmpty()) defaultSectionName else name
            }
        }
    }

    /**
     * Get the unique key of the section that [name] belongs to
     * * Header and footer sections use the name itself
     * * Data sections use the section letter when the section index is enabled
     */
    private fun sectionKeyFor(
        name: String?,
        sectType: SectionType,
    ): String = when (sectType) {
        SectionType.HEADER,
        SectionType.FOOTER -> {
            if (name.isNullOrEmpty()) SECTION_TEXT else name
        }

        // Example: with the index enabled, the section name "bob" gives key "B", while null, ""
        // and "3rd" give "#" unless sectionIndexer accepts '3' as a section letter.
        SectionType.DATA -> {
            if (isSectionIndexEnabled) {
                sectionLetter(name).toString()
            } else {
                if (name.isNullOrEmpty()) SECTION_TEXT else name
            }
        }
    }

    /**
     * ASCII letters are upper-cased. Any other first character is kept only if sectionIndexer
     * accepts it as a section letter; otherwise it maps to SECTION_CHAR, as do null and empty
     * keys.
     */
    private fun sectionLetter(sectKey: String?) = when {
        sectKey.isNullOrEmpty() -> SECTION_CHAR
        sectKey[0] in 'a'..'z' || sectKey[0] in 'A'..'Z' -> sectKey[0].uppercaseChar()
        sectionIndexer.isSectionLetter(sectKey[0]) -> sectKey[0]
        else -> SECTION_CHAR
    }

    /**
     * Returns a section and its row offset relative to the area start. Unsorted sections need an
     * exact key match. Sorted sections are walked in collator order, and the first one whose key
     * sorts at or after key is returned, so a letter with no section resolves to the next section.
     * Example: no unsorted sections, sorted "A" (header plus 2 items) and "C"; looking up "B"
     * returns C at offset 3. If nothing qualifies the section is null.
     */
    private fun <T : SectionItem> findSection(
        key: String,
        area: Area<T>,
    ): Pair<Section<T>?, Int> {
        var position = 0
        for (sect in area.normalSections) {
            if (sect.key == key) return sect to position

            // move forward and continue
            position += 1.takeIf { sect.isHeaderShown } ?: 0
            position += sect.items.size
        }
        val iter = area.orderedSections.entries.iterator()
        var foundSect: Section<T>? = null
        while (iter.hasNext()) {
            val section = iter.next().value
            if (stringComparator.compare(section.key, key) >= 0) {
                foundSect = section
                break
            } else {
                // move forward and continue
                position += 1.takeIf { section.isHeaderShown } ?: 0
                position += section.items.size
            }
        }
        return foundSect to position
    }

    /**
     * Converts findSection's relative offset to a flat position by adding the area start; gives -1
     * when no section is returned.
     */
    private fun <T : SectionItem> sectionPositionIn(
        sectKey: String,
        area: Area<T>,
        start: Int,
    ): Int {
        val result = findSection(sectKey, area)
        return result.first?.let { start + result.second } ?: -1
    }

    /**
     * [transaction] collects the changes; with null the adapter is updated directly
     */
    private fun <T : SectionItem> addItem(
        item: T,
        area: Area<T>,
        offset: Int,
        transaction: UpdateTransaction<ListItem>? = null,
    ) {
        // The name is for display and the key identifies the section; they differ when the section
        // index is enabled, where the key is the section letter.
        val sectName = sectionNameFor(item.sectionName, area.type)
        val sectKey = sectionKeyFor(item.sectionName, area.type)

        // insertIntoSection returns the rows inserted: 2 for a new section with a header row, 1
        // otherwise. Adding that keeps count equal to the area's rows. The section built by
        // createSection already contains item.
        area.count += insertIntoSection(
            sectKey = sectKey,
            sectSortMode = item.getSectionSortMode(),
            disorderList = area.normalSections,
            orderList = area.orderedSections,
            startOffset = offset,
            createSection = { Section(sectName, sectKey, item) },
            addToSection = { section, offset, isNewSection ->
                addItemToSection(
                    item, section,
                    sectName, sectKey,
                    area.type.viewType,
                    offset, isNewSection,
                    transaction,
                )
            }
        )
    }

    /**
     * [transaction] collects the changes; with null the adapter is updated directly
     *
     * @param startOffset [area] start offset
     */
    private fun <T : SectionItem> removeItem(
        item: T,
        area: Area<T>,
        startOffset: Int,
        transaction: UpdateTransaction<ListItem>? = null,
    ) {
        // find the unique section key for comparison
        val sectKey = sectionKeyFor(item.sectionName, area.type)

        // find the section and its offset
        val sectOffsetPair = when (item.getSectionSortMode()) {
            // Repeats the offset walk of insertIntoSection, so the section start found here is
            // where its rows were inserted: unsorted sections are walked from the area start,
            // sorted ones only after skipping all unsorted rows.
            SortMode.SORT_NONE -> {
                var offset = startOffset
                var existSection: Section<T>? = null
                for (section in area.normalSections) {
                    if (section.key == sectKey) {
                        existSection = section
                        break
                    } else {
                        // move forward and continue
                        offset += 1.takeIf { section.isHeaderShown } ?: 0
                        offset += section.items.size
                    }
                }
                offset to existSection
            }

            // Example: one unsorted section with a header and 2 items, then sorted sections "A"
            // (header plus 1 item) and "B"; with startOffset 1 the offset is 1 + 3 = 4 past the
            // unsorted rows, and 6 on reaching "B".
            SortMode.SORT_DEFAULT -> {
                var offset = startOffset
                var totalOldSize = 0
                for (section in area.normalSections) {
                    totalOldSize += section.items.size
                    totalOldSize += 1.takeIf { section.isHeaderShown } ?: 0
                }
                offset += totalOldSize
                var existSection: Section<T>? = null
                for ((key, section) in area.orderedSections.entries) {
                    if (key == sectKey) {
                        // get the right section now
                        existSection = section
                        break
                    } else {
                        // move forward and continue
                        offset += 1.takeIf { section.isHeaderShown } ?: 0
                        offset += section.items.size
                    }
                }
                offset to existSection
            }

            else -> startOffset to null
        }

        // now we have the section offset and its object
        val itemSize = removeItemFromSection(item, sectOffsetPair.second, sectOffsetPair.first, transaction)
        // A result above 1 means the section emptied and its header row went with it, so the
        // section is dropped from the list or map that matches the item's section sort mode.
        if (itemSize > 1) {
            if (item.getSectionSortMode() == SortMode.SORT_NONE) {
                area.normalSections.remove(sectOffsetPair.second)
            } else {
                area.orderedSections.remove(sectKey)
            }
        }
        // Subtracting the rows actually removed keeps count in line with the flat list; the result
        // is 0 when the section or the item was not found.
        area.count -= itemSize
    }

    /**
     * Find or create the section of [sectKey] and add to it with [addToSection]
     */
    private fun <T : SectionItem> insertIntoSection(
        sectKey: String,
        sectSortMode: SortMode,
        disorderList: ArrayList<Section<T>>,
        orderList: TreeMap<String, Section<T>>,
        startOffset: Int,
        createSection: () -> Section<T>,
        addToSection: (section: Section<T>, offset: Int, isNewSection: Boolean) -> Int,
    ): Int {
        // offset starts at the area start and accumulates the rows (optional header plus items) of
        // every section before the target, so it ends at the target section's first row.
        var offset = startOffset
        val data = when (sectSortMode) {
            SortMode.SORT_NONE -> {
                val items = disorderList

                // 1) try insert into the existing categories ("A", "B", "...")
                // 2) or append at the end of these categories (just search from the first to the last one)
                var sectionFound = false
                var matchedSect: Section<T>? = null
                for (section in items) {
                    if (section.key == sectKey) {
                        sectionFound = true
                        matchedSect = section
                        break
                    } else {
                        offset += 1.takeIf { section.isHeaderShown } ?: 0
                        offset += section.items.size
                    }
                }

                // A new unsorted section is appended after all existing ones, which is exactly
                // where offset already points.
                if (!sectionFound) {
                    matchedSect = createSection.invoke()
                    disorderList.add(matchedSect)
                }

                // matchedSect is non-null here: either it was found in the loop or it was just
                // created.
                addToSection.invoke(matchedSect!!, offset, !sectionFound)
            }

            // Sorted sections always follow all unsorted ones, so every unsorted row is skipped
            // first.
            SortMode.SORT_DEFAULT -> {
                // count previous items first, we need to jump them to get to the right position
                var totalOldSize = 0
                for (section in disorderList) {
                    totalOldSize += section.items.size
                    totalOldSize += 1.takeIf { section.isHeaderShown } ?: 0
                }
                offset += totalOldSize

                // if the category name is already in the list, then insert it into
                // the existed section, or append the item to the end
                val isNewSection = orderList[sectKey] == null
                // The new section goes into the map before the walk, so the walk stops at it and
                // offset ends at its collator position. Example: 3 unsorted rows and sorted "A" (2
                // rows) and "C"; adding "B" at area start 1 gives 1 + 3 + 2 = 6, so B's header
                // lands at 6 and its item at 7.
                if (isNewSection) orderList[sectKey] = createSection.invoke()

                // find the right section now
                val iter = orderList.entries.iterator()
                var foundSect: Section<T>? = null
                while (iter.hasNext()) {
                    val e = iter.next()
                    val section = e.value
                    if (e.key == sectKey) {
                        // get the right section now
                        foundSect = section
                        break
                    } else {
                        // move forward and continue
                        offset += 1.takeIf { section.isHeaderShown } ?: 0
                        offset += section.items.size
                    }
                }

                // foundSect is non-null because sectKey was just ensured in orderList.
                addToSection.invoke(foundSect!!, offset, isNewSection)
            }
        }

        return data
    }

    /**
     * Returns the rows inserted. For a new section, item is already in sect.items from the Section
     * constructor, so only rows are inserted: a header row plus the item when the section shows a
     * header (2), otherwise the item alone (1).
     */
    private fun <T : SectionItem> addItemToSection(
        item: T,
        sect: Section<T>,
        sectName: String,
        sectKey: String,
        viewType: Int,
        offset: Int,
        newSection: Boolean,
        transaction: UpdateTransaction<ListItem>?,
    ): Int {
        val dataItem = DataItem(viewType, sectName, item)

        if (newSection) {
            val realOffset = if (sect.isHeaderShown) {
                val items = listOf(
                    SectionHeaderItem(sectName, viewType, sectKey),
                    dataItem,
                )
                insertItems(offset, items, transaction)
                offset + 2
            } else {
                insertItem(offset, dataItem, transaction)
                offset + 1
            }

            return realOffset - offset
        } else {
            // when adding into an existing section, respect the item sort mode
            val pos: Int
            // Unsorted items are appended. Sorted ones go to the binary-search insertion point; a
            // miss returns -(p) - 1, which is turned back into p. Example: sort keys [a, c] and
            // new b give -2, so pos 1; with the section at offset 6 and a header, the row goes to
            // 6 + 1 + 1 = 8.
            if (item.getSortMode() == SortMode.SORT_NONE) {
                pos = sect.items.size
            } else {
                pos = sect.items.binarySearch(item, itemComparator).let { index ->
                    if (index < 0) -index - 1 else index // get the insertion point
                }
            }
            sect.items.add(pos, item)

            insertItem(offset + pos + (1.takeIf { sect.isHeaderShown } ?: 0), dataItem, transaction)
            return 1
        }
    }

    /**
     * Batch form of addItemToSection. A new section already holds items, copied in by Section's
     * list constructor, so only rows are built: the header row first if shown, then one row per
     * item, and that row count is returned. For an existing section, the first item's sort mode
     * chooses between appending all items after the section's last row and inserting each at its
     * own binary-search point. Inserting one item at a time lets each search see the items already
     * added.
     */
    private fun <T : SectionItem> addItemsToSection(
        items: List<T>,
        sect: Section<T>,
        sectName: String,
        sectKey: String,
        viewType: Int,
        startOffset: Int,
        newSection: Boolean,
        transaction: UpdateTransaction<ListItem>?,
    ): Int {
        val listItems = arrayListOf<ListItem>()

        if (newSection) {
            if (sect.isHeaderShown) {
                listItems.add(SectionHeaderItem(sectName, viewType, sectKey))
            }

            for (item in items) {
                listItems.add(DataItem(viewType, sectName, item))
            }
            insertItems(startOffset, listItems, transaction)
            return listItems.size
        } else {
            if (items[0].getSortMode() == SortMode.SORT_NONE) {
                val insertOffset =
                    startOffset + (1.takeIf { sect.isHeaderShown } ?: 0) + sect.items.size
                for (item in items) {
                    listItems.add(DataItem(viewType, sectName, item))
                }
                sect.items.addAll(items)
                insertItems(insertOffset, listItems, transaction)
            } else {
                val offset = startOffset + (1.takeIf { sect.isHeaderShown } ?: 0)
                for (item in items) {
                    var insertPos = sect.items.binarySearch(item, itemComparator)
                    insertPos = if (insertPos < 0) -insertPos - 1 else insertPos
                    sect.items.add(insertPos, item)
                    insertItem(insertPos + offset, DataItem(viewType, sectName, item), transaction)
                }
            }
        }

        return items.size
    }

    /**
     * Returns the rows removed: 0 if the section or item is missing, 1 for a single item row, or 1
     * plus the header row when the section becomes empty. offset is the section's first row, and
     * index is taken before the removal, so offset + index + header still points at the item's old
     * row. Example: section at 6 with a header and items [a, b]; removing b (index 1) removes row
     * 8.
     */
    private fun <T : SectionItem> removeItemFromSection(
        item: T,
        sect: Section<T>?,
        offset: Int,
        transaction: UpdateTransaction<ListItem>?,
    ): Int {
        if (sect == null) return 0

        // unsorted sections are searched linearly, sorted ones with a binary search
        val index: Int
        if (item.getSortMode() == SortMode.SORT_NONE) {
            index = sect.items.indexOf(item)
        } else {
            index = sect.items.binarySearch(item, itemComparator)
        }
        if (index < 0) return 0 // give up if the item does not exist in sect.items

        sect.items.remove(item)

        val toRemove = if (item.showSectionHeader()) 1 else 0
        val result = if (sect.items.isEmpty()) {
            // the section is empty now, remove it together with its header
            removeRange(offset, 1 + toRemove, transaction)
            1 + toRemove
        } else {
            removeRange(offset + index + toRemove, 1, transaction)
            1
        }
        return result
    }

    /**
     * Uses the same section walk as removeItem, then adds the item's index and one for a shown
     * header. Example: target section at 4 with a header and the item at index 2 gives 4 + 2 + 1 =
     * 7. Items are matched by equals; the result is -1 when the section or the item is absent.
     */
    private fun <T : SectionItem> findItemIndex(item: T, area: Area<T>, offset: Int): Int {
        // find the unique section key for comparison
        val sectKey = sectionKeyFor(item.sectionName, area.type)

        // find the section and its offset
        val sectOffsetPair = when (item.getSectionSortMode()) {
            SortMode.SORT_NONE -> {
                var realOffset = offset
                var existSection: Section<T>? = null

                for (section in area.normalSections) {
                    if (section.key == sectKey) {
                        // get the right section now
                        existSection = section
                        break
                    } else {
                        realOffset += section.items.size
                        realOffset += 1.takeIf { section.isHeaderShown } ?: 0
                    }
                }

                realOffset to existSection
            }

            SortMode.SORT_DEFAULT -> {
                var realOffset = offset

                var totalOldSize = 0
                for (section in area.normalSections) {
                    totalOldSize += section.items.size
                    totalOldSize += 1.takeIf { section.isHeaderShown } ?: 0
                }
                realOffset += totalOldSize

                var existSection: Section<T>? = null
                if (area.orderedSections[sectKey] != null) {
                    for (e in area.orderedSections.entries) {
                        val section = e.value
                        if (e.key == sectKey) {
                            // get the right section now
                            existSection = section
                            break
                        } else {
                            realOffset += section.items.size
                            realOffset += 1.takeIf { section.isHeaderShown } ?: 0
                        }
                    }
                }

                realOffset to existSection
            }

            else -> offset to null
        }

        // check whether the item exists in the sectOffsetPair.second.items now
        if (sectOffsetPair.second != null) {
            val index = sectOffsetPair.second!!.items.indexOf(item)
            if (index >= 0) return (sectOffsetPair.first + index + (1.takeIf { sectOffsetPair.second!!.isHeaderShown } ?: 0))
        }
        return -1
    }

    /**
     * Every row insert and removal in this class goes through these helpers: with a transaction
     * the change is queued for its commit, otherwise the inner adapter is edited at once.
     */
    private fun insertItem(position: Int, item: ListItem, transaction: UpdateTransaction<ListItem>?) {
        if (transaction != null) transaction.insert(position, item)
        else innerAdapter.insert(position, item)
    }

    private fun insertItems(position: Int, items: List<ListItem>, transaction: UpdateTransaction<ListItem>?) {
        if (transaction != null) transaction.insertAll(position, items)
        else innerAdapter.insertAll(position, items)
    }

    private fun removeRange(position: Int, itemCount: Int, transaction: UpdateTransaction<ListItem>?) {
        if (transaction != null) transaction.removeRange(position, itemCount)
        else innerAdapter.removeRange(position, itemCount)
    }

    /**
     * Groups items by section key, keeping unsorted sections in first-seen order and sorted
     * sections in collator order, then inserts each group with one insertIntoSection call. An
     * empty list does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun <T : SectionItem> addItems(
        list: List<T>,
        area: Area<T>,
        offset: Int,
        transaction: UpdateTransaction<ListItem>?,
    ) {
        if (list.isEmpty()) return

        // separate the items into normal/ordered categories
        val normalMap = linkedMapOf<String, Pair<String, ArrayList<T>>>()
        val orderedMap = TreeMap<String, Pair<String, ArrayList<T>>>(stringComparator)
        for (item in list) {
            val sectName = sectionNameFor(item.sectionName, area.type)
            val sectKey = sectionKeyFor(item.sectionName, area.type)
            when (item.getSectionSortMode()) {
                SortMode.SORT_NONE -> normalMap.getOrPut(sectKey) {
                    sectName to arrayListOf()
                }.second.add(item)
                SortMode.SORT_DEFAULT -> orderedMap.getOrPut(sectKey) {
                    sectName to arrayListOf()
                }.second.add(item)
            }
        }

        // Inside a group, the first item decides both the item sort mode and the section sort
        // mode. A sorted group is sorted before insertion, so a new section receives its items
        // already in order.
        val addItemsAction: (sectKey: String, itemPair: Pair<String, ArrayList<T>>) -> Int = { sectKey, itemPair ->
            val sectName = itemPair.first
            val items = itemPair.second
            if (items[0].getSortMode() == SortMode.SORT_DEFAULT) items.sortWith(itemComparator)

            insertIntoSection(
                sectKey = sectKey,
                sectSortMode = items[0].getSectionSortMode(),
                disorderList = area.normalSections,
                orderList = area.orderedSections,
                startOffset = offset,
                createSection = { Section(sectName, sectKey, items) },
                addToSection = { section, offset, isNewSection ->
                    addItemsToSection(
                        items, section,
                        sectName, sectKey,
                        area.type.viewType,
                        offset, isNewSection,
                        transaction,
                    )
                }
            )
        }

        // Each call recomputes offsets from the current sections, so groups added earlier
        // correctly shift later ones; count grows by the rows each call inserts.
        for (e in normalMap.entries) {
            area.count += addItemsAction.invoke(e.key, e.value)
        }
        for (e in orderedMap.entries) {
            area.count += addItemsAction.invoke(e.key, e.value)
        }
    }

    private fun insertHeaders(items: List<Header>, transaction: UpdateTransaction<ListItem>?) {
        addItems(items, headerArea, headerOffset, transaction)
    }

    private fun insertData(items: List<Data>, transaction: UpdateTransaction<ListItem>?) {
        addItems(items, dataArea, dataStart, transaction)
    }

    private fun insertFooters(items: List<Footer>, transaction: UpdateTransaction<ListItem>?) {
        addItems(items, footerArea, footerStart, transaction)
    }

    /**
     * sectionIndexer and isSectionIndexEnabled are read when data items are sectioned on insert;
     * changing them later affects only items added afterwards, until rebuildAll re-sections
     * everything.
     */
    var sectionIndexer: SectionIndexerFactory = SectionIndexerFactory.createDefault()
    /**
     * Only setDataList passes this flag, to its commit.
     */
    var isAnimateChanges = true
    var isSectionIndexEnabled = true

    /**
     * Fallback section names for items without one: data starts with SECTION_TEXT, while headers
     * and footers start empty.
     */
    private var defaultSectionName = SECTION_TEXT
    private var defaultHeaderName = ""
    private var defaultFooterName = ""

    var itemClickListener: ItemClickListener<Header, Data, Footer>? = null
        private set

    /**
     * Position 0 holds a placeholder item, so the real items start at [headerOffset]
     */
    private val headerOffset = PLACEHOLDER_COUNT
    /**
     * Derived from the area counts on every read, so each row change must be matched by a count
     * update or all later boundaries shift.
     */
    private val dataStart: Int
        get() = headerOffset + headerArea.count
    private val footerStart: Int
        get() = dataStart + dataArea.count

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, and the placeholder insert needs this adapter. stringComparator likewise precedes the
     * areas that use it.
     */
    private val innerAdapter = ListAdapter(context)

    private val stringComparator = StringComparator()
    /**
     * Each area's sorted sections are keyed by section key and ordered with the collator-based
     * comparator.
     */
    private val headerArea = Area(arrayListOf<Section<Header>>(), TreeMap<String, Section<Header>>(stringComparator), SectionType.HEADER)
    private val dataArea = Area(arrayListOf<Section<Data>>(), TreeMap<String, Section<Data>>(stringComparator), SectionType.DATA)
    private val footerArea = Area(arrayListOf<Section<Footer>>(), TreeMap<String, Section<Footer>>(stringComparator), SectionType.FOOTER)

    /**
     * Goes straight to the adapter with a null transaction, so position 0 is filled before any
     * area is used; headerOffset counts exactly this one row.
     */
    init {
        // add a placeholder item at position 0
        insertItem(0, PlaceholderItem(), null)
    }

    /**
     * Holds the flat row list and diffs it with ItemDiffCallback; it hands view creation, view
     * types and binding back to the outer class.
     */
    inner class ListAdapter(
        val context: Context,
    ) : SectionListAdapterBase<ListItem, ZMViewHolder>(ItemDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createViewHolder(parent, viewType)

        /**
         * Uses the row's own id when there is a row at position, otherwise the superclass default.
         */
        override fun getItemId(position: Int): Long {
            val id = itemAt(position)?.itemId2
            return id ?: super.getItemId(position)
        }

        override fun getItemViewType(position: Int): Int {
            return getCombinedViewType(position)
        }

        override fun onBindViewHolder(holder: ZMViewHolder, position: Int) {
            bindViewHolder(holder, position)
        }
    }

    data class FindResult<T : SectionItem>(val position: Int, val data: T)

    /**
     * One area's sections: unsorted ones in insertion order, then sorted ones in key order, which
     * is also their order in the flat list. count is the area's row total, including
     * section-header rows, and the position boundaries are built from it.
     */
    class Area<T : SectionItem>(
        val normalSections: ArrayList<Section<T>>,
        val orderedSections: TreeMap<String, Section<T>>,
        val type: SectionType,
        var count: Int = 0,
    ) {

        fun clearArea() {
            normalSections.clear()
            orderedSections.clear()
            count = 0
        }

        /**
         * Returns the sections' own item lists in list order, not copies of them.
         */
        val allItemLists: List<List<T>>
            get() {
                val items = arrayListOf<List<T>>()
                items += normalSections.map { it.items }
                items += orderedSections.entries.map { it.value.items }
                return items
            }

        /**
         * Counts items only, without section-header rows, so it can be less than count.
         */
        val totalSize: Int
            get() {
                var size = 0
                size += normalSections.sumOf { it.items.size }
                size += orderedSections.entries.sumOf { it.value.items.size }
                return size
            }

        /**
         * Tests count, the row total, not the item lists.
         */
        fun isEmpty2() = count <= 0
    }

    abstract class BaseComparator<T : SectionItem> : Comparator<T>

    /**
     * Rows of different kinds are never the same item. Data-like rows defer to the SectionItem's
     * own comparisons, section-header rows compare their SectionKey by key and title, and the
     * placeholder always matches. areContentsTheSame can skip the kind check because DiffUtil
     * calls it only after areItemsTheSame returned true.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(old: ListItem, newItem: ListItem): Boolean {
            if (old.itemType != newItem.itemType) return false

            return when (newItem.itemType) {
                1, 3, 4 -> old.getData<SectionItem>()!!.areItemsTheSame(newItem.getData<SectionItem>())
                2 -> old.getData<Any>() == newItem.getData<Any>()
                else -> true
            }
        }

        override fun areContentsTheSame(old: ListItem, newItem: ListItem): Boolean {
            return when (newItem.itemType) {
                1, 3, 4 -> old.getData<SectionItem>()!!.areContentsTheSame(newItem.getData<SectionItem>())
                2 -> old.getData<Any>() == newItem.getData<Any>()
                else -> true
            }
        }
    }

    /**
     * A flat list row; itemType is one of the ITEM_TYPE constants and becomes the high 16 bits of
     * the adapter view type.
     */
    abstract class ListItem constructor(
        val itemType: Int,
        var sectionName: String?,
    ) {

        abstract fun <T> getData(): T?

        /**
         * Stable id of the item, see [RecyclerView.Adapter.setHasStableIds]
         */
        abstract val itemId2: Long
    }

    /**
     * name is the display title and key the identity used for lookups. isHeaderShown is fixed at
     * creation from the first item, and every offset calculation counts one header row for the
     * section when it is true.
     */
    class Section<T : SectionItem> {
        val items = ArrayList<T>()
        val name: String
        val key: String
        val isHeaderShown: Boolean

        constructor(name: String, key: String, item: T) {
            this.name = name
            this.key = key
            this.items.add(item)

            // the first item decides whether the section shows a header
            this.isHeaderShown = item.showSectionHeader()
        }

        constructor(name: String, key: String, items: List<T>) {
            this.name = name
            this.key = key
            this.items.addAll(items)

            // the first item decides whether the section shows a header
            this.isHeaderShown = if (items.isNotEmpty()) items[0].showSectionHeader() else false
        }
    }

    /**
     * Fills position 0; it has no payload, and its id is fixed at Int.MAX_VALUE.
     */
    class PlaceholderItem constructor() : ListItem(ITEM_TYPE_PLACEHOLDER, null) {
        override fun <T> getData(): T? = null
        override val itemId2: Long get() = Int.MAX_VALUE.toLong()
    }

    /**
     * itemType is the area's SectionType.viewType, so this one class serves data, header and
     * footer rows; getData casts without a check, so the requested type must match the item.
     */
    class DataItem<T : SectionItem> constructor(
        itemType: Int,
        sectionName: String?,
        val item: T,
    ) : ListItem(itemType, sectionName) {
        @Suppress("UNCHECKED_CAST")
        override fun <D> getData(): D? = item as D?
        override val itemId2: Long get() = item.itemId()
    }

    /**
     * subType records the view type of the area the section belongs to. The payload is a
     * SectionKey built once from key and title, and the stable id is the key's hash.
     */
    class SectionHeaderItem constructor(
        sectionName: String?,
        val subType: Int,
        val key: String,
    ) : ListItem(ITEM_TYPE_SECTION, sectionName) {
        override val itemId2: Long get() = key.hashCode().toLong()

        private val sectionKey = SectionKey(key, sectionName)

        @Suppress("UNCHECKED_CAST")
        override fun <T> getData(): T? = sectionKey as T?
    }

    /**
     * Equal arguments compare as 0, null sorts first, and a missing sortKey compares as an empty
     * string through StringCollator.
     */
    class SortKeyComparator<T : SectionItem> : BaseComparator<T>() {
        override fun compare(d1: T?, d2: T?): Int {
            if (d1 == d2) return 0
            if (d1 == null) return -1
            if (d2 == null) return 1
            return StringCollator.compare(d1.sortKey.orEmpty(), d2.sortKey.orEmpty())
        }
    }

    /**
     * Same null handling as SortKeyComparator, applied to section keys for the sorted-section maps
     * and findSection.
     */
    class StringComparator : Comparator<String> {
        override fun compare(d1: String?, d2: String?): Int {
            if (d1 == d2) return 0
            if (d1 == null) return -1
            if (d2 == null) return 1
            return StringCollator.compare(d1, d2)
        }
    }

    /**
     * Compared by key and title with null-tolerant TextUtils.equals; ItemDiffCallback relies on
     * this for section-header rows.
     */
    class SectionKey(
        var key: String?,
        var title: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            val that = other as? SectionKey ?: return false
            return TextUtils.equals(this.key, that.key) &&
                    TextUtils.equals(this.title, that.title)
        }
    }

    /**
     * The viewType values equal the row item types 3, 4 and 1, so a SectionType can be compared
     * directly with ListItem.itemType and with the results of getViewTypeAt.
     */
    enum class SectionType(val viewType: Int) {
        HEADER(3),
        FOOTER(4),
        DATA(1),
    }

    /**
     * The long-click methods return whether the long click is consumed. Every default returns
     * false, and only onDataClick must be implemented.
     */
    abstract class ItemClickListener<Header : SectionItem, Data : SectionItem, Footer : SectionItem> {

        /**
         * Called when a data item is clicked.
         */
        abstract fun onDataClick(holder: ZMViewHolder, view: View, position: Int, item: Data?)
        open fun onDataLongClick(holder: ZMViewHolder, view: View, position: Int, item: Data?): Boolean = false

        open fun onSectionClick(holder: ZMViewHolder, view: View, position: Int, section: SectionKey?) {}
        open fun onSectionLongClick(holder: ZMViewHolder, view: View, position: Int, section: SectionKey?): Boolean = false

        open fun onHeaderClick(holder: ZMViewHolder, view: View, position: Int, item: Header?) {}
        open fun onHeaderLongClick(holder: ZMViewHolder, view: View, position: Int, item: Header?): Boolean = false

        open fun onFooterClick(holder: ZMViewHolder, view: View, position: Int, item: Footer?) {}
        open fun onFooterLongClick(holder: ZMViewHolder, view: View, position: Int, item: Footer?): Boolean = false
    }

    interface BatchListener {
        fun onBatchStarted()

        fun onBatchFinished()
    }

    /**
     * PLACEHOLDER_COUNT sets headerOffset. The ITEM_TYPE values are the literals used in the when
     * branches above, and VIEW_TYPE_INVALID matches the -1 of getViewTypeAt and createViewHolder.
     * SECTION_CHAR and SECTION_TEXT key the fallback section.
     */
    companion object {
        private const val PLACEHOLDER_COUNT = 1
        const val VIEW_TYPE_INVALID = -1
        const val ITEM_TYPE_DATA = 1
        const val ITEM_TYPE_SECTION = 2
        const val ITEM_TYPE_HEADER = 3
        const val ITEM_TYPE_FOOTER = 4
        const val ITEM_TYPE_RESERVED = 5
        const val ITEM_TYPE_PLACEHOLDER = 6
        const val SECTION_CHAR = '#'
        const val SECTION_TEXT = "#"
        private const val TAG = "ZMQuickSearchAdapter"
    }
}
