package io.fenteno.network

import io.fenteno.internal.contracts.PortHolder
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * A ProxySelector wrapper that handles malformed system proxy configurations gracefully.
 *
 * This wrapper catches IllegalArgumentException and falls back to direct connection.
 */
internal class SafeProxySelector(
    private val delegate: ProxySelector? = ProxySelector.getDefault()
) : ProxySelector() {

    override fun select(uri: URI?): List<Proxy> {
        return try {
            // With no system default selector, or a null result, the connection is direct.
            delegate?.select(uri) ?: listOf(Proxy.NO_PROXY)
        } catch (e: IllegalArgumentException) {
            // Malformed proxy configuration
            // Fall back to direct connection
            PortHolder.loggerPort.e(
                "System proxy has invalid configuration (${e.message}), using direct connection"
            )
            listOf(Proxy.NO_PROXY)
        }
    }

    /**
     * Failures are forwarded so the system selector can react; without one, nothing happens.
     */
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        delegate?.connectFailed(uri, sa, ioe)
    }

    companion object {
        /**
         * The default selector is captured on first use, so later changes to it are not seen.
         */
        val instance: SafeProxySelector by lazy { SafeProxySelector() }
    }
}
