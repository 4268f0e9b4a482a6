/*
 * Connects the fragment to its layout, using the same approach ButterKnife uses. The constructor
 * looks up each required view by id and stores it in the fragment. It puts debounced click
 * handlers on the two buttons and resolves the bound colours from the view's context. unbind
 * reverses this and throws if it is called twice. Each handler reads the fragment's fields when
 * the click happens and hands them to the presenter's selectVoice.
 */
package com.dravivan.android.ui.feature.contentinfo.author;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ContentInfoAuthorFragment_ViewBinding implements Unbinder {
    public ContentInfoAuthorFragment target;
    public View leftButtonView;
    public View rightButtonView;

    public ContentInfoAuthorFragment_ViewBinding(ContentInfoAuthorFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException, naming the quoted field, when the id is
        // absent from the inflated layout.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View leftView = Utils.findRequiredView(source, R.id.button_left, "field 'leftButton' and method 'selectMaleVoice'");
        target.leftButton = Utils.castView(leftView, R.id.button_left, "field 'leftButton'", ImageView.class);
        // Kept so unbind can detach the click listener.
        this.leftButtonView = leftView;
        // The debouncing listener drops rapid repeat clicks, so a double tap gives one selectVoice
        // call.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                ContentInfoAuthorFragment fragment = target;
                // Passes the current choice, the male id, the label "MALE", the saved preferred
                // voice and the content id; maleAuthorId is null until showAuthorData has run.
                fragment.presenter.selectVoice(fragment.selectedAuthorId, fragment.maleAuthorId, "MALE", fragment.userPreferences.getPreferredVoice(), fragment.contentId);
            }
        });
        View rightView = Utils.findRequiredView(source, R.id.button_right, "field 'rightButton' and method 'selectFemaleVoice'");
        target.rightButton = Utils.castView(rightView, R.id.button_right, "field 'rightButton'", ImageView.class);
        this.rightButtonView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                ContentInfoAuthorFragment fragment = target;
                // Same as the left button, but with the female id and the label "FEMALE".
                fragment.presenter.selectVoice(fragment.selectedAuthorId, fragment.femaleAuthorId, "FEMALE", fragment.userPreferences.getPreferredVoice(), fragment.contentId);
            }
        });
        target.maleVoiceTv = Utils.findRequiredViewAsType(source, R.id.male_voice, "field 'maleVoiceTv'", TextView.class);
        target.femaleVoiceTv = Utils.findRequiredViewAsType(source, R.id.female_voice, "field 'femaleVoiceTv'", TextView.class);
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLayout'", LinearLayout.class);
        target.loadingLL = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'loadingLL'", LinearLayout.class);
        Context context = source.getContext();
        // These fill the fragment's colour fields, which onViewCreated then turns into the
        // selected and unselected styles.
        target.white = ContextCompat.getColor(context, R.color.white);
        target.greenA = ContextCompat.getColor(context, R.color.green_a);
        target.purpleB = ContextCompat.getColor(context, R.color.purple_b);
        target.midnightC = ContextCompat.getColor(context, R.color.midnight_c);
        target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
    }

    @Override
    public void unbind() {
        ContentInfoAuthorFragment target = this.target;
        // The cleared target marks a binding that is already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so any later call sees the binding as cleared.
        this.target = null;
        target.title = null;
        target.leftButton = null;
        target.rightButton = null;
        target.maleVoiceTv = null;
        target.femaleVoiceTv = null;
        target.buttonLayout = null;
        target.loadingLL = null;
        // Listeners are removed so the views stop referring to the fragment through the handlers.
        this.leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
        this.rightButtonView.setOnClickListener(null);
        this.rightButtonView = null;
    }
}
