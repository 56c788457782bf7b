/*
 * Binds a UDP socket to a local port and receives on a background thread until the socket is
 * closed, handing each datagram to the listener as bytes and then as a String. Both send overloads
 * go through write and then notify the listener. Open must run before send or close, because the
 * socket stays null until then.
 */
package host.mammon.mammonlib.connect;

import java.io.IOException;
import java.net.*;
import java.util.Arrays;

/**
 * UDP客户端
 */
public class UdpClient {
    private final OnUdpClientListener listener;
    private DatagramSocket socket;

    public UdpClient(OnUdpClientListener listener) {
        this.listener = listener;
    }

    public void open(int port) throws SocketException {
        socket = new DatagramSocket(port);
        listener.onOpen(this);
        new Thread(() -> {
            DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
            try {
                while (true) {
                    socket.receive(packet);
                    // getLength gives this datagram's size, so copyOf drops bytes left in the
                    // reused buffer by larger earlier datagrams.
                    byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
                    listener.onData(data, this);
                    listener.onData(new String(data), this);
                }
            } catch (IOException e) {
                if (!socket.isClosed()) listener.onError(e.getMessage(), this);
            }
        }).start();
    }

    public void send(String ip, int port, String message) throws IOException {
        write(ip, port, message.getBytes());
        listener.onSend(ip, port, message, this);
    }

    public void send(String ip, int port, byte[] message) throws IOException {
        write(ip, port, message);
        listener.onSend(ip, port, message, this);
    }

    private void write(String ip, int port, byte[] bytes) throws IOException {
        // The host name is resolved again on every send.
        socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(ip), port));
    }

    public void close() {
        socket.close();
        listener.onClosed(this);
    }
}
