package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The old data-binding runtime's DataBindingUtil (android.databinding, not on the class path), pointed at the served
 * androidx.databinding.DataBindingUtil. a(inflater, layout, parent) is inflate(..., false): the callers add the root
 * themselves (pager pages) or hand it back from onCreateView.
 */
public class DataBindingUtil {

    public static <T extends androidx.databinding.ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    public static <T extends androidx.databinding.ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends androidx.databinding.ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return androidx.databinding.DataBindingUtil.setContentView(activity, layoutId);
    }
}
