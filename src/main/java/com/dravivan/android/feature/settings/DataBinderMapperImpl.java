/*
 * Builds the data binding object for each layout of this settings module from its inflated root
 * view. getDataBinder turns a layout resource id into a local number from 1 to 21 through
 * layoutIds and checks the root's tag against the expected "layout/<name>_0" string. It then
 * either hands the view to a binding constructor or maps the child views with mapBindings, clears
 * their tags, attaches the root and invalidates. getLayoutId runs the reverse path from tag string
 * to resource id, and convertBrIdToString names binding variables by id. Both tables are filled in
 * static initializers before any method can read them.
 */
package com.dravivan.android.feature.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.HeadspaceTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BoxedMapEntries;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.FragmentAccessibilitySettingsBinding;
import unnamed.FragmentAccountDetailsBinding;
import unnamed.FragmentCancellationValuepropBinding;
import unnamed.FragmentCancellationValuepropPageBinding;
import unnamed.FragmentEditFieldBinding;
import unnamed.FragmentManageEmailBinding;
import unnamed.FragmentResetPasswordBinding;
import unnamed.FragmentSettingsFeatureHostBinding;
import unnamed.FragmentSubscriptionCancellationStepsBinding;
import unnamed.FragmentSubscriptionWelcomeBackBinding;
import unnamed.FragmentSubscriptionWelcomeBackLandBinding;
import unnamed.FragmentUnlinkFacebookBinding;
import unnamed.FragmentYoureInBinding;
import unnamed.HeaderLottieOrangeDotBinding;
import unnamed.IncludedBinding;
import unnamed.ItemCancellationStepDescriptionBinding;
import unnamed.ItemCancellationStepHeaderBinding;
import unnamed.ItemCancellationStepNumericPointBinding;
import unnamed.ItemCancellationStepTitleDescriptionBinding;
import unnamed.LayoutProductDiscountBinding;
import unnamed.MapEntries;
import unnamed.SettingItemBinding;
import unnamed.StringConcat;
import unnamed.UserMetadataBinding;
import unnamed.ViewSettingsToolbarBinding;

/**
 * Holds only static tables; instances keep no state of their own, so each result depends on those
 * tables and the arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local case numbers switched on in
     * getDataBinder; capacity 21 matches the 21 entries below, and a layout not listed reads back
     * as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Numbers run 1 to 21 with none reused; adding a layout needs a fresh number here, a
        // matching case in getDataBinder and a tag entry in InnerLayoutIdLookup.
        layoutIds.put(R.layout.fragment_accessibility_settings, 1);
        layoutIds.put(R.layout.fragment_account_details, 2);
        layoutIds.put(R.layout.fragment_cancellation_valueprop, 3);
        layoutIds.put(R.layout.fragment_cancellation_valueprop_page, 4);
        layoutIds.put(R.layout.fragment_edit_field, 5);
        layoutIds.put(R.layout.fragment_manage_email, 6);
        layoutIds.put(R.layout.fragment_reset_password, 7);
        layoutIds.put(R.layout.fragment_settings_feature_host, 8);
        layoutIds.put(R.layout.fragment_subscription_cancellation_steps, 9);
        layoutIds.put(R.layout.fragment_subscription_welcome_back, 10);
        layoutIds.put(R.layout.fragment_unlink_facebook, 11);
        layoutIds.put(R.layout.fragment_youre_in, 12);
        layoutIds.put(R.layout.header_lottie_orange_dot, 13);
        layoutIds.put(R.layout.item_cancellation_step_description, 14);
        layoutIds.put(R.layout.item_cancellation_step_header, 15);
        layoutIds.put(R.layout.item_cancellation_step_numeric_point, 16);
        layoutIds.put(R.layout.item_cancellation_step_title_description, 17);
        layoutIds.put(R.layout.layout_product_discount, 18);
        layoutIds.put(R.layout.setting_item, 19);
        layoutIds.put(R.layout.user_metadata, 20);
        layoutIds.put(R.layout.view_settings_toolbar, 21);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three dependency mappers added below, each covering layouts and
        // variables outside this module's tables.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dravivan.android.core.common.DataBinderMapperImpl());
        result.add(new com.dravivan.android.core.interfaces.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_edit_field reads back 5, selects case 5 and requires the tag
        // "layout/fragment_edit_field_0"; an id from another module reads 0 and falls through to
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Data-bound roots carry their layout tag; for a handled layout a view without one
            // cannot be matched, so a RuntimeException is thrown instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case first matches the tag exactly, then either builds the binding straight
            // from the view or maps child views itself; a mismatch throws IllegalArgumentException
            // carrying the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    // Any other string, such as the tag of a different layout inflated under this
                    // id, is rejected here.
                    if(!"layout/fragment_accessibility_settings_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_accessibility_settings is invalid. Received: "));
                    }
                    Object includes = FragmentAccessibilitySettingsBinding.sIncludes;
                    // Slot 0 holds the root and slots 1 to 3 the included binding, the compose
                    // view and a text view; sIncludes and sViewsWithIds tell mapBindings which
                    // children to collect and into which slot.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, FragmentAccessibilitySettingsBinding.sIncludes, FragmentAccessibilitySettingsBinding.sViewsWithIds);
                    HeadspaceTextView textView = (HeadspaceTextView) bindings[3];
                    ComposeView composeView = (ComposeView) bindings[2];
                    IncludedBinding included = (IncludedBinding) bindings[1];
                    FragmentAccessibilitySettingsBinding binding = new FragmentAccessibilitySettingsBinding(bindingComponent, view, composeView, included);
                    // -1L sets all 64 bits of the dirty mask before the root is attached and
                    // invalidateAll runs.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Registers the included layout's binding as contained in this one, besides
                    // holding it as a field; the root's tag, already read by mapBindings, was
                    // cleared just above.
                    binding.setContainedBinding(binding.includedBinding);
                    // Stores this binding on the root view so a later lookup from the view finds
                    // it, then invalidateAll requests a full rebind.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  2: {
                    // For this layout the binding is built by its constructor straight from the
                    // root view; only the tag is checked here.
                    if("layout/fragment_account_details_0".equals(tag)) {
                        return new FragmentAccountDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_account_details is invalid. Received: "));
                }
                case  3: {
                    if("layout/fragment_cancellation_valueprop_0".equals(tag)) {
                        return new FragmentCancellationValuepropBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_cancellation_valueprop is invalid. Received: "));
                }
                case  4: {
                    if(!"layout/fragment_cancellation_valueprop_page_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_cancellation_valueprop_page is invalid. Received: "));
                    }
                    // No includes or id table are passed, so mapBindings fills the 5 slots from
                    // the views' tags alone: slot 0 is the root and slots 1 to 4 the image and
                    // three text views.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
                    HeadspaceTextView firstText = (HeadspaceTextView) bindings[2];
                    HeadspaceTextView secondText = (HeadspaceTextView) bindings[4];
                    ImageView image = (ImageView) bindings[1];
                    HeadspaceTextView thirdText = (HeadspaceTextView) bindings[3];
                    // Constructor argument order differs from slot order: slots 2, 4, 1 and 3
                    // supply the first text, second text, image and third text views.
                    FragmentCancellationValuepropPageBinding binding = new FragmentCancellationValuepropPageBinding(bindingComponent, view, firstText, secondText, image, thirdText);
                    // After -1L fills the dirty mask, the tags of all five mapped views, root
                    // included, are cleared since mapBindings has already read them.
                    binding.mDirtyFlags = -1L;
                    ((HeadspaceTextView) binding.firstTextView).setTag(null);
                    ((HeadspaceTextView) binding.secondTextView).setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ImageView) binding.imageView).setTag(null);
                    ((HeadspaceTextView) binding.thirdTextView).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  5: {
                    if("layout/fragment_edit_field_0".equals(tag)) {
                        return new FragmentEditFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_edit_field is invalid. Received: "));
                }
                case  6: {
                    if("layout/fragment_manage_email_0".equals(tag)) {
                        return new FragmentManageEmailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_manage_email is invalid. Received: "));
                }
                case  7: {
                    if("layout/fragment_reset_password_0".equals(tag)) {
                        return new FragmentResetPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_reset_password is invalid. Received: "));
                }
                case  8: {
                    if(!"layout/fragment_settings_feature_host_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_settings_feature_host is invalid. Received: "));
                    }
                    // A single slot is enough: index 0 is the linear layout root, and no child
                    // views are kept by this binding.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
                    FragmentSettingsFeatureHostBinding binding = new FragmentSettingsFeatureHostBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  9: {
                    if(!"layout/fragment_subscription_cancellation_steps_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_subscription_cancellation_steps is invalid. Received: "));
                    }
                    Object includes = FragmentSubscriptionCancellationStepsBinding.sIncludes;
                    // Only the includes table is passed, so the slots are the root at 0, the
                    // recycler view at 1 and the included binding at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, FragmentSubscriptionCancellationStepsBinding.sIncludes, null);
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    IncludedBinding included = (IncludedBinding) bindings[2];
                    FragmentSubscriptionCancellationStepsBinding binding = new FragmentSubscriptionCancellationStepsBinding(bindingComponent, view, recyclerView, included);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The recycler view's tag is cleared alongside the root's before the included
                    // binding is registered as contained.
                    binding.recyclerView.setTag(null);
                    binding.setContainedBinding(binding.includedBinding);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  10: {
                    // Two variants share local id 10: the default tag builds the portrait binding
                    // and the "layout-land/" tag builds the landscape one. For example, a root
                    // tagged "layout-land/fragment_subscription_welcome_back_0" gets
                    // FragmentSubscriptionWelcomeBackLandBinding.
                    if("layout/fragment_subscription_welcome_back_0".equals(tag)) {
                        return new FragmentSubscriptionWelcomeBackBinding(bindingComponent, view);
                    }
                    if("layout-land/fragment_subscription_welcome_back_0".equals(tag)) {
                        return new FragmentSubscriptionWelcomeBackLandBinding(bindingComponent, view);
                    }
                    // Any third tag, including one with another resource qualifier, ends here.
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_subscription_welcome_back is invalid. Received: "));
                }
                case  11: {
                    if("layout/fragment_unlink_facebook_0".equals(tag)) {
                        return new FragmentUnlinkFacebookBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_unlink_facebook is invalid. Received: "));
                }
                case  12: {
                    if("layout/fragment_youre_in_0".equals(tag)) {
                        return new FragmentYoureInBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_youre_in is invalid. Received: "));
                }
                case  13: {
                    if(!"layout/header_lottie_orange_dot_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for header_lottie_orange_dot is invalid. Received: "));
                    }
                    Object viewsWithIds = HeaderLottieOrangeDotBinding.sViewsWithIds;
                    // The id table places the guideline at slot 2, while slot 1 holds the
                    // animation view and slot 0 the root.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, HeaderLottieOrangeDotBinding.sViewsWithIds);
                    Guideline guideline = (Guideline) bindings[2];
                    LottieAnimationView lottieView = (LottieAnimationView) bindings[1];
                    HeaderLottieOrangeDotBinding binding = new HeaderLottieOrangeDotBinding(bindingComponent, view, lottieView);
                    binding.mDirtyFlags = -1L;
                    // Only the animation view and root have their tags cleared; the guideline is
                    // located through the id table rather than a tag.
                    binding.lottieView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  14: {
                    if("layout/item_cancellation_step_description_0".equals(tag)) {
                        return new ItemCancellationStepDescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_cancellation_step_description is invalid. Received: "));
                }
                case  15: {
                    if(!"layout/item_cancellation_step_header_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_cancellation_step_header is invalid. Received: "));
                    }
                    Object viewsWithIds = ItemCancellationStepHeaderBinding.sViewsWithIds;
                    // Two slots: the root at 0 and the image view at 1, found through
                    // sViewsWithIds; the binding itself is built from the root view and 0.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ItemCancellationStepHeaderBinding.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    ItemCancellationStepHeaderBinding binding = new ItemCancellationStepHeaderBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  16: {
                    if("layout/item_cancellation_step_numeric_point_0".equals(tag)) {
                        return new ItemCancellationStepNumericPointBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_cancellation_step_numeric_point is invalid. Received: "));
                }
                case  17: {
                    if("layout/item_cancellation_step_title_description_0".equals(tag)) {
                        return new ItemCancellationStepTitleDescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_cancellation_step_title_description is invalid. Received: "));
                }
                case  18: {
                    if("layout/layout_product_discount_0".equals(tag)) {
                        return new LayoutProductDiscountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_product_discount is invalid. Received: "));
                }
                case  19: {
                    if("layout/setting_item_0".equals(tag)) {
                        return new SettingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for setting_item is invalid. Received: "));
                }
                case  20: {
                    if("layout/user_metadata_0".equals(tag)) {
                        return new UserMetadataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for user_metadata is invalid. Received: "));
                }
                case  21: {
                    if("layout/view_settings_toolbar_0".equals(tag)) {
                        return new ViewSettingsToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for view_settings_toolbar is invalid. Received: "));
                }
            }
        }
        // Reached for layout ids absent from layoutIds, whose lookup yields 0.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-root form checks only that the array is non-empty and that the first view has
        // a tag when the layout is known. No case here builds a binding from several views, so the
        // result is null for every layout id.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap is consulted.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Example: "layout/setting_item_0" returns R.layout.setting_item, while an unknown tag
        // gets null from the map and is turned into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 8; for example, 4 returns
        // "isLargeFont".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static final class InnerBrLookup {
        /**
         * Capacity 9 matches the nine ids 0 to 8; after "_all" the names follow alphabetical
         * order.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "currentPrice");
            sKeys.put(2, "discountPrice");
            sKeys.put(3, "handler");
            sKeys.put(4, "isLargeFont");
            sKeys.put(5, "item");
            sKeys.put(6, "productTitle");
            sKeys.put(7, "titleId");
            sKeys.put(8, "viewModel");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Reverse of layoutIds, from tag strings to layout resource ids: 22 entries, because the
         * welcome back layout has both a default and a landscape tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            // Each putTwo call carries two layout resource ids, each paired with its tag string,
            // so the layouts are added two at a time.
            MapEntries.putTwo(R.layout.fragment_accessibility_settings, sKeys, "layout/fragment_accessibility_settings_0",
                    R.layout.fragment_account_details, "layout/fragment_account_details_0");
            MapEntries.putTwo(R.layout.fragment_cancellation_valueprop, sKeys, "layout/fragment_cancellation_valueprop_0",
                    R.layout.fragment_cancellation_valueprop_page, "layout/fragment_cancellation_valueprop_page_0");
            MapEntries.putTwo(R.layout.fragment_edit_field, sKeys, "layout/fragment_edit_field_0", R.layout.fragment_manage_email,
                    "layout/fragment_manage_email_0");
            MapEntries.putTwo(R.layout.fragment_reset_password, sKeys, "layout/fragment_reset_password_0",
                    R.layout.fragment_settings_feature_host, "layout/fragment_settings_feature_host_0");
            // The cancellation steps layout is added on its own, which leaves the welcome back
            // tags to share one boxed id below.
            sKeys.put("layout/fragment_subscription_cancellation_steps_0", R.layout.fragment_subscription_cancellation_steps);
            // One boxed value is reused, so getLayoutId on either welcome back tag returns
            // R.layout.fragment_subscription_welcome_back.
            Integer welcomeBackLayout = R.layout.fragment_subscription_welcome_back;
            sKeys.put("layout/fragment_subscription_welcome_back_0", welcomeBackLayout);
            // Pairs the landscape tag with the shared welcome back id, then adds the next layout's
            // id and tag.
            BoxedMapEntries.putTwo(sKeys, "layout-land/fragment_subscription_welcome_back_0", welcomeBackLayout,
                    R.layout.fragment_unlink_facebook, "layout/fragment_unlink_facebook_0");
            MapEntries.putTwo(R.layout.fragment_youre_in, sKeys, "layout/fragment_youre_in_0", R.layout.header_lottie_orange_dot,
                    "layout/header_lottie_orange_dot_0");
            MapEntries.putTwo(R.layout.item_cancellation_step_description, sKeys, "layout/item_cancellation_step_description_0",
                    R.layout.item_cancellation_step_header, "layout/item_cancellation_step_header_0");
            MapEntries.putTwo(R.layout.item_cancellation_step_numeric_point, sKeys, "layout/item_cancellation_step_numeric_point_0",
                    R.layout.item_cancellation_step_title_description,
                    "layout/item_cancellation_step_title_description_0");
            MapEntries.putTwo(R.layout.layout_product_discount, sKeys, "layout/layout_product_discount_0", R.layout.setting_item,
                    "layout/setting_item_0");
            // The last pair completes the 21 layouts and 22 tags that layoutIds and getDataBinder
            // expect; a tag left out here makes getLayoutId return 0 for it.
            MapEntries.putTwo(R.layout.user_metadata, sKeys, "layout/user_metadata_0", R.layout.view_settings_toolbar,
                    "layout/view_settings_toolbar_0");
        }
    }
}
