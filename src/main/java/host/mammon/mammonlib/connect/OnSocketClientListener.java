package host.mammon.mammonlib.connect;

/**
 * Socket客户端回调
 */

public interface OnSocketClientListener {

    /**
     * 发送信息
     * @param message           信息
     * @param client    链接
     */
    void onSend(String message, SocketClient client);
    /**
     * 接收到数据
     * @param bytes     数据
     * @param client    链接
     */
    void onData(byte[] bytes, SocketClient client);
    /**
     * 接收到字符串数据
     * @param data      数据
     * @param client    链接
     */
    void onData(String data, SocketClient client);

    /**
     *  链接成功
     * @param client 链接
     */
    void onConnected(SocketClient client);

    /**
     * 断开链接
     * @param client  断开的链接
     */
    void onClosed(SocketClient client);

    /**
     * 出现错误
     * @param error     错误内容
     * @param client    错误的链接
     */
    void onError(String error, SocketClient client);
}
