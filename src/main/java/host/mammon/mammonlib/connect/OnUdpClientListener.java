/*
 * Callbacks for a UdpClient: open and close, data received as text or bytes, errors, and each send
 * with its target ip and port.
 */
package host.mammon.mammonlib.connect;

public interface OnUdpClientListener {
    void onSend(String ip, int port, String message, UdpClient client);
    void onSend(String ip, int port, byte[] message, UdpClient client);
    void onData(String data, UdpClient client);
    void onData(byte[] data, UdpClient client);
    void onClosed(UdpClient client);
    void onOpen(UdpClient client);
    void onError(String error, UdpClient client);
}
