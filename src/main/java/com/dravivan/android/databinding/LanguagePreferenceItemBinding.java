package com.dravivan.android.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import java.util.Locale;
import unnamed.LanguageOption;
import unnamed.SelectableItem;

/**
 * Binding of language_preference_item: the language's name in its own language, checked when it is
 * the app's language; a click hands the item to the view model. Flag 0x1 is the only dirty bit.
 */
public class LanguagePreferenceItemBinding extends ViewDataBinding {

    public long dirtyFlags = 0xffffffffffffffffL;

    private SelectableItem<LanguageOption> item;
    private LanguagePreferenceViewModel handler;

    public LanguagePreferenceItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        root.setOnClickListener(view -> {
            if (handler != null && item != null) handler.onLanguageClicked(item);
        });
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // The variable ids that BaseAdapter's view holder sets the item (29) and the handler (10) under.
        if (variableId == 29) item = (SelectableItem<LanguageOption>) variable;
        else if (variableId == 10) handler = (LanguagePreferenceViewModel) variable;
        else return false;
        invalidateAll();
        return true;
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
        if (item == null) return;
        Locale locale = Locale.forLanguageTag(item.getItem().getValue());
        CheckedTextView row = (CheckedTextView) getRoot();
        row.setText(locale.getDisplayLanguage(locale));
        row.setChecked(item.isSelected());
    }
}
