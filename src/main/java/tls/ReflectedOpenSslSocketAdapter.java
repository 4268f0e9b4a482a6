/*
 * OpenSslSocketAdapter subclass that only forwards the socket class to its superclass.
 */
package tls;

public final class ReflectedOpenSslSocketAdapter extends OpenSslSocketAdapter {
    public ReflectedOpenSslSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
        super(sslSocketClass);
    }
}
