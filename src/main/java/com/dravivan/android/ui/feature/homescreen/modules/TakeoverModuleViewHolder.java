/*
 * Shows a takeover-style home module through a single TakeoverTypeModule view, registering itself
 * as that view's tile-click and load-content listener. The constructor binds the views, then hands
 * lottieUrls two callbacks: one for a URL string and one for a Throwable. bind stores the module
 * data first, and onContentClick reads it back to pass the module type, along with the tapped
 * tile, on to the ContentRowListener.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import app.core.base.ui.screens.listeners.ContentRowListener;
import app.core.base.ui.screens.listeners.LottieHelper;
import app.core.base.ui.screens.home.modules.ModuleViewHolder;
import app.core.base.ui.widgets.listeners.LoadContentListener;
import app.core.base.ui.widgets.listeners.TileClickListener;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.RenderMode;
import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.TakeoverTypeModule;

import s.f.h0.e;
import s.f.n0.a_2;

public class TakeoverModuleViewHolder extends ModuleViewHolder implements TileClickListener, LoadContentListener {

    @BindView(R.id.takeoverTypeModule)
    public TakeoverTypeModule takeoverTypeModule;

    public ContentRowListener tileClickHandler;
    public BaseModuleDataObject moduleData;
    public LottieHelper lottieHelper;

    public TakeoverModuleViewHolder(View itemView, ContentRowListener tileClickHandler, LottieHelper lottieHelper, a_2<String> lottieUrls) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.tileClickHandler = tileClickHandler;
        this.lottieHelper = lottieHelper;
        lottieUrls.a(
                (e<String>) lottieUrl -> {
                    // A null or empty URL changes nothing, so the static header image stays
                    // visible; a non-empty one swaps it for the Lottie view.
                    if (!TextUtils.isEmpty(lottieUrl)) {
                        takeoverTypeModule.imgHeaderImage.setVisibility(View.GONE);
                        takeoverTypeModule.imgHeaderLottie.setVisibility(View.VISIBLE);
                        takeoverTypeModule.imgHeaderLottie.a(lottieUrl, null);
                        // Older API levels render the animation in software
                        if (Build.VERSION.SDK_INT < 28) {
                            takeoverTypeModule.imgHeaderLottie.setRenderMode(RenderMode.SOFTWARE);
                        }
                    }
                },
                (e<Throwable>) error -> y.a.a_2.d.b(error));
    }

    @Override
    public void setTranslucentLayerVisible(boolean visible) {
    }

    @Override
    public void bind(BaseModuleDataObject moduleData) {
        // Stored for every data type, even when the view is not bound below, so a later click
        // still reports this module's type.
        this.moduleData = moduleData;
        takeoverTypeModule.setContentListener(this);
        takeoverTypeModule.setLoadContentListener(this);

        // Only a ContentModuleDataObject reaches the view; the listeners are set before this
        // check, so they are attached whatever the data type.
        if (moduleData instanceof ContentModuleDataObject) {
            takeoverTypeModule.bind(moduleData);
        }
    }

    @Override
    public void onContentClick(ContentTileObject contentTileObject) {
        // Clicks before the first bind are dropped, since there is no module type to report.
        if (moduleData != null) {
            tileClickHandler.onModuleContentClick(contentTileObject, moduleData.getModuleType());
        }
    }
}
