/*
 * Binds a NarratorModule to the narrator module layout: setVariable stores the item, handler and
 * dark mode flag, and executeBindings copies the item's NarratorModel into the title, the list's
 * adapter and the button. Only setting the item calls invalidateAll, so the handler and dark mode
 * flag take effect at that rebind or a later one. The dark mode flag is stored but not read here.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.contentinfo.ContentInfoAdapter;
import com.dravivan.android.contentinfo.ContentModule;
import com.dravivan.android.contentinfo.NarratorModel;
import com.dravivan.android.contentinfo.narrator.NarratorViewItem;

/**
 * Binding of narrator_module, the content info module listing the narrators to choose from: its
 * title, its narrators in the list's adapter, and its button (the model's button text), which opens
 * the guides drawer through the handler.
 */
public class ContentNarratorModuleBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView aboutOurGuidesButton;
    @Nullable
    public Boolean isDarkMode;
    @Nullable
    public ContentModule.NarratorModule item;
    @Nullable
    public Object handler;

    /**
     * Every bit starts set, so hasPendingBindings reports true before the first bind;
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ContentNarratorModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.title = root.findViewById(R.id.title);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.aboutOurGuidesButton = root.findViewById(R.id.aboutOurGuidesButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a rebind as pending; 0x1 is the one bit this binding uses.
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
     * The list adapters set the item (id 29), the handler (id 10) and dark mode (id 14).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 29, 14 and 10 are the item, dark mode and handler; any other id returns false,
        // telling the caller this layout has no such variable.
        if (variableId == 29) {
            item = (ContentModule.NarratorModule) variable;
            // Setting the item is what requests the rebind that refreshes the views.
            invalidateAll();
            return true;
        }
        if (variableId == 14) {
            isDarkMode = (Boolean) variable;
            return true;
        }
        if (variableId == 10) {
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
            dirtyFlags = 0;
        }
        // With no item, the views keep whatever they showed before.
        if (item == null) {
            return;
        }
        NarratorModel model = item.getContentModel();
        // The list must already have an adapter that is a ListAdapter of NarratorViewItem, or the
        // cast or the submitList call after this line throws.
        title.setText(model.getTitle());
        ((ListAdapter<NarratorViewItem, ?>) recyclerView.getAdapter()).submitList(model.getNarrators());
        aboutOurGuidesButton.setText(model.getButtonText());
        // An empty button text hides the button, so "" gives GONE; the text must not be null,
        // since isEmpty is called on it.
        aboutOurGuidesButton.setVisibility(model.getButtonText().isEmpty() ? View.GONE : View.VISIBLE);
        // Any other handler, or none, leaves the button's existing click listener in place.
        if (handler instanceof ContentInfoAdapter.ContentInfoHandler) {
            ContentInfoAdapter.ContentInfoHandler contentInfoHandler = (ContentInfoAdapter.ContentInfoHandler) handler;
            aboutOurGuidesButton.setOnClickListener(v -> contentInfoHandler.onAboutOurGuidesClicked());
        }
    }
}
