package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point through which the billing code outside the Hilt graph reaches the graph. The
 * component only hands it along when it sets up its view-model providers; no caller asks it for
 * anything yet.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BillingDependenciesProvider
