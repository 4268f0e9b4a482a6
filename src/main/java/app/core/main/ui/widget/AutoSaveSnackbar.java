package app.core.main.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/**
 * Tells the user a setting was saved (written from its callers): a short snackbar under the given
 * view that shows the given layout.
 */
public class AutoSaveSnackbar {
    private final View root;
    private final int layout;

    public AutoSaveSnackbar(View root, int layout) {
        this.root = root;
        this.layout = layout;
    }

    public void show() {
        Snackbar snackbar = Snackbar.make(root, "", Snackbar.LENGTH_SHORT);
        ViewGroup snackbarView = (ViewGroup) snackbar.getView();
        snackbarView.addView(LayoutInflater.from(root.getContext()).inflate(layout, snackbarView, false));
        snackbar.show();
    }
}
