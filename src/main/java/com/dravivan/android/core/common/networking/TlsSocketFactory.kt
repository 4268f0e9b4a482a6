/*
 * Wraps a socket factory built from a TLS 1.2 SSLContext. Each createSocket overload builds its
 * socket through that inner factory, then passes it to enableTlsOnSocket, which sets TLS 1.2 as
 * the only enabled protocol before the socket is returned. The inner factory is created once in
 * the constructor and shared by all calls. Cipher suite queries are passed straight through to it.
 */
package com.dravivan.android.core.common.networking

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * SSLSocketFactory that delegates to an internal TLS 1.2 context and restricts every
 * socket it creates to the TLS 1.2 protocol only.
 */
class TlsSocketFactory : SSLSocketFactory() {

    /**
     * Restrict the socket to TLS 1.2 before returning it.
     */
    private fun enableTlsOnSocket(socket: Socket): Socket {
        // Only an SSLSocket has protocols to restrict, so any other socket is handed back
        // unchanged.
        if (socket is SSLSocket) {
            socket.enabledProtocols = tlsV12Only
        }
        return socket
    }

    /**
     * This one value is both the SSLContext protocol name and the single entry of tlsV12Only. It
     * must stay above the init block, because Kotlin runs property initializers and init blocks in
     * source order.
     */
    private val tlsCipher = "TLSv1.2"
    private val tlsV12Only = arrayOf(tlsCipher)
    private val internalSslSocketFactory: SSLSocketFactory

    init {
        // When we construct this socket factory create an internal SSLSocketFactory that only knows about TLS 1.2.
        val sslContext = SSLContext.getInstance(tlsCipher)
        // With null key managers, trust managers and random source, the context uses the platform
        // defaults, so certificate checks follow the default trust store.
        sslContext.init(null, null, null)
        internalSslSocketFactory = sslContext.socketFactory
    }

    /**
     * The socket here is unconnected, so its protocol is fixed before the caller connects it and
     * before any handshake.
     */
    override fun createSocket(): Socket {
        return enableTlsOnSocket(internalSslSocketFactory.createSocket())
    }
    /**
     * Cipher suites are not narrowed here; both lists come unchanged from the inner TLS 1.2
     * factory.
     */
    override fun getDefaultCipherSuites(): Array<String> {
        return internalSslSocketFactory.defaultCipherSuites
    }
    override fun getSupportedCipherSuites(): Array<String> {
        return internalSslSocketFactory.supportedCipherSuites
    }
    /**
     * Layers TLS over the existing socket s, and autoClose decides whether closing the TLS socket
     * also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return enableTlsOnSocket(internalSslSocketFactory.createSocket(s, host, port, autoClose))
    }
    override fun createSocket(host: String, port: Int): Socket {
        return enableTlsOnSocket(internalSslSocketFactory.createSocket(host, port))
    }
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return enableTlsOnSocket(internalSslSocketFactory.createSocket(host, port, localHost, localPort))
    }
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTlsOnSocket(internalSslSocketFactory.createSocket(host, port))
    }
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return enableTlsOnSocket(internalSslSocketFactory.createSocket(address, port, localAddress, localPort))
    }
}
