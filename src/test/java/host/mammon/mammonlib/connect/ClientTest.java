/*
 * Tests each client against a real loopback peer, using Mockito timeouts to wait for listener
 * calls made on the reader threads.
 */
package host.mammon.mammonlib.connect;

import static org.mockito.Mockito.*;

import java.net.*;
import org.junit.*;

public class ClientTest {
    @Test
    public void socketClient() throws Exception {
        OnSocketClientListener listener = mock(OnSocketClientListener.class);
        SocketClient client = new SocketClient(DataEndChar.N, listener);
        // Port 0 lets the system pick a free port; accept blocks until the background connect
        // arrives.
        ServerSocket server = new ServerSocket(0);
        client.connect("127.0.0.1", server.getLocalPort());
        Socket peer = server.accept();
        peer.getOutputStream().write(65);
        verify(listener, timeout(2000)).onData("A", client);
        client.send("hi");
        byte[] got = new byte[3];
        peer.getInputStream().read(got);
        // The expected text holds only if DataEndChar.N appends a line feed.
        Assert.assertEquals("hi\n", new String(got));
    }

    @Test
    public void udpClient() throws Exception {
        // Binding and then closing a socket finds a free port for the client, which then sends a
        // datagram to itself.
        DatagramSocket free = new DatagramSocket();
        int port = free.getLocalPort();
        free.close();
        OnUdpClientListener listener = mock(OnUdpClientListener.class);
        UdpClient client = new UdpClient(listener);
        client.open(port);
        client.send("127.0.0.1", port, "hi");
        verify(listener, timeout(2000)).onData("hi", client);
        client.close();
        // Closing must not surface the receive thread's exception as an error.
        verify(listener, after(200).never()).onError(any(), any());
    }
}
