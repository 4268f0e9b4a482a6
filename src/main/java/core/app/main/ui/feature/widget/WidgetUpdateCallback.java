package core.app.main.ui.feature.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravivan.android.R;
import com.dravivan.android.ui.feature.widget.HeadspaceWidget;

/**
 * Takes the playing session's image loaded for the home screen widget (written from its caller): the
 * image, cropped to the widget's centre square, becomes the widget's background and the views are
 * pushed to every widget.
 */
public class WidgetUpdateCallback extends CustomTarget<Bitmap> {
    private final HeadspaceWidget widget;
    private final RemoteViews views;
    private final Context context;

    public WidgetUpdateCallback(HeadspaceWidget widget, RemoteViews views, Context context) {
        this.widget = widget;
        this.views = views;
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        views.setImageViewBitmap(R.id.widget_background_iv, HeadspaceWidget.cropCenterVia(widget, context, resource));
        HeadspaceWidget.pushViewsVia(widget, context, views);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
