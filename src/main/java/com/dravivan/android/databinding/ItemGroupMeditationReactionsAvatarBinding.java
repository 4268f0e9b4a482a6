/*
 * Holds six view references for a reactions avatar row and binds no data into them. The
 * constructor stores the views it is given, and the static table keys three of them by resource
 * id. Because setVariable accepts no id and onFieldChange watches nothing, invalidateAll and
 * executeBindings only set and clear the dirty flag, with nothing pushed into the views.
 */
package com.dravivan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.HeadspaceTextView;

/**
 * Binding of item_group_meditation_reactions_avatar: rootLayout (view 0), avatarImage (view 1),
 * nameText (view 2), reactionAnimation (view 3), reactionBackground (view 4), reactionText (view
 * 5). The mapper finds the views with mapBindings and passes them in; the layout has no variables,
 * so flag 0x1 is the only dirty bit.
 */
public class ItemGroupMeditationReactionsAvatarBinding extends ViewDataBinding {

    /**
     * Maps the resource ids of the reaction animation, background and text to the indexes 3, 4 and
     * 5; the other three views have no entry in this table.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reactionAnimation, 3);
        viewsWithIds.put(R.id.reactionBackground, 4);
        viewsWithIds.put(R.id.reactionText, 5);
    }

    @NonNull
    public final LottieAnimationView reactionAnimation;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final View reactionBackground;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HeadspaceTextView nameText;

    @NonNull
    public final HeadspaceTextView reactionText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemGroupMeditationReactionsAvatarBinding(Object bindingComponent, View root, LottieAnimationView reactionAnimation, ImageView avatarImage, View reactionBackground, ConstraintLayout rootLayout, HeadspaceTextView nameText, HeadspaceTextView reactionText) {
        // A local field count of zero means no observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.reactionAnimation = reactionAnimation;
        this.avatarImage = avatarImage;
        this.reactionBackground = reactionBackground;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.reactionText = reactionText;
    }

    /**
     * Overridden only to widen the base class's protected setRootTag to public; this constructor
     * does not tag the root itself.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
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
