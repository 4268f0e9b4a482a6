/*
 * Binds one NarratorViewItem into a guide row. setVariable stores the item, handler and dark mode
 * flag; executeBindings writes the guide's name, title and bio, takes the background and text
 * colours from the item for the current mode, and routes a tap on the row to the adapter's
 * handler. Only setting the item requests a rebind, so the dark mode flag and handler apply at
 * that rebind or a later one.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.contentinfo.narrator.GuideAdapter;
import com.dravivan.android.contentinfo.narrator.NarratorViewItem;

/**
 * Binding of drawer_guide_item, one guide of the guides drawer: its name, title and bio, with its
 * item's selected or normal background and text colours (light or dark); a tap on it goes to the
 * guide adapter's handler.
 */
public class DrawerGuideItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView guideName;
    @NonNull
    public final TextView guideTitle;
    @NonNull
    public final TextView guideBio;
    @Nullable
    public Boolean isDarkMode;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    /**
     * All bits are set, so a new binding reports pending bindings before its first bind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public DrawerGuideItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.guideName = root.findViewById(R.id.guideName);
        this.guideTitle = root.findViewById(R.id.guideTitle);
        this.guideBio = root.findViewById(R.id.guideBio);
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
     * The guide adapter sets the item (id 29), the handler (id 10) and the dark mode flag (id 14).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 29, 10 and 14 are the item, handler and dark mode; any other id returns false.
        if (variableId == 29) {
            item = variable;
            invalidateAll();
            return true;
        }
        if (variableId == 10) {
            handler = variable;
            return true;
        }
        if (variableId == 14) {
            isDarkMode = (Boolean) variable;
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
            dirtyFlags = 0;
        }
        // An item of any other type, or null, leaves the row as it was.
        if (item instanceof NarratorViewItem) {
            NarratorViewItem guide = (NarratorViewItem) item;
            // Null counts as light mode: isDarkMode null gives dark false.
            boolean dark = Boolean.TRUE.equals(isDarkMode);
            guideName.setText(guide.getFullName());
            guideTitle.setText(guide.getNarrator().getTitle());
            guideBio.setText(guide.getNarrator().getBio());
            getRoot().setBackgroundResource(guide.backgroundResId(dark));
            // The item returns colour resource ids, which are resolved to colours through the
            // root's context; the title and bio share the subtitle colour.
            guideName.setTextColor(getRoot().getContext().getColor(guide.titleColorResId(dark)));
            guideTitle.setTextColor(getRoot().getContext().getColor(guide.subtitleColorResId(dark)));
            guideBio.setTextColor(getRoot().getContext().getColor(guide.subtitleColorResId(dark)));
            // Without a GuideAdapter.Handler, the row keeps any earlier click listener. The lambda
            // captures this item, so each rebind points taps at the current guide.
            if (handler instanceof GuideAdapter.Handler) {
                GuideAdapter.Handler guideHandler = (GuideAdapter.Handler) handler;
                getRoot().setOnClickListener(v -> guideHandler.onGuideClicked(guide));
            }
        }
    }
}
