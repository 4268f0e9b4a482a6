/*
 * Node that can open a UDP port and may name a parent; by default getParent returns null.
 */
package unnamed;

import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

public interface UdpSourceNode {
    default UdpSourceNode getParent() {
        return null;
    }

    UdpPort openPort(int port) throws UdpDataSource$UdpDataSourceException;
}
