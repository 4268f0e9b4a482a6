/*
 * Contract for per-socket TLS helpers that check acceptance, report the selected protocol and
 * configure protocols, with configuration able to throw IOException or NoSuchMethodException.
 */
package tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean acceptsSocket(SSLSocket sSLSocket);

    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean isSupported();

    void setProtocols(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException;
}
