/*
 * Runs a settings screen with a switch that connects or disconnects Google Fit through a
 * GoogleFitPresenter taken from the application component. onCreate fetches the presenter, and
 * onCreateView binds the layout with ButterKnife. setupViews hides the two extra buttons and
 * installs a custom action-bar title with a back arrow. onResume ticks the switch when the v_2
 * check on the activity and the presenter's fit options passes. The switch's check listener does
 * the connecting; a tap on the enclosing frame only flips the switch, which then reaches
 * onCheckedChanged.
 */
package com.dravivan.android.ui.feature.googlefit;

import com.dravivan.android.app.AppComponentImpl;
import app.core.lib.data.fitness.GoogleFitPresenter;
import app.core.lib.ui.feature.base.BaseFragment;
import app.core.lib.ui.feature.googlefit.GoogleFitInjector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;

import o.b0.v_2;

import app.shared.ui.layout.LayoutUtils;

public class GoogleFitFragment extends BaseFragment implements View.OnClickListener,
                                                               CompoundButton.OnCheckedChangeListener {
    public GoogleFitPresenter presenter;
    public GoogleFitInjector injector;


    @BindView(R.id.frame_enable) public View btnSetEnable;
    @BindView(R.id.check_enable_set) public SwitchCompat switchSetEnable;
    @BindView(R.id.button2) public Button button2;
    @BindView(R.id.button3) public Button button3;

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponentImpl appComponent2 = (AppComponentImpl) HsApplication.instance.appComponent;
        // The GoogleFitComponentImpl is stored as injector, but the presenter comes straight from
        // the application component's provider, not from that component.
        AppComponentImpl.GoogleFitComponentImpl googleFitComponent = appComponent2.new GoogleFitComponentImpl();
        this.injector = googleFitComponent;
        this.presenter = appComponent2.googleFitPresenterProvider.get();
    }

    @Override
    public View onCreateView(
        LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        Bundle bundle) {
        // The result of super.onCreateView is discarded; the layout inflated below is what gets
        // returned.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.fragment_googlefit, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleFitPresenter googleFitPresenter = this.presenter;
        FragmentActivity activity = getActivity();
        // This only ever turns the switch on, never off. If the listener from setupListeners is
        // already attached and the switch was off, setChecked fires onCheckedChanged and so calls
        // connect.
        if (v_2.a(v_2.b(activity), googleFitPresenter.getFitOptions())) {
            this.switchSetEnable.setChecked(true);
        }
    }

    @Override
    public void setupViews() {
        // Both buttons are hidden here, though setupListeners still attaches their click
        // listeners.
        this.button2.setVisibility(View.GONE);
        this.button3.setVisibility(View.GONE);
        String string = getResources().getString(R.string.title_google_fit);
        View rootView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();
        // The cast requires title_tv in actionbar_custom_single_line to be the app's own TextView
        // subclass, or it throws ClassCastException.
        TextView textView = (com.dravivan.android.ui.components.TextView) rootView.findViewById(R.id.title_tv);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.back_iv);
        textView.setText(string);
        imageView.setOnClickListener(v -> getActivity().onBackPressed());
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        LayoutUtils.setCustomView(-2, -2, 21, supportActionBar, rootView);
        supportActionBar.setDisplayShowCustomEnabled(true);
        setHasOptionsMenu(false);
        // The parent is read only after the custom view has been given to the action bar, and the
        // cast assumes that parent is a Toolbar.
        Toolbar parent = (Toolbar) rootView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
    }

    @Override
    public void setupListeners() {
        this.btnSetEnable.setOnClickListener(this);
        this.switchSetEnable.setOnCheckedChangeListener(this);
        this.button2.setOnClickListener(this);
        this.button3.setOnClickListener(this);
    }

    @Override
    public void removeListeners() {
        this.btnSetEnable.setOnClickListener(null);
        this.switchSetEnable.setOnCheckedChangeListener(null);
        this.button2.setOnClickListener(null);
        this.button3.setOnClickListener(null);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int id = compoundButton.getId();
        // Only the enable switch is handled; any other CompoundButton routed here is ignored.
        if (id != R.id.check_enable_set) {
            return;
        }
        if (z) {
            this.presenter.connect(getActivity());
            return;
        }
        this.presenter.disconnect(getActivity());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.frame_enable) {
            SwitchCompat switchCompat = this.switchSetEnable;
            // Flipping the switch does not connect directly: setChecked triggers onCheckedChanged,
            // which then calls connect or disconnect.
            switchCompat.setChecked(!switchCompat.isChecked());
        } else if (id == R.id.button3) {
            // button3 and button2 call the presenter directly and leave the switch state
            // unchanged.
            this.presenter.connect(getActivity());
        } else if (id == R.id.button2) {
            this.presenter.disconnect(getActivity());
        }
    }
}
