/*
 * Callbacks for a socket server: start and stop, plus send, receive, connect, close and error
 * events, each carrying the SocketChannel of the client involved.
 */
package host.mammon.mammonlib.connect;

import java.nio.channels.SocketChannel;

public interface OnSocketServerListener {
    void onStart();
    void onStop();
    void onSend(String message, SocketChannel socketChannel);
    void onSend(byte[] message, SocketChannel socketChannel);
    void onData(String data, SocketChannel socketChannel, byte[] bufferBytes);
    void onConnected(SocketChannel socketChannel);
    void onClosed(SocketChannel socketChannel);
    void onError(String error, SocketChannel socketChannel);
}
