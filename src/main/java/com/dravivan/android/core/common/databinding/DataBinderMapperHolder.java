package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the app's data-binding mapper, made once when the bindings first read it, and inflates a
 * layout by id through DataBindingUtil.
 */
public final class DataBinderMapperHolder {
  public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  private DataBinderMapperHolder() {
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot,
        (DataBindingComponent) bindingComponent);
  }
}
