/*
 * Declares the view fields and factory methods of the simple dialog binding, which holds the
 * dialog's background, title, message and button views plus the SimpleDialogViewModel they
 * display. inflate builds the views from the fragment_simple_dialog layout, and bind wraps views
 * that were already inflated. The one- and three-argument forms first touch
 * DataBinderMapperHolder, then delegate to the deprecated overloads that call the data binding
 * library. Subclasses implement setViewModel and supply the view fields, and each of the two
 * subclasses in this package leaves one of the two title fields null.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.button.NewHeadspaceDestructiveButton;
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton;
import com.dravivan.android.core.common.widget.button.NewHeadspaceSecondaryButton;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class FragmentSimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final NewHeadspaceDestructiveButton destructiveButton;

  @NonNull
  public final HeadspaceTextView messageTextView;

  @NonNull
  public final NewHeadspaceSecondaryButton negativeButton;

  @NonNull
  public final NewHeadspacePrimaryButton positiveButton;

  /**
   * Found by view id rather than by binding slot order in the subclasses, and no binding
   * expression writes to it.
   */
  @NonNull
  public final FrameLayout positiveButtonLayout;

  /**
   * Title view of the landscape layout; FragmentSimpleDialogBindingImpl passes null here, and
   * FragmentSimpleDialogBindingLandImpl passes null for simpleDialogTitleTextView instead, so each
   * binding has exactly one title view set.
   */
  @NonNull
  public final HeadspaceTextView simpleDialogLandTitleTextView;

  @NonNull
  public final HeadspaceTextView simpleDialogTitleTextView;

  /**
   * Last model given to setViewModel, possibly null; the subclasses read it in executeBindings and
   * again at click time in their callbacks.
   */
  protected SimpleDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; both subclasses pass
   * 0. View arguments are stored in the order given, so they must follow the parameter order.
   */
  public FragmentSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, NewHeadspaceDestructiveButton destructiveButton,
      HeadspaceTextView messageTextView, NewHeadspaceSecondaryButton negativeButton,
      NewHeadspacePrimaryButton positiveButton, FrameLayout positiveButtonLayout,
      HeadspaceTextView simpleDialogLandTitleTextView, HeadspaceTextView simpleDialogTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.destructiveButton = destructiveButton;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.positiveButtonLayout = positiveButtonLayout;
    this.simpleDialogLandTitleTextView = simpleDialogLandTitleTextView;
    this.simpleDialogTitleTextView = simpleDialogTitleTextView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views change on the
   * next executeBindings, not inside this call.
   */
  public abstract void setViewModel(@Nullable SimpleDialogViewModel viewModel);

  @Nullable
  public SimpleDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentSimpleDialogBinding>inflateInternal(inflater, R.layout.fragment_simple_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSimpleDialogBinding>inflateInternal(inflater, R.layout.fragment_simple_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSimpleDialogBinding bind(@NonNull View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the fragment_simple_dialog layout and wraps the existing views
    // without inflating anything.
    return (FragmentSimpleDialogBinding)bind(bindingComponent, view, R.layout.fragment_simple_dialog);
  }
}
