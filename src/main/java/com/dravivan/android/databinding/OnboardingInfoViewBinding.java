package com.dravivan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravivan.android.R;

/**
 * View binding of onboarding_info_view: the image, title and description of an onboarding info block.
 */
public final class OnboardingInfoViewBinding implements ViewBinding {

    private final View rootView;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    private OnboardingInfoViewBinding(View rootView, TextView description, ImageView image, TextView title) {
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
        View root = inflater.inflate(R.layout.onboarding_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingInfoViewBinding bind(View rootView) {
        return new OnboardingInfoViewBinding(rootView, rootView.findViewById(R.id.description),
                rootView.findViewById(R.id.image), rootView.findViewById(R.id.title));
    }
}
