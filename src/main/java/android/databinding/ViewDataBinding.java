package android.databinding;

import android.view.View;

/**
 * The old data-binding runtime's binding base (android.databinding, not on the class path), pointed at the served
 * androidx.databinding.ViewDataBinding, whose getRoot() gives the root view. Bindings of layouts without variables
 * need nothing more.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    // A rebind always runs executeBindings (the runtime skips it when nothing is pending): the bindings here keep no dirty flags.
    @Override
    public boolean hasPendingBindings() {
        return true;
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
    }
}
