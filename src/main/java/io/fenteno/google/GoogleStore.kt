package io.fenteno.google

import io.fenteno.billing.Store

/** Google Play, as a store handed to the SDK with Fenteno.Builder.stores. */
class GoogleStore : Store
