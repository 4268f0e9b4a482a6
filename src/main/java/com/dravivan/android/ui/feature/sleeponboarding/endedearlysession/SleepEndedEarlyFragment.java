/*
 * Ended-early screen. onCreate gets a component from the application's appComponent, with a module
 * that wraps this fragment, then injects the presenter and reports the screen as created.
 * onCreateView inflates and binds the layout and applies the screen color. onDestroyView releases
 * the component and the binding. The single click target is wired by the generated binding.
 */
package com.dravivan.android.ui.feature.sleeponboarding.endedearlysession;

import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.main.feature.screen.base.Presenter;
import app.core.main.feature.screen.sleeponboarding.SleepEndedEarlyContract;
import app.core.main.feature.screen.sleeponboarding.SleepEndedEarlyPresenter;
import app.core.main.feature.screen.sleeponboarding.endedearly.SleepEndedEarlyComponent;
import app.core.main.feature.screen.sleeponboarding.endedearly.SleepEndedEarlyModule;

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

public class SleepEndedEarlyFragment extends BaseFragment implements SleepEndedEarlyContract {

  public Unbinder unbinder;

  public SleepEndedEarlyComponent component;

  @Inject
  public SleepEndedEarlyPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to run before onScreenCreated, since presenter is null until component.inject
    // sets it.
    component = ((HsApplication) (getActivity().getApplication()))
        .appComponent.submit(new SleepEndedEarlyModule(this));
    component.inject(this);
    presenter.onScreenCreated();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_sleep_ended_early, container, false);
    // The unbinder is stored for onDestroyView, which uses it to detach the click listener added
    // here.
    unbinder = ButterKnife.bind(this, root);
    applyScreenColor(ContextCompat.getColor(getContext(), R.color.midnight_b));

    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    component = null;
    // Assumes onCreateView assigned unbinder for this view; a repeated unbind on the same binder
    // throws.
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
    // The cast throws at runtime unless the injected presenter implements Presenter.
    return (Presenter) presenter;
  }
}
