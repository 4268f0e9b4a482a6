package app.shared.core.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The "saved" note the v2 settings screens show after each save: a short snackbar on the screen's
 * view whose content is the given layout, sized to snackbar_height without padding (as the
 * screens build their error snackbar).
 */
public class AutoSaveSnackbar {

    public final View view;
    public final int layoutId;

    public AutoSaveSnackbar(View view, int layoutId) {
        this.view = view;
        this.layoutId = layoutId;
    }

    public void show() {
        View content = LayoutInflater.from(view.getContext()).inflate(layoutId, null);
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        params.height = view.getResources().getDimensionPixelSize(R.dimen.snackbar_height);
        snackbarView.setLayoutParams(params);
        snackbarView.setPadding(0, 0, 0, 0);
        ViewGroup layout = (ViewGroup) snackbarView;
        layout.removeAllViews();
        layout.addView(content, 0);
        snackbar.show();
    }
}
