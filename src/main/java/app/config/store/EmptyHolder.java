package app.config.store;

import com.vfw.strings.StringDecoder;

import app.codec.text.ByteStringDecoder;

public final class EmptyHolder {

    public static final EmptyHolder instance = null;

    static {
        ByteStringDecoder.decode(new byte[]{}, 193);
        StringDecoder.decode(new byte[]{}, 48);
    }
}
