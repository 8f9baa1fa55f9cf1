package app.security.codec;

import hidden.StringDecoder;

import java.security.MessageDigest;

public final class CloseClickListener {
    public static final String[] hexDigits = { StringDecoder.decode(new byte[]{32},
            194),
            hidden.StringDecoder.decode(new byte[]{
            },15),
            hidden.StringDecoder.decode(new byte[]{},
                    71),
            StringDecoder.decode(new byte[]{-77}, 244), StringDecoder.decode(new byte[]{
                    -28}, 138),
            hidden.StringDecoder.decode(new byte[]{},
                    100),
            StringDecoder.decode(new byte[]{54}, 56),
            hidden.StringDecoder.decode(new byte[]{
                    }, 210),
            hidden.StringDecoder.decode(new byte[]{
                    }, 207),
            hidden.StringDecoder.decode(new byte[]{
                    }, 35),
            hidden.StringDecoder.decode(new byte[]{
                    }, 215),
            StringDecoder.decode(new byte[]{-30
                    }, 156),
            StringDecoder.decode(new byte[]{115}, 66), StringDecoder.decode(new byte[]{42
                    }, 119),
            hidden.StringDecoder.decode(new byte[]{
                    }, 254),
            StringDecoder.decode(new byte[]{72},
                    199) };

    // Each byte becomes two table entries, high nibble first
    public static String toHex(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bArr.length; i++) {
            int i2 = bArr[i];
            if (i2 < 0) {
                i2 += 256;
            }
            stringBuffer.append(hexDigits[i2 / 16] + hexDigits[i2 % 16]);
        }
        return stringBuffer.toString();
    }

    public static String hash(String str) {
        String str2 = null;
        try {
            str2 = new String(str);
            MessageDigest instance = MessageDigest
                    .getInstance(hidden.StringDecoder.decode(new
                            byte[]{}, 101));
            instance.update(str2.getBytes());
            str2 = toHex(instance.digest());
        } catch (Exception exception) {
            // falls back to the copied input, or null when there was none
        }
        return str2;
    }
}
