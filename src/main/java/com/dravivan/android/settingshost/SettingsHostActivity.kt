package com.dravivan.android.settingshost

import android.os.Bundle
import androidx.core.os.bundleOf

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.dravivan.android.R
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants

import com.dravivan.android.databinding.ActivitySettingsHostBinding as ActivityBinding
import unnamed.NavDestinationChangedListener
import com.dravivan.android.settingshost.SettingsHostViewModel

class SettingsHostActivity :
    Hilt_SettingsHostActivity<SettingsHostViewModel, ActivityBinding>() {
    override val viewModelClass: Class<SettingsHostViewModel> = SettingsHostViewModel::class.java
    override val layoutResId: Int = R.layout.activity_settings_host
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setErrorOfflineBannerSupported(false)
        navController = Navigation.findNavController(this, R.id.settingsGraphFragment)
        // The listener is added before setGraph so the graph's first destination also reaches it.
        navController.addOnDestinationChangedListener(NavDestinationChangedListener(this))
        // The legacy graph is set only when extras exist; otherwise the host keeps whatever graph
        // it already has. A settings destination (the log-in's forgot password) starts the graph at
        // the feature host, which routes to it.
        intent?.extras?.let {
            val graph = navController.navInflater.inflate(R.navigation.legacy_settings_graph)
            if (it.containsKey("settingsDestination")) graph.setStartDestination(R.id.settingsFeatureHostFragment)
            navController.setGraph(graph, it)
            // The retention offer link opens the discounted offer over the settings, through the
            // graph's global action; a link carries no cancellation reason.
            if (it.getString("deepLinkCommand") == DeeplinkConstants.Path.DISCOUNT) {
                navController.navigate(R.id.action_to_discounted_offer_graph, bundleOf("isOpenedFromDeeplink" to true))
            }
        }
    }
}
