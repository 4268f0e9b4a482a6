/*
 * Holds the description, image and title views of onboarding_info_view, and inflates or wraps that
 * layout. inflate builds the view tree and hands it to bind, which calls the public constructor.
 * That constructor looks the three views up by id in the root and passes them to the private one,
 * which stores them with the root. Every variable id is refused, so executeBindings only clears
 * the dirty flags.
 */
package com.dravivan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of onboarding_info_view: the image, title and description of an onboarding info block.
 * The app's data-binding mapper builds it too, so it is a ViewDataBinding; the layout has no
 * variables, so flag 0x1 is the only dirty bit.
 */
public class OnboardingInfoViewBinding extends ViewDataBinding {

    private final View rootView;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0; invalidateAll then sets it back to 0x1 alone.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public OnboardingInfoViewBinding(Object bindingComponent, View root) {
        // The lookups run in the private constructor's parameter order: description, image, title.
        // An id missing from the root gives null for that field.
        this(bindingComponent, root, root.findViewById(R.id.description), root.findViewById(R.id.image),
                root.findViewById(R.id.title));
    }

    private OnboardingInfoViewBinding(Object bindingComponent, View rootView, TextView description, ImageView image,
            TextView title) {
        super(bindingComponent, rootView, 0);
        setRootTag(rootView);
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OnboardingInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off and adds the root itself when asked, so the inflated root is
        // returned either way; with attachToParent true, a null parent makes parent.addView throw.
        View root = inflater.inflate(R.layout.onboarding_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingInfoViewBinding bind(View rootView) {
        // Passes no binding component.
        return new OnboardingInfoViewBinding(null, rootView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
