package app.security.codec;

import android.content.Context;
import android.text.TextUtils;

import hidden.StringDecoder;

import app.device.util.MetaDataUtils;

public class BoostFragment {
    public static Context appContext;

    public static String resolveValue() {
        String str = MetaDataUtils.readMetaData(BoostFragment.appContext, StringDecoder.decode(new byte[]{}, 196), null);
        if (TextUtils.isEmpty(str)) {
            byte[] bytes = {};
            Integer num = 112;
            // Undo the chained XOR from the end, then the seed on the first byte
            for (int i = 14; i > 0 && bytes.length > 0; i--) {
                byte[] bArr = bytes;
                bArr[i] = (byte) (bArr[i] ^ bytes[i - 1]);
            }
            byte[] bArr2 = bytes;
            if (bArr2.length > 0) bArr2[0] = (byte) (bArr2[0] ^ num.byteValue());
            str = MetaDataUtils.readMetaData(appContext, hidden.StringBuilders.wrap(new String(bArr2)).append(StringDecoder.decode(new byte[]{}, 205)).toString(), null);
        }
        return TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[]{}, 122) : str;
    }
}
