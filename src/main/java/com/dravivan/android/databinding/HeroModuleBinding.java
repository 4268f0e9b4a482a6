/*
 * Looks up the hero module's views by id and, on each rebind, copies the banner tag, title and
 * subtitle of the bound item's hero into the text views. Setting the item marks the binding dirty
 * through invalidateAll, while setting the handler only stores it. executeBindings clears the
 * flags first, then returns early when there is no item or hero, leaving the earlier text in
 * place.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.button.IconButton;
import com.dravivan.android.mode.ModeItem;
import com.dravivan.android.mode.modules.hero.data.Hero;

/**
 * Binding of hero_module, the mode's hero module: its image, the dark-mode overlay, the action
 * button and its hero's banner tag, title and subtitle, from its variable item; darkModeEnabled is the
 * layout's variable.
 */
public class HeroModuleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView heroImageView;
    @Nullable
    public final ImageView overlayImageView;
    @NonNull
    public final IconButton actionButton;
    @NonNull
    public final TextView bannerTag;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @Nullable
    public Boolean darkModeEnabled;
    @Nullable
    public ModeItem.HeroItem item;
    @Nullable
    public Object handler;

    /**
     * Starts with every bit set so hasPendingBindings reports work before the first bind;
     * invalidateAll and executeBindings then keep it at 0x1 or 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public HeroModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.heroImageView = root.findViewById(R.id.heroImageView);
        // Marked @Nullable because findViewById gives null when the inflated layout has no such
        // id.
        this.overlayImageView = root.findViewById(R.id.overlayImageView);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.bannerTag = root.findViewById(R.id.bannerTag);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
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

    /**
     * The mode adapter sets the item (id 29) and the handler (id 10).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 29) {
            item = (ModeItem.HeroItem) variable;
            invalidateAll();
            return true;
        }
        if (variableId == 10) {
            // No rebind is requested here, so a new handler alone does not refresh the views.
            handler = variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before item is read, so a setVariable call that lands during the
            // bind marks the binding dirty again and gets its own rebind.
            dirtyFlags = 0;
        }
        Hero hero = item == null ? null : item.getHero();
        if (hero == null) {
            return;
        }
        bannerTag.setText(hero.getBannerTag());
        title.setText(hero.getViewTitle());
        subtitle.setText(hero.getViewSubtitle());
    }
}
