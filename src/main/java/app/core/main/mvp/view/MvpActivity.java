package app.core.main.mvp.view;

import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.ui.feature._base.BaseActivity;

/**
 * A v2 activity that hands out its presenter (written from its callers).
 */
public abstract class MvpActivity extends BaseActivity {

    public abstract Presenter getPresenter();
}
