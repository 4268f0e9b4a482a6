package app.core.base.common.fragments;

import androidx.fragment.app.Fragment;

import app.core.base.ui.screens.mvp.Presenter;

/**
 * Base of the v2 fragments written on the app.core.base layer (the journey timeline): each hands
 * out the presenter it built.
 */
public abstract class BaseFragment extends Fragment {

    public abstract Presenter getPresenter();
}
