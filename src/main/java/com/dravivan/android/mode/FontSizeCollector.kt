/*
 * Collects system font values and rewrites the view model's module list so that font-dependent
 * modules match the current font. It handles four module kinds in turn. For each, it looks up the
 * module's index, skips it when the index is -1, and assigns a fresh copy of the list back to the
 * modules holder with that slot updated. The first three modules are changed in place and put back
 * into the same slot. The EDHS module is swapped for a new instance.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.accessibility.DynamicFontManager.SystemFont
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionItemViewItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DynamicPlaylistItemLayouts

class FontSizeCollector(private val model: ModeViewModel, private val span: HeadspaceSpan.HeadspaceChildSpan) : FlowCollector<SystemFont>{
  override suspend fun emit(value: SystemFont) {
    val font = value
    model.modeState.modules.also { modules ->
      // Apply the layout matching the system font to the dynamic playlist section items.
      model.indexOfModule(ModeModule.DynamicPlaylistSectionModule::class).takeIf { it > -1 }?.let { index ->
        val module = modules.value!![index] as ModeModule.DynamicPlaylistSectionModule
        // A new list is assigned rather than mutating the current one. Each block reads the latest
        // value, so changes from earlier blocks are kept.
        modules.value = modules.value!!
          .toMutableList()
          .also { list ->
            val layoutId = model.dynamicFontManager.layoutForSystemFont(DynamicPlaylistItemLayouts)
            // Only items of the section item type get the layout; other items are left unchanged.
            module.viewItem?.items?.filter { it is DynamicPlaylistSectionItemViewItem }
              ?.forEach { item ->
                val exampleItem = item as DynamicPlaylistSectionItemViewItem
                exampleItem.setLayoutResId(layoutId)
              }
            list[index] = module
          }
      }

      // Apply the system font to the featured recent module.
      model.indexOfModule(ModeModule.FeaturedRecentModule::class).takeIf { it > -1 }
        ?.let { index ->
          val module = modules.value!![index] as ModeModule.FeaturedRecentModule
          modules.value = modules.value!!
            .toMutableList()
            .also { list ->
              ModeViewModel.applyFontToFeaturedRecent(font, module)
              list[index] = module
            }
        }
      // Apply the system font to the tabbed content module.
      model.indexOfModule(ModeModule.TabbedContentModule::class).takeIf { it > -1 }?.let { index ->
        val module = modules.value!![index] as ModeModule.TabbedContentModule
        modules.value = modules.value!!.toMutableList().also { list ->
          ModeViewModel.applyFontToTabbedContent(font, module)
          list[index] = module
        }
      }
      // Replace the EDHS module with a copy whose banner flag follows the large system font.
      model.indexOfModule(ModeModule.EdhsModule::class).takeIf { it > -1 }?.let { index ->
        val module = modules.value!![index] as ModeModule.EdhsModule
        modules.value = modules.value!!.toMutableList().also { list ->
          val showBanner = font == SystemFont.LARGE
          list[index] = ModeModule.EdhsModule(module.viewItem?.copy(
            showAsBanner = showBanner
          ))
        }
      }
    }
    // The span is ended on every emission, not just the first one.
    model.screenTracer.endSpan(span)
  }
}
