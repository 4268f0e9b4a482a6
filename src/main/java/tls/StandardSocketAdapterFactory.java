/*
 * Factory whose createAdapter returns a new StandardSocketAdapter for any socket passed, ignoring
 * its argument.
 */
package tls;

import javax.net.ssl.SSLSocket;

import platform.PlatformFlags;

public final class StandardSocketAdapterFactory implements SocketAdapterFactory {
    @Override // tls.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sSLSocket) {
        return new StandardSocketAdapter();
    }

    @Override // tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket socket) {
        boolean supported = PlatformFlags.supported;
        return false;
    }
}
