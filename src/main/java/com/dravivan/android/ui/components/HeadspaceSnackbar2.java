/*
 * Builds a Snackbar whose default content is replaced by an inflated custom layout. The
 * constructor creates an indefinite Snackbar on the anchor view, strips padding, background and
 * children from its layout, and binds three views of the inflated layout. The chained setters then
 * configure those views, and show attaches the custom layout before calling g() on the snackbar.
 * Setters must run before show, and show must run only once, since the content view can be added
 * to the layout only once.
 */
package com.dravivan.android.ui.components;

import a.l.b.d.h0.o_2;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import n.a.a.a.f.b;

public final class HeadspaceSnackbar2 {

    @BindView
    public ImageView buttonClose;
    @BindView
    public TextView textMessage;
    @BindView
    public ImageView icon;

    public Snackbar snackbar;
    public Snackbar.SnackbarLayout snackbarLayout;
    public ViewGroup contentView;
    public ViewGroup.MarginLayoutParams layoutParams;
    public View anchorView;

    public HeadspaceSnackbar2(final View view) {
        this.anchorView = view;
        // Inflated without a parent, so the root's layout params are not applied until show adds
        // it to the snackbar layout.
        contentView = (ViewGroup) LayoutInflater.from(view.getContext()).inflate(R.layout.layout_hs_snackbar, null);
        // ButterKnife looks up HeadspaceSnackbar2_ViewBinding, which fills textMessage,
        // buttonClose and icon from this content view.
        ButterKnife.bind(this, contentView);
        snackbar = Snackbar.make(anchorView, "", Snackbar.LENGTH_INDEFINITE);
        snackbarLayout = (Snackbar.SnackbarLayout) snackbar.c_3;
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.setBackgroundColor(o.i.k.a_2.a(view.getContext(), android.R.color.transparent));
        // Clears the snackbar's own child views, so that only contentView, added in show, remains.
        snackbarLayout.removeAllViews();
    }

    /**
     * Each style changes only some views, and nothing is reset first. Calling INFORMATIONAL then
     * SUCCESS leaves the icon GONE, and ERROR keeps whatever background the layout or an earlier
     * call set.
     */
    public HeadspaceSnackbar2 setStyle(SnackbarStyle style) {
        switch (style) {
            case SUCCESS:
                contentView.setBackground(o.i.k.a_2.c(anchorView.getContext(), R.drawable.hs_toast_green));
                icon.setImageResource(R.drawable.ic_check_mark_32);
                icon.setColorFilter(o.i.k.a_2.a(anchorView.getContext(), R.color.pale_d));
                break;
            case ERROR:
                icon.setColorFilter(o.i.k.a_2.a(anchorView.getContext(), R.color.pale_d));
                break;
            case DARK:
                textMessage.setTextColor(o.i.k.a_2.a(anchorView.getContext(), R.color.periwinkle_d));
                contentView.setBackground(o.i.k.a_2.c(anchorView.getContext(), R.drawable.hs_toast_indigo_c));
                buttonClose.setColorFilter(o.i.k.a_2.a(anchorView.getContext(), R.color.periwinkle_d));
                icon.setColorFilter(o.i.k.a_2.a(anchorView.getContext(), R.color.periwinkle_d));
                break;
            case INFORMATIONAL:
                contentView.setBackground(o.i.k.a_2.c(anchorView.getContext(), R.drawable.hs_toast_orange_b));
                icon.setVisibility(View.GONE);
                break;
            case SUBTITLED:
                contentView.setBackground(o.i.k.a_2.c(anchorView.getContext(), R.drawable.hs_toast_white_border));
                textMessage.setTextColor(o.i.k.a_2.a(anchorView.getContext(), R.color.purple_b));
                buttonClose.setColorFilter(o.i.k.a_2.a(anchorView.getContext(), R.color.purple_b));
                icon.setImageResource(R.drawable.ic_gift_icon);
                break;
        }
        return this;
    }

    /**
     * textMessage is this package's TextView, which sets an autoLink mask for web URLs, so URLs in
     * the message become links. LinkMovementMethod makes taps on those links fire.
     */
    public HeadspaceSnackbar2 setMessage(String message) {
        textMessage.setText(message);
        textMessage.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * A null callback is ignored. The list in field k is created on first use and keeps
     * duplicates, since it is a plain ArrayList.
     */
    public HeadspaceSnackbar2 addCallback(BaseTransientBottomBar.BaseCallback<Snackbar> snackbarCallback) {
        if (snackbarCallback != null) {
            if (snackbar.k == null) {
                snackbar.k = new ArrayList<>();
            }
            snackbar.k.add(snackbarCallback);
        }
        return this;
    }

    /**
     * The drawable goes on the close button, not on the icon view. A color of -1 sets the resource
     * untinted. Otherwise, the drawable from a_2.c and the value from a_2.a for color are passed
     * to b.a_2.b before the drawable is set, and a null drawable falls back to the plain resource.
     * Either way the button becomes visible.
     */
    public HeadspaceSnackbar2 setIcon(int icon, int color) {
        if (color == -1) {
            buttonClose.setImageResource(icon);
        } else {
            Drawable drawable = o.i.k.a_2.c(anchorView.getContext(), icon);
            if (drawable == null) {
                buttonClose.setImageResource(icon);
            } else {
                int colorFromRes = o.i.k.a_2.a(anchorView.getContext(), color);
                b.a_2.b(drawable, colorFromRes);
                buttonClose.setImageDrawable(drawable);
            }
        }
        buttonClose.setVisibility(View.VISIBLE);
        return this;
    }

    public HeadspaceSnackbar2 showCloseButton() {
        buttonClose.setVisibility(View.VISIBLE);
        // Dismisses the snackbar as a manual dismissal (event 3).
        buttonClose.setOnClickListener(v -> o_2.b().a(snackbar.m, 3));
        return this;
    }

    public void show() {
        // layoutParams is public and only read here. Callers set it beforehand to replace the
        // snackbar layout's params; otherwise the existing params stay.
        if (layoutParams != null) {
            snackbarLayout.setLayoutParams(layoutParams);
        }
        // Index 0 puts the content first in a layout emptied by the constructor. A second show
        // would add the same contentView again, which ViewGroup rejects with an
        // IllegalStateException because the view already has a parent.
        snackbarLayout.addView(contentView, 0);
        snackbar.g();
    }

    /**
     * Picks which set of colors, background and icon setStyle applies.
     */
    public enum SnackbarStyle {
        SUCCESS,
        ERROR,
        DARK,
        INFORMATIONAL,
        SUBTITLED
    }
}
