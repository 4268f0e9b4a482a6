package core.app.main.base.util;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;

/**
 * The mindful message shown while none was saved (written from its caller, the home screen widget):
 * one of the app's default mindful moments, picked at random as the reminders pick theirs.
 */
public final class DefaultMessages {

    private DefaultMessages() {
    }

    public static String getDefaultMessage() {
        String[] messages = HsApplication.instance.getResources().getStringArray(R.array.default_mindful_moments);
        return messages[(int) (Math.random() * messages.length)];
    }
}
