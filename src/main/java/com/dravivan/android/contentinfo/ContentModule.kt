/*
 * Models the rows of the content info screen as a sealed set of module kinds, so a `when` over
 * ContentModule can cover every kind without an else branch. Each kind holds an interface
 * descriptor, and type reads the interface type from it. Most kinds also hold a contentModel with
 * a default value. The session and tile kinds also keep a skeleton value or skeleton items next to
 * that model.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.contentinfo.sessiontimeline.SessionTimeline
import com.dravivan.android.contentinfo.sessiontimeline.multilevel.MultiLevelSessionsComponent
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.SingleLevelSessionsComponent
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.widget.content.models.ContentTileModule

/**
 * One row of the content info screen, built from one interface of the skeleton: its type is the
 * interface's. A module shows its skeleton model until the interface's content arrives in
 * contentModel.
 */
sealed class ContentModule {
    /**
     * Nullable in every kind. When the descriptor is null, type is null too.
     */
    abstract val interfaceDescriptor: InterfaceDescriptor?

    val type: ContentInterfaceType?
        get() = interfaceDescriptor?.interfaceType

    /**
     * Data classes compare by value, so a copy with an equal model and descriptor equals the
     * original.
     */
    data class HeaderModule(
        val contentModel: HeaderModel = HeaderModel(),
        override val interfaceDescriptor: InterfaceDescriptor?
    ) : ContentModule()

    data class MinimalHeaderModule(
        val contentModel: MinimalHeaderModel = MinimalHeaderModel(),
        override val interfaceDescriptor: InterfaceDescriptor?
    ) : ContentModule()

    /**
     * Holds no content model, only the descriptor.
     */
    data class AuthorModule(override val interfaceDescriptor: InterfaceDescriptor?) : ContentModule()

    data class NarratorModule(
        val contentModel: NarratorModel = NarratorModel(),
        override val interfaceDescriptor: InterfaceDescriptor?
    ) : ContentModule()

    /**
     * skeletonModel defaults to a single-level component over SessionTimeline.default(), so a new
     * module already has a skeleton next to its default contentModel.
     */
    data class SingleLevelSessionsModule(
        val contentModel: SingleLevelSessionsModel = SingleLevelSessionsModel(),
        override val interfaceDescriptor: InterfaceDescriptor?,
        val skeletonModel: SingleLevelSessionsModel =
            SingleLevelSessionsModel(SingleLevelSessionsComponent(SessionTimeline.default()))
    ) : ContentModule()

    /**
     * The default skeleton is a one-element list holding MultiLevelSessionsComponent.default().
     */
    data class MultiLevelSessionsModule(
        val contentModel: MultiLevelSessionsModel = MultiLevelSessionsModel(),
        override val interfaceDescriptor: InterfaceDescriptor?,
        val skeletonModel: MultiLevelSessionsModel =
            MultiLevelSessionsModel(listOf(MultiLevelSessionsComponent.default()))
    ) : ContentModule()

    /**
     * This is the one kind whose contentModel has no default, so every DownloadModule must be
     * given a DownloadModel.
     */
    data class DownloadModule(
        val contentModel: DownloadModel,
        override val interfaceDescriptor: InterfaceDescriptor?
    ) : ContentModule()

    /**
     * skeletonItems default to an empty list, so a module built without tiles has no skeleton
     * items.
     */
    data class TechniquesModule(
        val contentModel: TechniquesModel = TechniquesModel(),
        override val interfaceDescriptor: InterfaceDescriptor?,
        val skeletonItems: List<ContentTileModule.ContentTileItem> = emptyList()
    ) : ContentModule()

    /**
     * Same shape as TechniquesModule: a default model plus skeleton tiles that are empty unless
     * passed in.
     */
    data class RelatedContentModule(
        val contentModel: RelatedContentModel = RelatedContentModel(),
        override val interfaceDescriptor: InterfaceDescriptor?,
        val skeletonItems: List<ContentTileModule.ContentTileItem> = emptyList()
    ) : ContentModule()

    /**
     * Like AuthorModule, this holds only the descriptor.
     */
    data class CollectionContentModule(override val interfaceDescriptor: InterfaceDescriptor?) : ContentModule()

    /**
     * Pages hold ContentTileItem, the same item type the skeleton tiles of the techniques and
     * related-content kinds use.
     */
    data class PaginatedCollectionContentModule(
        val contentModel: PaginatedContentModel<ContentTileModule.ContentTileItem> = PaginatedContentModel(),
        override val interfaceDescriptor: InterfaceDescriptor?
    ) : ContentModule()

    /** A line between two modules; it stands for no interface. */
    object DividerModule : ContentModule() {
        // Null here means type is null for the divider.
        override val interfaceDescriptor: InterfaceDescriptor? = null
    }
}
