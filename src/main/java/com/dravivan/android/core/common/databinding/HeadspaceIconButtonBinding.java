/*
 * Declares the view fields and factory methods of the icon button binding over the
 * headspace_icon_button layout: a MaterialButton with a drop-shadow view, a Lottie animation view
 * for the icon, a loading ProgressBar, a Guideline, and the ConstraintLayout that contains them.
 * inflate builds the views from the layout, and bind wraps views already inflated. The one- and
 * three-argument forms touch DataBinderMapperHolder first and then call the deprecated overloads
 * that reach the data binding library. No variables are declared, so the class only gives typed
 * access to the views.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.core.common.R;
import com.google.android.material.button.MaterialButton;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class HeadspaceIconButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View buttonDropShadow;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Lottie view that plays the icon animation, separate from the MaterialButton.
   */
  @NonNull
  public final LottieAnimationView iconLottieAnimation;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  /**
   * Each view argument is stored as given, so a subclass must pass the views in this parameter
   * order.
   */
  public HeadspaceIconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, View buttonDropShadow, Guideline guideline,
      LottieAnimationView iconLottieAnimation, ProgressBar loadingProgressBar,
      ConstraintLayout parentConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonDropShadow = buttonDropShadow;
    this.guideline = guideline;
    this.iconLottieAnimation = iconLottieAnimation;
    this.loadingProgressBar = loadingProgressBar;
    this.parentConstraintLayout = parentConstraintLayout;
  }

  @NonNull
  public static HeadspaceIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HeadspaceIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<HeadspaceIconButtonBinding>inflateInternal(inflater, R.layout.headspace_icon_button, null, false, bindingComponent);
  }

  @NonNull
  public static HeadspaceIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HeadspaceIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<HeadspaceIconButtonBinding>inflateInternal(inflater, R.layout.headspace_icon_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeadspaceIconButtonBinding bind(@NonNull View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static HeadspaceIconButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps existing views from headspace_icon_button without inflating new ones.
    return (HeadspaceIconButtonBinding)bind(bindingComponent, view, R.layout.headspace_icon_button);
  }
}
