package app.sysinfo;

import app.logging.BaseLogger;

import hidden.StringDecoder;

public final class ServerKeys extends BaseLogger {
    public static final ServerKeys instance = new ServerKeys();
    public static String serverKey = StringDecoder.decode(new byte[]{}, 59);

    @Override
    public String getTag() {
        return serverKey;
    }
}
