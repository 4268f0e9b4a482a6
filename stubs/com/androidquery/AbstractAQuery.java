// Stand-in for Android Query's chaining view helper (com.androidquery, served by no registry): id() or find() picks a view
// under the root, and each call sets that view (text, image, visibility, click listener, animation, colour).
package com.androidquery;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractAQuery<T extends AbstractAQuery<T>> {

    private final View root;
    private View view;

    protected AbstractAQuery(View root) {
        this.root = root;
        this.view = root;
    }

    protected AbstractAQuery(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** One id, or a path of ids: each is looked up under the view found before it. */
    public T id(int... ids) {
        view = root;
        for (int id : ids) {
            view = view == null ? null : view.findViewById(id);
        }
        return self();
    }

    public T find(int id) {
        return id(id);
    }

    public View getView() {
        return view;
    }

    public TextView getTextView() {
        return (TextView) view;
    }

    public ImageView getImageView() {
        return (ImageView) view;
    }

    public T text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return self();
    }

    public T text(int resId) {
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return self();
    }

    public T textColor(int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return self();
    }

    public T image(int resId) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return self();
    }

    public T backgroundColor(int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return self();
    }

    public T visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return self();
    }

    public T visible() {
        return visibility(View.VISIBLE);
    }

    public T invisible() {
        return visibility(View.INVISIBLE);
    }

    public T gone() {
        return visibility(View.GONE);
    }

    public T clicked(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return self();
    }

    public T animate(Animation animation) {
        if (view != null && animation != null) {
            view.startAnimation(animation);
        }
        return self();
    }

    public T width(int dip) {
        return width(dip, true);
    }

    /** The width in dp, or in pixels when dip is false. */
    public T width(int width, boolean dip) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = dip ? (int) (width * view.getResources().getDisplayMetrics().density) : width;
            view.requestLayout();
        }
        return self();
    }
}
