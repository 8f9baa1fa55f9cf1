/*
 * Exposes a flag fixed at zero and, during class initialization, runs six decode calls on empty
 * byte arrays with differing integer arguments, split across two decoder classes.
 */
package app.binding.mapper;

import hidden.StringCodec;

import hidden.StringDecoder;

public final class StartupInitializer {

    public static final int DEFAULT_FLAG;

    // 类加载时调用解码器，结果不保留
    static {
        DEFAULT_FLAG = 0;
        StringCodec.decode(new byte[]{}, 242);
        StringDecoder.decode(new byte[]{}, 219);
        StringDecoder.decode(new byte[]{}, 2);
        StringDecoder.decode(new byte[]{}, 20);
        StringDecoder.decode(new byte[]{}, 128);
        StringCodec.decode(new byte[]{}, 253);
    }
}
