package com.dravivan.android.flutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.dravivan.android.R
import unnamed.BaseViewModelFragment

/**
 * A page that shows its view model's Flutter feature on the shared engine: the Flutter fragment comes
 * with the page's view (so the engine attaches to the activity before it has started, as its plugins
 * need), and the loading view lies over it while the view model's screen state is Loading.
 */
abstract class BaseFlutterFragment<VM : BaseFlutterViewModel> : BaseViewModelFragment<VM>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentContainerView(inflater.context).apply { id = R.id.baseFlutterFragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(R.id.baseFlutterFragmentContainer) == null) {
            childFragmentManager.beginTransaction().add(R.id.baseFlutterFragmentContainer, HeadspaceFlutterFragment()).commit()
        }
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            val loading = childFragmentManager.findFragmentByTag(LOADING)
            val transaction = childFragmentManager.beginTransaction()
            when {
                state == FlutterScreenState.Loading && loading == null ->
                    transaction.add(R.id.baseFlutterFragmentContainer, HeadspaceLoadingFragment(), LOADING).commit()
                state != FlutterScreenState.Loading && loading != null -> transaction.remove(loading).commit()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private companion object {
        const val LOADING = "flutterLoading"
    }
}
