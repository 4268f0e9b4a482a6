/*
 * Tracks its parent's background colour on configuration changes: it reads the colour (0 when the
 * background is not a ColorDrawable), and when that differs from the stored value, stores it and
 * notifies the holder's colour listeners.
 */
package app.tasks;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class ThemeColorView extends View {
    public final ViewGroup parentGroup;
    public final SpeechToTextPlugin colorHolder;

    public ThemeColorView(SpeechToTextPlugin colorHolder, Context ctx, ViewGroup parentGroup) {
        super(ctx);
        this.colorHolder = colorHolder;
        this.parentGroup = parentGroup;
    }
    
    @Override
    public final void onConfigurationChanged(Configuration conf) {
        int color;
        Drawable background = this.parentGroup.getBackground();
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        } else {
            color = 0;
        }
        if (this.colorHolder.color != color) {
            this.colorHolder.color = color;
            // Iterates from last to first, so a listener that removes itself during its callback
            // causes none to be skipped.
            for (int i2 = this.colorHolder.colorListeners.size() - 1; i2 >= 0; i2--) {
                int paramInt = this.colorHolder.color;
                ((ColorListener) this.colorHolder.colorListeners.get(i2)).onColorChanged(paramInt);
            }
        }
    }
}
