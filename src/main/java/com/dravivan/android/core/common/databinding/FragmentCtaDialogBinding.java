/*
 * Declares the binding for the call-to-action dialog layout. It exposes six final view references,
 * covering a back control, a background, an image, title and message text, and a primary action
 * button, together with a bindable CtaDialogViewModel whose setter the implementation provides.
 * Every inflate and bind path resolves R.layout.fragment_cta_dialog, using DataBindingUtil's
 * default component when none is passed.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.button.IconButton;
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentCtaDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so holders can cache
   * these references.
   */
  @NonNull
  public final IconButton backFloatingActionButton;

  /**
   * A plain View with no specialised type.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final HeadspaceTextView messageTextView;

  @NonNull
  public final NewHeadspacePrimaryButton positiveButton;

  @NonNull
  public final HeadspaceTextView titleTextView;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected CtaDialogViewModel mViewModel;

  /**
   * The view arguments must come in this exact order, since each is assigned positionally to its
   * field.
   */
  public FragmentCtaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton backFloatingActionButton, View backgroundView, ShapeableImageView imageView,
      HeadspaceTextView messageTextView, NewHeadspacePrimaryButton positiveButton,
      HeadspaceTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFloatingActionButton = backFloatingActionButton;
    this.backgroundView = backgroundView;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable CtaDialogViewModel viewModel);

  @Nullable
  public CtaDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCtaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCtaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCtaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout params.
    return ViewDataBinding.<FragmentCtaDialogBinding>inflateInternal(inflater, R.layout.fragment_cta_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCtaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All non-binding overloads end here or in the parentless variant above.
    return ViewDataBinding.<FragmentCtaDialogBinding>inflateInternal(inflater, R.layout.fragment_cta_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCtaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCtaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_cta_dialog layout; the cast narrows the base class
    // result.
    return (FragmentCtaDialogBinding)bind(component, view, R.layout.fragment_cta_dialog);
  }
}
