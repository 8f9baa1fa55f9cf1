package app.config.store;

import com.vfw.strings.StringDecoder;

import app.codec.text.ByteStringDecoder;

public final class RuntimeInit {

    public static final RuntimeInit instance = new RuntimeInit();

    static {
        StringDecoder.decode(new byte[]{}, 66);
        ByteStringDecoder.decode(new byte[]{}, 197);
        ByteStringDecoder.decode(new byte[]{}, 224);
    }
}
