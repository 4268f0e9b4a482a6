/*
 * Binds a LibraryCarouselViewHolder to its row layout. The constructor fetches the title and
 * carousel views by id, checking their types, and resolves two colour resources. unbind clears the
 * view fields and may run only once.
 */
package com.dravivan.android.ui.feature.library;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.carousel.Carousel;

public class LibraryCarouselViewHolder_ViewBinding implements Unbinder {
    public LibraryCarouselViewHolder target;

    public LibraryCarouselViewHolder_ViewBinding(LibraryCarouselViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
        target.carousel = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carousel'", Carousel.class);

        // ContextCompat.getColor resolves each colour through the row view's own context.
        Context context = source.getContext();
        target.purpleB = ContextCompat.getColor(context, R.color.purple_b);
        target.paleD = ContextCompat.getColor(context, R.color.pale_d);
    }

    @Override
    public void unbind() {
        LibraryCarouselViewHolder viewHolderTarget = target;
        // This check reads the field rather than the local copy; the two hold the same value here,
        // so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Only the view references are cleared; the colour ints keep their values.
        viewHolderTarget.title = null;
        viewHolderTarget.carousel = null;
    }
}
