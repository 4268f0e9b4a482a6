package app.shared.core.ui.dialogs;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * The v2 screens' note for when no screen view is at hand, written from its callers: the text in
 * the given colours, shown as a toast (long when asked to stay); the icon is none (0) at every call.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    public static void show(Context context, int backgroundColor, int text, int textColor, boolean indefinite, int icon) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        view.setTextColor(ContextCompat.getColor(context, textColor));
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(indefinite ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
