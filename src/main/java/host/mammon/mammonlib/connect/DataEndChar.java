package host.mammon.mammonlib.connect;

/**
 * 数据终止符
 */

public class DataEndChar {
    //无终止符
    public static final String NONE = "";
    //0终止符
    public static final String ZERO = "\0";
    //换行\n终止符
    public static final String N = "\n";
    //换行\r\n终止符
    public static final String RN = "\r\n";

}
