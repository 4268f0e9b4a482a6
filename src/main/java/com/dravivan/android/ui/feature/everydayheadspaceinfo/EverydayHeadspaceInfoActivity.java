/*
 * Shows the Everyday Headspace info screen and turns presenter callbacks into navigation. A caller
 * builds the launch Intent with newIntent, and onCreate reads the same extras back. onCreate then
 * gets the presenter from a feature component built on the application's component and asks it to
 * load content. The presenter drives the screen through the view methods: setStartButtonText
 * relabels the button, while openDayLoop, openStore and exitScreen navigate. Clicks on the start
 * and close views reach the presenter through the generated binding, which reads the public fields
 * set here.
 */
package com.dravivan.android.ui.feature.everydayheadspaceinfo;

import a.a.a.a.a.e.BaseActivity;
import a.a.a.a.a.j.DayLoopArgs;
import a.a.a.a.a.l.EverydayInfoComponent;
import a.a.a.a.a.l.EverydayInfoModule;
import a.a.a.a.a.l.EverydayInfoPresenter;
import a.a.a.a.a.l.EverydayInfoView;
import a.a.a.q.f.ContentSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature.dayloop.DayLoopActivity;
import com.dravivan.android.ui.feature.store.StoreActivity;

/**
 * Activity that displays an information screen for Everyday Headspace
 */
public class EverydayHeadspaceInfoActivity extends BaseActivity
        implements EverydayInfoView {
    /**
     * Filled from the launch extras in onCreate. They stay null or false when the Intent has no
     * extras, and openDayLoop and the binding's start-click handler read them later.
     */
    public String contentId;
    public String activityGroupId;
    public boolean showCta;
    public boolean launchedFromDeeplink;
    public EverydayInfoPresenter presenter;
    public EverydayInfoComponent component;

    @BindView(R.id.btn_start)
    public Button btnStart;

    /**
     * The extra keys written here must match the keys read in onCreate. A mismatch leaves the
     * field null or false without any error.
     */
    public static Intent newIntent(Context context, String id, String activityGroupId,
                                   boolean launchedFromDeeplink, boolean showCta) {
        Intent intent = new Intent(context, EverydayHeadspaceInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("activityGroupId", activityGroupId);
        intent.putExtra("launched_from_deeplink", launchedFromDeeplink);
        intent.putExtra("showCta", showCta);
        return intent;
    }

    @Override
    public void openStore() {
        startActivity(new Intent(this, StoreActivity.class));
    }

    @Override
    public void exitScreen() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edhs_info);

        // The presenter is set before binding because the bound click listeners dereference
        // activity.presenter.
        component = ((HsApplication) getApplication()).appComponent.plus(new EverydayInfoModule(this));
        presenter = component.getPresenter();

        // Must follow setContentView, since the start button is looked up in the inflated layout.
        ButterKnife.bind(this);

        Bundle args = getIntent().getExtras();
        if (args != null) {
            activityGroupId = args.getString("activityGroupId");
            contentId = args.getString("id");
            launchedFromDeeplink = args.getBoolean("launched_from_deeplink");
            showCta = args.getBoolean("showCta");
        }

        // Runs even when there were no extras, so the presenter can receive null ids.
        presenter.loadContent(showCta, contentId, activityGroupId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    @Override
    public void openDayLoop() {
        // Starts the day loop for the single item this screen was launched with, with its source
        // marked as Everyday Headspace.
        DayLoopArgs.DayLoopParamsBuilder paramsBuilder =
                new DayLoopArgs.DayLoopParamsBuilder(contentId, activityGroupId);
        paramsBuilder.source = ContentSource.Origin.Type.EVERYDAY_HEADSPACE;
        paramsBuilder.isSingle = true;

        Intent intent = DayLoopActivity.createIntent(this, new DayLoopArgs(paramsBuilder));

        Object[] logArgs = {EverydayHeadspaceInfoActivity.class.getSimpleName()};
        y.a.a_2.d.b("Entry point : class - %s", logArgs);

        startActivity(intent);
    }

    @Override
    public void setStartButtonText(int stringRes) {
        btnStart.setText(getString(stringRes));
    }
}
