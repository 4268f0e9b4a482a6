/*
 * Binds one content info header row from its HeaderModule model: the title, description, favourite
 * heart and share controls. A list adapter supplies the item, handler and dark mode flag through
 * setVariable, and executeBindings then pushes the model into the views. executeBindings reads the
 * whole model on every pass whatever the dirty bits say. Handler listeners are attached only when
 * the handler is a ContentInfoHandler. The share controls are bound by bindShare, which is called
 * only for a header item.
 */
package com.dravivan.android.contentinfo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.contentinfo.ContentInfoAdapter;
import com.dravivan.android.contentinfo.ContentModule;
import com.dravivan.android.contentinfo.HeaderModel;
import com.dravivan.android.core.common.widget.SmartTooltipView;

/**
 * Binding of header_module, the content info header: it shows the header module's title and
 * description, and its favourite state as the heart at the last frame of its grow or shrink
 * animation, and a tap on the heart goes to the handler; a shareable header shows its share button
 * and, while its model asks for it, the share tooltip with its text, both tapped through to the handler.
 */
public class ContentInfoHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView favoriteAnimation;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final View shareButton;
    @NonNull
    public final SmartTooltipView shareToolTip;
    @Nullable
    public Boolean darkModeOverride;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    /**
     * Starts with every bit set so that a new binding reports pending bindings and binds on its
     * first pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ContentInfoHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.favoriteAnimation = root.findViewById(R.id.favoriteAnimation);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.shareToolTip = root.findViewById(R.id.shareToolTip);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to mark the binding dirty, because executeBindings never
            // tests individual bits.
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

    /**
     * The list adapters set the item (id 29), the handler (id 10) and the dark mode flag (id 14).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item marks the binding dirty. The handler and dark mode flag are just stored
        // and take effect at the next executeBindings pass.
        if (variableId == 29) {
            synchronized(this) {
                item = variable;
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (variableId == 10) {
            handler = variable;
            return true;
        }
        if (variableId == 14) {
            // The cast means a non-Boolean value for id 14 throws ClassCastException rather than
            // returning false.
            darkModeOverride = (Boolean) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are bound, so any setVariable call made during
            // this pass marks the binding dirty again.
            dirtyFlags = 0;
        }
        // With any other handler the previous click listener stays on the heart.
        if (handler instanceof ContentInfoAdapter.ContentInfoHandler) {
            ContentInfoAdapter.ContentInfoHandler contentInfoHandler = (ContentInfoAdapter.ContentInfoHandler) handler;
            favoriteAnimation.setOnClickListener(v -> contentInfoHandler.onFavoriteClicked());
        }
        if (item instanceof ContentModule.HeaderModule) {
            title.setText(((ContentModule.HeaderModule) item).getContentModel().getTitle());
            description.setText(((ContentModule.HeaderModule) item).getContentModel().getDescription());
            boolean isFavorite = ((ContentModule.HeaderModule) item).getContentModel().isFavorite();
            // At progress 1 the animation shows its last frame. A favourite therefore shows the
            // end of the grow animation, and a non-favourite the end of the shrink animation.
            favoriteAnimation.setAnimation(isFavorite ? R.raw.heart_icon_grow : R.raw.heart_icon_shrink);
            favoriteAnimation.setProgress(1f);
            // The spoken label names the action a tap performs. A favourite is read as the
            // unfavourite button, and the reverse.
            favoriteAnimation.setContentDescription(favoriteAnimation.getContext().getString(
                    isFavorite ? R.string.accessibility_unfavorite_button : R.string.accessibility_favorite_button));
            bindShare(((ContentModule.HeaderModule) item).getContentModel());
        }
    }

    private void bindShare(HeaderModel model) {
        shareButton.setVisibility(model.getShareable() ? View.VISIBLE : View.GONE);
        // The tooltip needs both flags. When the item is not shareable the tooltip is hidden even
        // if showShareTooltip is true.
        shareToolTip.setVisibility(model.getShareable() && model.getShowShareTooltip() ? View.VISIBLE : View.GONE);
        // The text is a string resource id. When it is null the tooltip keeps whatever body text
        // it had before.
        if (model.getShareTooltipText() != null) {
            shareToolTip.setBodyText(getRoot().getContext().getString(model.getShareTooltipText()));
        }
        if (handler instanceof ContentInfoAdapter.ContentInfoHandler) {
            ContentInfoAdapter.ContentInfoHandler contentInfoHandler = (ContentInfoAdapter.ContentInfoHandler) handler;
            // The slug is read when the button is tapped, from the model captured at this bind.
            shareButton.setOnClickListener(v -> contentInfoHandler.onShareClicked(model.getSlug()));
            shareToolTip.setOnClickListener(v -> contentInfoHandler.onShareTooltipClicked());
        }
    }
}
