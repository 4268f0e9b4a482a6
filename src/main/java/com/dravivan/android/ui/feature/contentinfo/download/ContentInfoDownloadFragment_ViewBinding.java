/*
 * Binds the fragment's views and ripple drawable, installs the click handler on the module
 * container, and clears the bindings on unbind. A click on a paywalled item shows the ripple,
 * tracks a free-trial event, opens the store screen and notifies the presenter. Otherwise, if the
 * fragment's clickable flag is set after a failed download, the click marks STATE_IN_PROGRESS,
 * resets the state to NONE and restarts the download.
 */
package com.dravivan.android.ui.feature.contentinfo.download;

import app.shared.core.data.analytics.event.AnalyticsEvent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.store.StoreActivity;

import o.i.k.a_2;

import q.c.b;

public class ContentInfoDownloadFragment_ViewBinding implements Unbinder {
    public ContentInfoDownloadFragment target;

    public View moduleContainerView;

    public ContentInfoDownloadFragment_ViewBinding(final ContentInfoDownloadFragment target, View source) {
        this.target = target;

        View view;
        target.title = q.c.c.c(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = q.c.c.c(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.downloadToggle = q.c.c.c(source, R.id.download_toggle, "field 'downloadToggle'", SwitchCompat.class);
        // The container view is kept in its own field so unbind can remove its click listener
        // after the fragment field is cleared.
        view = q.c.c.a(source, R.id.module_container, "field 'moduleContainer' and method 'onClick'");
        target.moduleContainer = q.c.c.a(view, R.id.module_container, "field 'moduleContainer'", ConstraintLayout.class);
        moduleContainerView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                if(target.paywalled){
                    Drawable ripple = target.ripple;
                    // setForeground on a plain View exists only from API 23, so older devices skip
                    // the ripple.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        target.moduleContainer.setForeground(ripple);
                    }
                    target.analyticsTracker.eventTracker.trackEvent(
                            new AnalyticsEvent("free_trial_content_info", target.contentType, "subscribe_free_trial"));
                    target.startActivity(StoreActivity.createIntent(target.getActivity(),null));
                    target.presenter.onSubscribeClicked();
                }else if(target.clickable) {
                    Drawable ripple = target.ripple;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        target.moduleContainer.setForeground(ripple);
                    }
                    target.downloadStates.put(target.contentId, "STATE_IN_PROGRESS");
                    target.userPreferences.saveDownloadStates(target.downloadStates);
                    // Resetting to NONE lets showWaiting move the state to WAITING when the
                    // presenter reports it.
                    target.downloadState = "NONE";
                    target.presenter.startDownload(target.entityId, target.contentId, target.savedState, target.darkMode);
                }
            }
        });
        Context context = source.getContext();
        target.ripple = a_2.c(context, R.drawable.ripple);
    }

    @Override
    public void unbind() {
        ContentInfoDownloadFragment target = this.target;
        // A second unbind throws; the fragment calls unbind once, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subtitle = null;
        target.downloadToggle = null;
        target.moduleContainer = null;

        moduleContainerView.setOnClickListener(null);
        moduleContainerView = null;
    }
}
