/*
 * Completed-session screen. onCreate builds a dependency component from the application's
 * appComponent, with a module that wraps this fragment, then injects the presenter and tells it
 * the screen exists. onCreateView inflates the layout, binds it and sets the screen color.
 * onDestroyView drops the component and releases the binding. Clicks reach the presenter through
 * the generated binding, not through the listener hooks here.
 */
package com.dravivan.android.ui.feature.sleeponboarding.completedsession;

import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.main.feature.screen.base.Presenter;
import app.core.main.feature.screen.sleeponboarding.SleepCompletedSessionContract;
import app.core.main.feature.screen.sleeponboarding.SleepCompletedSessionPresenter;
import app.core.main.feature.screen.sleeponboarding.completedsession.SleepCompletedSessionComponent;
import app.core.main.feature.screen.sleeponboarding.completedsession.SleepCompletedSessionModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;

import javax.inject.Inject;

public class SleepCompletedSessionFragment extends BaseFragment implements SleepCompletedSessionContract {

  public Unbinder unbinder;

  public SleepCompletedSessionComponent component;

  @Inject
  public SleepCompletedSessionPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must come before onScreenCreated, because presenter stays null until component.inject
    // fills it.
    component = ((HsApplication) (getActivity().getApplication()))
        .appComponent.submit(new SleepCompletedSessionModule(this));
    component.inject(this);
    presenter.onScreenCreated();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_sleep_completed_session, container, false);
    // The unbinder is kept because onDestroyView needs it to remove the click listeners that the
    // binding attaches here.
    unbinder = ButterKnife.bind(this, root);
    applyScreenColor(ContextCompat.getColor(getContext(), R.color.midnight_b));

    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    component = null;
    // Relies on onCreateView having set unbinder for this view; unbinding the same binder a second
    // time throws.
    unbinder.unbind();
  }

  // The binding sets and clears this screen's click listeners.
  @Override
  protected void setUpListeners() {
  }

  @Override
  protected void tearDownListeners() {
  }

  @Override
  public Presenter getScreenView() {
    // The cast fails at runtime if the injected presenter does not implement Presenter.
    return (Presenter) presenter;
  }
}
