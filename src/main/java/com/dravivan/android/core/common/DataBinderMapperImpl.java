/*
 * Maps this module's 28 layouts to their binding classes, keyed both by layout resource ID and by
 * the tag string on a layout's root view. getLayoutId turns a tag such as "layout/view_compose_0"
 * into a layout resource ID through InnerLayoutIdLookup. Each getDataBinder overload translates a
 * layout resource ID into a local constant from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected strings, and constructs the matching binding.
 * convertBrIdToString maps variable IDs back to names, and collectDependencies lists two further
 * mappers. All tables are static and filled once at class load; each layout needs a constant, a
 * lookup entry, a switch case and a tag key kept in step.
 */
package com.dravivan.android.core.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.databinding.ContentTileColumnDividerItemBindingImpl;
import com.dravivan.android.core.common.databinding.ContentTileColumnItemBindingImpl;
import com.dravivan.android.core.common.databinding.ContentTileColumnLoadingSkeletonBindingImpl;
import com.dravivan.android.core.common.databinding.ContentTileInfoItemBindingImpl;
import com.dravivan.android.core.common.databinding.ContentTileItemBindingImpl;
import com.dravivan.android.core.common.databinding.ContentTileRowLoadingSkeletonBindingImpl;
import com.dravivan.android.core.common.databinding.ContentTileTitleItemBindingImpl;
import com.dravivan.android.core.common.databinding.FragmentCtaDialogBindingImpl;
import com.dravivan.android.core.common.databinding.FragmentCtaDialogBindingLandImpl;
import com.dravivan.android.core.common.databinding.FragmentImageDialogBindingImpl;
import com.dravivan.android.core.common.databinding.FragmentSimpleDialogBindingImpl;
import com.dravivan.android.core.common.databinding.FragmentSimpleDialogBindingLandImpl;
import com.dravivan.android.core.common.databinding.HeadspaceDestructiveButtonBindingImpl;
import com.dravivan.android.core.common.databinding.HeadspaceIconButtonBindingImpl;
import com.dravivan.android.core.common.databinding.HeadspacePrimaryButtonBindingImpl;
import com.dravivan.android.core.common.databinding.HeadspaceSecondaryButtonBindingImpl;
import com.dravivan.android.core.common.databinding.HeadspaceSelectionButtonBindingImpl;
import com.dravivan.android.core.common.databinding.HeadspaceTagBindingImpl;
import com.dravivan.android.core.common.databinding.HeadspaceTooltipBindingImpl;
import com.dravivan.android.core.common.databinding.LayoutHsSnackbarBindingImpl;
import com.dravivan.android.core.common.databinding.NewHeadspaceIconButtonBindingImpl;
import com.dravivan.android.core.common.databinding.ViewComposeBindingImpl;
import com.dravivan.android.core.common.databinding.ViewContentTileCardBindingImpl;
import com.dravivan.android.core.common.databinding.ViewContentTileColumnBindingImpl;
import com.dravivan.android.core.common.databinding.ViewContentTileColumnNoImageBindingImpl;
import com.dravivan.android.core.common.databinding.ViewContentTileColumnShortBindingImpl;
import com.dravivan.android.core.common.databinding.ViewContentTileColumnSmallImageBindingImpl;
import com.dravivan.android.core.common.databinding.ViewContentTileRowBigImageBindingImpl;
import com.dravivan.android.core.common.databinding.ViewContentTileRowBindingImpl;
import com.dravivan.android.core.common.databinding.ViewSmartTooltipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state, so any number of instances behave the same; every method reads only the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 with no gaps or repeats. They must stay above zero,
   * because a SparseIntArray lookup returns 0 for an unknown key and both getDataBinder methods
   * treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_CONTENTTILECOLUMNDIVIDERITEM = 1;

  private static final int LAYOUT_CONTENTTILECOLUMNITEM = 2;

  private static final int LAYOUT_CONTENTTILECOLUMNLOADINGSKELETON = 3;

  private static final int LAYOUT_CONTENTTILEINFOITEM = 4;

  private static final int LAYOUT_CONTENTTILEITEM = 5;

  private static final int LAYOUT_CONTENTTILEROWLOADINGSKELETON = 6;

  private static final int LAYOUT_CONTENTTILETITLEITEM = 7;

  private static final int LAYOUT_FRAGMENTCTADIALOG = 8;

  private static final int LAYOUT_FRAGMENTIMAGEDIALOG = 9;

  private static final int LAYOUT_FRAGMENTSIMPLEDIALOG = 10;

  private static final int LAYOUT_HEADSPACEDESTRUCTIVEBUTTON = 11;

  private static final int LAYOUT_HEADSPACEICONBUTTON = 12;

  private static final int LAYOUT_HEADSPACEPRIMARYBUTTON = 13;

  private static final int LAYOUT_HEADSPACESECONDARYBUTTON = 14;

  private static final int LAYOUT_HEADSPACESELECTIONBUTTON = 15;

  private static final int LAYOUT_HEADSPACETAG = 16;

  private static final int LAYOUT_HEADSPACETOOLTIP = 17;

  private static final int LAYOUT_LAYOUTHSSNACKBAR = 18;

  private static final int LAYOUT_NEWHEADSPACEICONBUTTON = 19;

  private static final int LAYOUT_VIEWCOMPOSE = 20;

  private static final int LAYOUT_VIEWCONTENTTILECARD = 21;

  private static final int LAYOUT_VIEWCONTENTTILECOLUMN = 22;

  private static final int LAYOUT_VIEWCONTENTTILECOLUMNNOIMAGE = 23;

  private static final int LAYOUT_VIEWCONTENTTILECOLUMNSHORT = 24;

  private static final int LAYOUT_VIEWCONTENTTILECOLUMNSMALLIMAGE = 25;

  private static final int LAYOUT_VIEWCONTENTTILEROW = 26;

  private static final int LAYOUT_VIEWCONTENTTILEROWBIGIMAGE = 27;

  private static final int LAYOUT_VIEWSMARTTOOLTIP = 28;

  /**
   * Translates a layout resource ID into one of the local constants above so the switch statements
   * can branch on small fixed values. It is sized for the 28 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. A layout
    // left out here makes both getDataBinder methods return null for it, even if it has a switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tile_column_divider_item, LAYOUT_CONTENTTILECOLUMNDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tile_column_item, LAYOUT_CONTENTTILECOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tile_column_loading_skeleton, LAYOUT_CONTENTTILECOLUMNLOADINGSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tile_info_item, LAYOUT_CONTENTTILEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tile_item, LAYOUT_CONTENTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tile_row_loading_skeleton, LAYOUT_CONTENTTILEROWLOADINGSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tile_title_item, LAYOUT_CONTENTTILETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cta_dialog, LAYOUT_FRAGMENTCTADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_dialog, LAYOUT_FRAGMENTIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_dialog, LAYOUT_FRAGMENTSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headspace_destructive_button, LAYOUT_HEADSPACEDESTRUCTIVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headspace_icon_button, LAYOUT_HEADSPACEICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headspace_primary_button, LAYOUT_HEADSPACEPRIMARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headspace_secondary_button, LAYOUT_HEADSPACESECONDARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headspace_selection_button, LAYOUT_HEADSPACESELECTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headspace_tag, LAYOUT_HEADSPACETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headspace_tooltip, LAYOUT_HEADSPACETOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hs_snackbar, LAYOUT_LAYOUTHSSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_headspace_icon_button, LAYOUT_NEWHEADSPACEICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_compose, LAYOUT_VIEWCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tile_card, LAYOUT_VIEWCONTENTTILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tile_column, LAYOUT_VIEWCONTENTTILECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tile_column_no_image, LAYOUT_VIEWCONTENTTILECOLUMNNOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tile_column_short, LAYOUT_VIEWCONTENTTILECOLUMNSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tile_column_small_image, LAYOUT_VIEWCONTENTTILECOLUMNSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tile_row, LAYOUT_VIEWCONTENTTILEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tile_row_big_image, LAYOUT_VIEWCONTENTTILEROWBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_smart_tooltip, LAYOUT_VIEWSMARTTOOLTIP);
  }

  /**
   * Returns a new list on each call holding one instance of each of two other mappers, the
   * library's base adapters mapper and the interfaces module mapper, which the data binding
   * library registers alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravivan.android.core.interfaces.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The layout ID is first turned
   * into a local constant; a result of 0 skips the switch and returns null. Otherwise the root
   * view's tag chooses the concrete class. For example, layoutId R.layout.fragment_cta_dialog maps
   * to 8, and a tag of "layout-land/fragment_cta_dialog_0" yields
   * FragmentCtaDialogBindingLandImpl. A tag that matches no expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is missing, so IDs owned by other mappers fall
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this fails at
      // once instead of returning a binding for the wrong file.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next.
      // String.equals is called on the literal, so the check works for a tag of any type and is
      // false for anything that is not an equal String.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTTILECOLUMNDIVIDERITEM: {
          if ("layout/content_tile_column_divider_item_0".equals(tag)) {
            return new ContentTileColumnDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for content_tile_column_divider_item is invalid. Received: "));
        }
        case  LAYOUT_CONTENTTILECOLUMNITEM: {
          if ("layout/content_tile_column_item_0".equals(tag)) {
            return new ContentTileColumnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for content_tile_column_item is invalid. Received: "));
        }
        case  LAYOUT_CONTENTTILECOLUMNLOADINGSKELETON: {
          if ("layout/content_tile_column_loading_skeleton_0".equals(tag)) {
            return new ContentTileColumnLoadingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for content_tile_column_loading_skeleton is invalid. Received: "));
        }
        case  LAYOUT_CONTENTTILEINFOITEM: {
          if ("layout/content_tile_info_item_0".equals(tag)) {
            return new ContentTileInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for content_tile_info_item is invalid. Received: "));
        }
        case  LAYOUT_CONTENTTILEITEM: {
          if ("layout/content_tile_item_0".equals(tag)) {
            return new ContentTileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for content_tile_item is invalid. Received: "));
        }
        case  LAYOUT_CONTENTTILEROWLOADINGSKELETON: {
          if ("layout/content_tile_row_loading_skeleton_0".equals(tag)) {
            return new ContentTileRowLoadingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for content_tile_row_loading_skeleton is invalid. Received: "));
        }
        case  LAYOUT_CONTENTTILETITLEITEM: {
          if ("layout/content_tile_title_item_0".equals(tag)) {
            return new ContentTileTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for content_tile_title_item is invalid. Received: "));
        }
        // This layout has a portrait form and a landscape form, each with its own binding class.
        // The "layout/" tag is tried first, then "layout-land/". Any other tag throws.
        case  LAYOUT_FRAGMENTCTADIALOG: {
          if ("layout/fragment_cta_dialog_0".equals(tag)) {
            return new FragmentCtaDialogBindingImpl(component, view);
          }
          if ("layout-land/fragment_cta_dialog_0".equals(tag)) {
            return new FragmentCtaDialogBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for fragment_cta_dialog is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTIMAGEDIALOG: {
          if ("layout/fragment_image_dialog_0".equals(tag)) {
            return new FragmentImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for fragment_image_dialog is invalid. Received: "));
        }
        // Like the call-to-action dialog above, the simple dialog picks
        // FragmentSimpleDialogBindingImpl or its Land class by the folder prefix in the tag.
        case  LAYOUT_FRAGMENTSIMPLEDIALOG: {
          if ("layout/fragment_simple_dialog_0".equals(tag)) {
            return new FragmentSimpleDialogBindingImpl(component, view);
          }
          if ("layout-land/fragment_simple_dialog_0".equals(tag)) {
            return new FragmentSimpleDialogBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for fragment_simple_dialog is invalid. Received: "));
        }
        // This binding's constructor takes an array of root views, so the single view is wrapped
        // in a one-element array. The same 13 layouts built this way here also appear in the array
        // overload below.
        case  LAYOUT_HEADSPACEDESTRUCTIVEBUTTON: {
          if ("layout/headspace_destructive_button_0".equals(tag)) {
            return new HeadspaceDestructiveButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_destructive_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACEICONBUTTON: {
          if ("layout/headspace_icon_button_0".equals(tag)) {
            // The icon button's constructor takes a single view, so it has no case in the array
            // overload and cannot be built from a View[] there.
            return new HeadspaceIconButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_icon_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACEPRIMARYBUTTON: {
          if ("layout/headspace_primary_button_0".equals(tag)) {
            return new HeadspacePrimaryButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_primary_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACESECONDARYBUTTON: {
          if ("layout/headspace_secondary_button_0".equals(tag)) {
            return new HeadspaceSecondaryButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_secondary_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACESELECTIONBUTTON: {
          if ("layout/headspace_selection_button_0".equals(tag)) {
            return new HeadspaceSelectionButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_selection_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACETAG: {
          if ("layout/headspace_tag_0".equals(tag)) {
            return new HeadspaceTagBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_tag is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACETOOLTIP: {
          if ("layout/headspace_tooltip_0".equals(tag)) {
            return new HeadspaceTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_tooltip is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTHSSNACKBAR: {
          if ("layout/layout_hs_snackbar_0".equals(tag)) {
            return new LayoutHsSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for layout_hs_snackbar is invalid. Received: "));
        }
        case  LAYOUT_NEWHEADSPACEICONBUTTON: {
          if ("layout/new_headspace_icon_button_0".equals(tag)) {
            return new NewHeadspaceIconButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for new_headspace_icon_button is invalid. Received: "));
        }
        // The compose view layout is built only from a single view; passed to the array overload
        // it matches no case and returns null.
        case  LAYOUT_VIEWCOMPOSE: {
          if ("layout/view_compose_0".equals(tag)) {
            return new ViewComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_compose is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECARD: {
          if ("layout/view_content_tile_card_0".equals(tag)) {
            return new ViewContentTileCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_card is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMN: {
          if ("layout/view_content_tile_column_0".equals(tag)) {
            return new ViewContentTileColumnBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMNNOIMAGE: {
          if ("layout/view_content_tile_column_no_image_0".equals(tag)) {
            return new ViewContentTileColumnNoImageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column_no_image is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMNSHORT: {
          if ("layout/view_content_tile_column_short_0".equals(tag)) {
            return new ViewContentTileColumnShortBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column_short is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMNSMALLIMAGE: {
          if ("layout/view_content_tile_column_small_image_0".equals(tag)) {
            return new ViewContentTileColumnSmallImageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column_small_image is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILEROW: {
          if ("layout/view_content_tile_row_0".equals(tag)) {
            return new ViewContentTileRowBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_row is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILEROWBIGIMAGE: {
          if ("layout/view_content_tile_row_big_image_0".equals(tag)) {
            return new ViewContentTileRowBigImageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_row_big_image is invalid. Received: "));
        }
        case  LAYOUT_VIEWSMARTTOOLTIP: {
          if ("layout/view_smart_tooltip_0".equals(tag)) {
            return new ViewSmartTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_smart_tooltip is invalid. Received: "));
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Because all 28 local constants
    // have a case, a known layout with a matching tag never gets here.
    return null;
  }

  /**
   * Turns a root-view tag into a layout resource ID, or 0 when the tag is null or unknown. Two
   * tags can give the same ID: both "layout/fragment_cta_dialog_0" and
   * "layout-land/fragment_cta_dialog_0" return R.layout.fragment_cta_dialog.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the HashMap lookup so a view without a tag maps to 0, the same answer as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, since a missing key gives null and unboxing it directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a variable ID, or null for an ID not in InnerBrLookup, because
   * SparseArray.get returns null for a missing key. For example 29 gives "item" and 30 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout whose root is given as an array of views. It handles only the
   * 13 layouts whose bindings take a View[]; any other known layout, such as view_compose, finds
   * no case and returns null. The tag is taken from the first view alone, and the whole array is
   * handed to the constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a null or empty array
    if (views == null || views.length == 0) {
      // A null or empty array has no first view to read a tag from, so this returns null before
      // indexing views[0].
      return null;
    }
    // Same translation as in the single-view method. An ID from another module gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on later views in the array are not read, and a null
      // element after the first is not rejected here.
      final Object tag = views[0].getTag();
      // A recognised layout whose first view has no tag throws, as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding or throws IllegalArgumentException. Unlike the single-view
      // switch, a local constant with no case here, for example 20 for view_compose, leaves the
      // switch and returns null.
      switch(localizedLayoutId) {
        // Passes the caller's array through unchanged rather than wrapping a single view.
        case  LAYOUT_HEADSPACEDESTRUCTIVEBUTTON: {
          if ("layout/headspace_destructive_button_0".equals(tag)) {
            return new HeadspaceDestructiveButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_destructive_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACEPRIMARYBUTTON: {
          if ("layout/headspace_primary_button_0".equals(tag)) {
            return new HeadspacePrimaryButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_primary_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACESECONDARYBUTTON: {
          if ("layout/headspace_secondary_button_0".equals(tag)) {
            return new HeadspaceSecondaryButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_secondary_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACESELECTIONBUTTON: {
          if ("layout/headspace_selection_button_0".equals(tag)) {
            return new HeadspaceSelectionButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_selection_button is invalid. Received: "));
        }
        case  LAYOUT_HEADSPACETAG: {
          if ("layout/headspace_tag_0".equals(tag)) {
            return new HeadspaceTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for headspace_tag is invalid. Received: "));
        }
        // This is the only icon button layout handled here; headspace_icon_button takes a single
        // view and is handled only above.
        case  LAYOUT_NEWHEADSPACEICONBUTTON: {
          if ("layout/new_headspace_icon_button_0".equals(tag)) {
            return new NewHeadspaceIconButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for new_headspace_icon_button is invalid. Received: "));
        }
        // The content tile card, column and row variants below all accept the array form, matching
        // the single-view method where each is wrapped in a one-element array.
        case  LAYOUT_VIEWCONTENTTILECARD: {
          if ("layout/view_content_tile_card_0".equals(tag)) {
            return new ViewContentTileCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_card is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMN: {
          if ("layout/view_content_tile_column_0".equals(tag)) {
            return new ViewContentTileColumnBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMNNOIMAGE: {
          if ("layout/view_content_tile_column_no_image_0".equals(tag)) {
            return new ViewContentTileColumnNoImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column_no_image is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMNSHORT: {
          if ("layout/view_content_tile_column_short_0".equals(tag)) {
            return new ViewContentTileColumnShortBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column_short is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILECOLUMNSMALLIMAGE: {
          if ("layout/view_content_tile_column_small_image_0".equals(tag)) {
            return new ViewContentTileColumnSmallImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_column_small_image is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILEROW: {
          if ("layout/view_content_tile_row_0".equals(tag)) {
            return new ViewContentTileRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_row is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTENTTILEROWBIGIMAGE: {
          if ("layout/view_content_tile_row_big_image_0".equals(tag)) {
            return new ViewContentTileRowBigImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Messages.withTag(tag, "The tag for view_content_tile_row_big_image is invalid. Received: "));
        }
      }
    }
    // Reached when the array is null or empty, when layoutId is unknown, or when the layout has no
    // array-form case above.
    return null;
  }

  /**
   * Variable names indexed by binding variable ID, read by convertBrIdToString: the app's IDs of
   * the four names.
   */
  public static class InnerBrLookup {
    /**
     * Sparse keys (0, 10, 29, 51) suit a SparseArray better than a dense array. Adding a bindable
     * variable name here changes what convertBrIdToString can return.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // ID 0 maps to "_all", so convertBrIdToString(0) returns that name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(10, "handler");
      sKeys.put(29, "item");
      sKeys.put(51, "viewModel");
    }

    /**
     * The private constructor stops instances; the table is reached only through the static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root-view tag string to its layout resource ID for getLayoutId. It is a nested
   * holder, so the map is built only when the class is first used, not when DataBinderMapperImpl
   * loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 30 keys for 28 layouts because two layouts also have a landscape tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key has the form folder prefix, layout name, then "_0", and must match exactly the
      // string tested in the getDataBinder switch cases, or a view may map to an ID whose case
      // then rejects its tag.
      sKeys.put("layout/content_tile_column_divider_item_0", R.layout.content_tile_column_divider_item);
      sKeys.put("layout/content_tile_column_item_0", R.layout.content_tile_column_item);
      sKeys.put("layout/content_tile_column_loading_skeleton_0", R.layout.content_tile_column_loading_skeleton);
      sKeys.put("layout/content_tile_info_item_0", R.layout.content_tile_info_item);
      sKeys.put("layout/content_tile_item_0", R.layout.content_tile_item);
      sKeys.put("layout/content_tile_row_loading_skeleton_0", R.layout.content_tile_row_loading_skeleton);
      sKeys.put("layout/content_tile_title_item_0", R.layout.content_tile_title_item);
      sKeys.put("layout/fragment_cta_dialog_0", R.layout.fragment_cta_dialog);
      // The landscape tag maps to the same layout ID as the portrait one. getDataBinder tells the
      // two apart again by comparing the tag itself.
      sKeys.put("layout-land/fragment_cta_dialog_0", R.layout.fragment_cta_dialog);
      sKeys.put("layout/fragment_image_dialog_0", R.layout.fragment_image_dialog);
      sKeys.put("layout/fragment_simple_dialog_0", R.layout.fragment_simple_dialog);
      // Second landscape variant; the simple dialog, like the call-to-action dialog, resolves both
      // of its tags to one resource ID.
      sKeys.put("layout-land/fragment_simple_dialog_0", R.layout.fragment_simple_dialog);
      sKeys.put("layout/headspace_destructive_button_0", R.layout.headspace_destructive_button);
      sKeys.put("layout/headspace_icon_button_0", R.layout.headspace_icon_button);
      sKeys.put("layout/headspace_primary_button_0", R.layout.headspace_primary_button);
      sKeys.put("layout/headspace_secondary_button_0", R.layout.headspace_secondary_button);
      sKeys.put("layout/headspace_selection_button_0", R.layout.headspace_selection_button);
      sKeys.put("layout/headspace_tag_0", R.layout.headspace_tag);
      sKeys.put("layout/headspace_tooltip_0", R.layout.headspace_tooltip);
      sKeys.put("layout/layout_hs_snackbar_0", R.layout.layout_hs_snackbar);
      sKeys.put("layout/new_headspace_icon_button_0", R.layout.new_headspace_icon_button);
      sKeys.put("layout/view_compose_0", R.layout.view_compose);
      sKeys.put("layout/view_content_tile_card_0", R.layout.view_content_tile_card);
      sKeys.put("layout/view_content_tile_column_0", R.layout.view_content_tile_column);
      sKeys.put("layout/view_content_tile_column_no_image_0", R.layout.view_content_tile_column_no_image);
      sKeys.put("layout/view_content_tile_column_short_0", R.layout.view_content_tile_column_short);
      sKeys.put("layout/view_content_tile_column_small_image_0", R.layout.view_content_tile_column_small_image);
      sKeys.put("layout/view_content_tile_row_0", R.layout.view_content_tile_row);
      sKeys.put("layout/view_content_tile_row_big_image_0", R.layout.view_content_tile_row_big_image);
      sKeys.put("layout/view_smart_tooltip_0", R.layout.view_smart_tooltip);
    }

    /**
     * Static-only holder, like InnerBrLookup, so the private constructor keeps it from being
     * instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
