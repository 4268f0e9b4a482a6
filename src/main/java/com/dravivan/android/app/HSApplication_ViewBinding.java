/*
 * Implements Unbinder for HsApplication with a deprecated constructor that reads two string
 * resources through the source view's context.
 */
package com.dravivan.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;

public class HSApplication_ViewBinding implements Unbinder {

    @Deprecated
    public HSApplication_ViewBinding(HsApplication target, View source) {
        Context context = source.getContext();
        Resources resources = context.getResources();

        resources.getString(R.string.mparticle_key);
        resources.getString(R.string.mparticle_secret);
    }

    @Override
    public void unbind() {
    }
}
