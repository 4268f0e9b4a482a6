/*
 * Looks up the views, colors, dimension and icons that ContentInfoSkeletonActivity uses under the
 * given root view and writes each one straight into the activity's fields. It also wires the back
 * button so that a click closes the activity. The constructor must run after the layout is in
 * place, because every view lookup is required and throws if the id is missing or the view has the
 * wrong type. unbind() clears only the view fields and the click listener, and it can succeed only
 * once; colors, the threshold and the icons stay on the activity.
 */
package com.dravivan.android.ui.feature.contentinfo.skeleton;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.BottomFadingEdgeScrollView;
import com.dravivan.android.ui.components.floatingactionbuttons.AnimatedFab;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContentInfoSkeletonActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind() sets it to null, and a null value there is how a
     * second unbind() is detected.
     */
    public ContentInfoSkeletonActivity target;
    /**
     * Kept so that unbind() detaches the listener from the same view that received it.
     */
    public View backButtonView;

    public ContentInfoSkeletonActivity_ViewBinding(ContentInfoSkeletonActivity contentInfoSkeletonActivity, View view) {
        this.target = contentInfoSkeletonActivity;
        // Each findRequiredViewAsType call throws if the id is absent or the view is not of the
        // given class; the quoted text names the field in that error.
        contentInfoSkeletonActivity.moduleContainer = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'moduleContainer'", BottomFadingEdgeScrollView.class);
        contentInfoSkeletonActivity.sessionContainer = Utils.findRequiredViewAsType(view, R.id.session_container, "field 'sessionContainer'", FrameLayout.class);
        contentInfoSkeletonActivity.leveledCourseContainer = Utils.findRequiredViewAsType(view, R.id.leveled_course_container, "field 'leveledCourseContainer'", FrameLayout.class);
        contentInfoSkeletonActivity.downloadContainer = Utils.findRequiredViewAsType(view, R.id.download_container, "field 'downloadContainer'", FrameLayout.class);
        contentInfoSkeletonActivity.authorContainer = Utils.findRequiredViewAsType(view, R.id.author_container, "field 'authorContainer'", FrameLayout.class);
        contentInfoSkeletonActivity.contentLoadButton = Utils.findRequiredViewAsType(view, R.id.content_load_button, "field 'contentLoadButton'", FrameLayout.class);
        contentInfoSkeletonActivity.contentPlayButton = Utils.findRequiredViewAsType(view, R.id.content_play_button, "field 'contentPlayButton'", FrameLayout.class);
        contentInfoSkeletonActivity.playButtonBackground = Utils.findRequiredViewAsType(view, R.id.play_button_background, "field 'playButtonBackground'", ImageView.class);
        contentInfoSkeletonActivity.contentLoadButtonBackground = Utils.findRequiredViewAsType(view, R.id.content_load_button_background, "field 'contentLoadButtonBackground'", ImageView.class);
        contentInfoSkeletonActivity.playButtonTextView = Utils.findRequiredViewAsType(view, R.id.play_button_text, "field 'playButtonTextView'", TextView.class);
        contentInfoSkeletonActivity.playImageView = Utils.findRequiredViewAsType(view, R.id.play_icon, "field 'playImageView'", ImageView.class);
        // The back button is looked up once as a plain View and then cast, so that one reference
        // fills the field and also carries the listener.
        View backView = Utils.findRequiredView(view, R.id.back_button, "field 'backButton' and method 'onBackButtonClick'");
        contentInfoSkeletonActivity.backButton = Utils.castView(backView, R.id.back_button, "field 'backButton'", AnimatedFab.class);
        this.backButtonView = backView;
        // DebouncingOnClickListener ignores clicks that follow the first one too closely, so a
        // fast double tap does not run doClick twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // A click only closes the activity; nothing else runs.
                contentInfoSkeletonActivity.finish();
            }
        });
        contentInfoSkeletonActivity.loadingIndicator = Utils.findRequiredViewAsType(view, R.id.loading_indicator, "field 'loadingIndicator'", LottieAnimationView.class);
        // Colors and drawables are resolved against the root view's context, so they follow that
        // context's theme and configuration.
        Context context = view.getContext();
        Resources resources = context.getResources();
        contentInfoSkeletonActivity.purple = ContextCompat.getColor(context, R.color.purple_b);
        ContextCompat.getColor(context, R.color.aqua_a);
        contentInfoSkeletonActivity.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
        contentInfoSkeletonActivity.indigoB = ContextCompat.getColor(context, R.color.indigo_b);
        contentInfoSkeletonActivity.white = ContextCompat.getColor(context, R.color.white);
        contentInfoSkeletonActivity.statusbarColor = ContextCompat.getColor(context, R.color.midnight_c);
        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // rounding so that any non-zero size is at least one pixel.
        contentInfoSkeletonActivity.backBtnScrollShowHideThreshold = resources.getDimensionPixelSize(R.dimen.back_btn_scroll_threshold);
        contentInfoSkeletonActivity.playIcon = ContextCompat.getDrawable(context, R.drawable.ic_icon_play_16);
        contentInfoSkeletonActivity.lockIcon = ContextCompat.getDrawable(context, R.drawable.ic_icon_lock_16);
        contentInfoSkeletonActivity.restartIcon = ContextCompat.getDrawable(context, R.drawable.ic_icon_repeat_16);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reads target into a local so that the null check and the clearing act on the same value.
        ContentInfoSkeletonActivity contentInfoSkeletonActivity = this.target;
        if (contentInfoSkeletonActivity != null) {
            // Clearing target first means a second call falls through to the IllegalStateException
            // below.
            this.target = null;
            contentInfoSkeletonActivity.moduleContainer = null;
            contentInfoSkeletonActivity.sessionContainer = null;
            contentInfoSkeletonActivity.leveledCourseContainer = null;
            contentInfoSkeletonActivity.downloadContainer = null;
            contentInfoSkeletonActivity.authorContainer = null;
            contentInfoSkeletonActivity.contentLoadButton = null;
            contentInfoSkeletonActivity.contentPlayButton = null;
            contentInfoSkeletonActivity.playButtonBackground = null;
            contentInfoSkeletonActivity.contentLoadButtonBackground = null;
            contentInfoSkeletonActivity.playButtonTextView = null;
            contentInfoSkeletonActivity.playImageView = null;
            contentInfoSkeletonActivity.backButton = null;
            contentInfoSkeletonActivity.loadingIndicator = null;
            // Removing the listener drops the view's reference to the anonymous listener, which
            // holds the activity.
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            return;
        }
        // Reached only when unbind() runs on a binding that has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
