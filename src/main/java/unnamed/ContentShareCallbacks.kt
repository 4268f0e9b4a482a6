package unnamed

/**
 * A player's share controls: whether sharing is switched on and the share button's click.
 */
interface ContentShareCallbacks {
    fun onShareEnabledChange(isShareEnabled: Boolean)
    fun onShareSettingsButtonClicked()
}
