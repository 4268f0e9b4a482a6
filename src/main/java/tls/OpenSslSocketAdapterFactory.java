/*
 * Factory for sockets whose class name starts with the com.google.android.gms.org.conscrypt.
 * prefix, building an OpenSslSocketAdapter around the socket's OpenSSLSocketImpl ancestor class.
 */
package tls;

import androidx.datastore.preferences.protobuf.K;

import javax.net.ssl.SSLSocket;

import text.StringUtils2;

public final class OpenSslSocketAdapterFactory implements SocketAdapterFactory {

    @Override // tls.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class<?> cls = sSLSocket.getClass();
        Class<?> cls2 = cls;
        // Walks up by simple name, so the package is ignored; e.g. a socket class extending
        // OpenSSLSocketImpl stops after one step, and passing Object's null superclass throws
        // AssertionError.
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError(K.n(cls, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new OpenSslSocketAdapter(cls2);
    }

    @Override // tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        String name = sSLSocket.getClass().getName();
        return StringUtils2.startsWith(name, "com.google.android.gms.org.conscrypt." + "", false);
    }
}
