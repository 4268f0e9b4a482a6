package unnamed

/** Told which subscription the user picked on a paywall, to buy it through the app's own billing. */
interface ProductSelectionCallbacks {
    fun onProductSelected(subscriptionId: String?)
}
