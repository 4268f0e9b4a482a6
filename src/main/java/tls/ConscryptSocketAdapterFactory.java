/*
 * Factory in the tls adapter family for Conscrypt sockets; it matches only when
 * ConscryptFlags.supported is set and Conscrypt recognises the socket, and it builds a
 * ConscryptSocketAdapter without looking at the socket.
 */
package tls;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.ConscryptFlags;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override // tls.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sSLSocket) {
        return new ConscryptSocketAdapter();
    }

    @Override // tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket socket) {
        return ConscryptFlags.supported && Conscrypt.isConscrypt(socket);
    }
}
