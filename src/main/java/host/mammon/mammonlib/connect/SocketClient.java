/*
 * Opens a TCP connection on a background thread and reads from it until the peer ends the stream,
 * passing each chunk to the listener first as bytes and then as a String. Each send appends the
 * end marker, so send needs connect to have finished first.
 */
package host.mammon.mammonlib.connect;

import java.io.IOException;
import java.net.*;
import java.util.Arrays;

/**
 * Socket客户端
 */
public class SocketClient {
    private final Socket socket = new Socket();
    private final String endChar;
    private final OnSocketClientListener listener;

    public SocketClient(String endChar, OnSocketClientListener listener) {
        this.endChar = endChar;
        this.listener = listener;
    }

    public void connect(String ip, int port) {
        new Thread(() -> {
            try {
                socket.connect(new InetSocketAddress(ip, port));
                listener.onConnected(this);
                byte[] buffer = new byte[4096];
                // Read returns -1 at end of stream, which ends the loop; copyOf trims the reused
                // buffer to the bytes actually read.
                for (int length; (length = socket.getInputStream().read(buffer)) > 0; ) {
                    byte[] bytes = Arrays.copyOf(buffer, length);
                    listener.onData(bytes, this);
                    listener.onData(new String(bytes), this);
                }
                close();
            } catch (IOException e) {
                // A close from another thread makes the blocked read throw; this check keeps that
                // from reaching onError.
                if (!socket.isClosed()) listener.onError(e.getMessage(), this);
            }
        }).start();
    }

    public void send(String message) throws IOException {
        socket.getOutputStream().write((message + endChar).getBytes());
        listener.onSend(message, this);
    }

    public void close() throws IOException {
        socket.close();
        listener.onClosed(this);
    }
}
