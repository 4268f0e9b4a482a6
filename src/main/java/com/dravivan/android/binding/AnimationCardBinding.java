package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;

/**
 * Binding of animation_card (one v1 animation in the list): its thumbnail, play icon, title and the frame a tap opens
 * the video from.
 */
public class AnimationCardBinding extends ViewDataBinding {

    public final View root;
    public final ImageView thumbnail;
    public final ImageView icon;
    public final TextView title;
    public final FrameLayout videoFrame;

    public AnimationCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        thumbnail = root.findViewById(R.id.thumbnail);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        videoFrame = root.findViewById(R.id.video_frame);
    }

    /** Inflates the card for the list without attaching it (the list adds it). */
    public static AnimationCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AnimationCardBinding(null, inflater.inflate(R.layout.animation_card, parent, false));
    }
}
