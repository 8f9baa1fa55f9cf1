package app.security.codec;

// Standard-alphabet Base64 decoder; skips whitespace and returns null on malformed input
public final class Base64Codec {
    public static final byte[] decodeTable = new byte[128];
    public static final char[] alphabet = new char[64];

    static {
        for (int i2 = 0; i2 < 128; i2++) {
            decodeTable[i2] = -1;
        }
        for (int i3 = 90; i3 >= 65; i3--) {
            decodeTable[i3] = (byte) (i3 - 65);
        }
        for (int i4 = 122; i4 >= 97; i4--) {
            decodeTable[i4] = (byte) ((i4 - 97) + 26);
        }
        for (int i5 = 57; i5 >= 48; i5--) {
            decodeTable[i5] = (byte) ((i5 - 48) + 52);
        }
        byte[] bArr = decodeTable;
        bArr[43] = 62;
        bArr[47] = 63;
        for (int i6 = 0; i6 <= 25; i6++) {
            alphabet[i6] = (char) (i6 + 65);
        }
        int i7 = 0;
        int i8 = 26;
        while (i8 <= 51) {
            alphabet[i8] = (char) (i7 + 97);
            i8++;
            i7++;
        }
        int i9 = 52;
        for (int i10 = 0; i9 <= 61; i10++) {
            alphabet[i9] = (char) (i10 + 48);
            i9++;
        }
        char[] cArr = alphabet;
        cArr[62] = '+';
        cArr[63] = '/';
    }

    public static boolean isValidChar(char c) {
        return c < 128 && decodeTable[c] != -1;
    }

    public static boolean decoder(char c) {
        return c == '=';
    }

    public static byte[] decode(String str) {
        int i;
        if (str == null) {
            return null;
        }
        char[] charArray = str.toCharArray();
        if (charArray == null) {
            i = 0;
        } else {
            char[] cArr = charArray;
            i = 0;
            for (char c : cArr) {
                if (!(c == ' ' || c == '\r' || c == '\n' || c == '\t')) {
                    charArray[i] = c;
                    i++;
                }
            }
        }
        if (i % 4 != 0) {
            return null;
        }
        int i2 = i / 4;
        if (i2 == 0) {
            return new byte[0];
        }
        byte[] bArr = new byte[i2 * 3];
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // All quads but the last carry no padding
        for (; i5 < i2 - 1; i5++) {
            int i6 = i3 + 1;
            char c2 = charArray[i3];
            if (!isValidChar(c2)) {
                return null;
            }
            int i7 = i6 + 1;
            char c3 = charArray[i6];
            if (!isValidChar(c3)) {
                return null;
            }
            int i8 = i7 + 1;
            char c4 = charArray[i7];
            if (!isValidChar(c4)) {
                return null;
            }
            char c5 = charArray[i8];
            i3 = i8 + 1;
            if (!isValidChar(c5)) {
                return null;
            }
            byte[] bArr2 = decodeTable;
            byte b4 = bArr2[c2];
            byte b5 = bArr2[c3];
            byte b6 = bArr2[c4];
            byte b7 = bArr2[c5];
            int i9 = i4 + 1;
            bArr[i4] = (byte) ((b4 << 2) | (b5 >> 4));
            int i10 = i9 + 1;
            bArr[i9] = (byte) ((b6 >> 2) & 15 | ((b5 & 15) << 4));
            i4 = i10 + 1;
            bArr[i10] = (byte) ((b6 << 6) | b7);
        }
        int i11 = i3 + 1;
        char c6 = charArray[i3];
        if (isValidChar(c6)) {
            int i12 = i11 + 1;
            char c7 = charArray[i11];
            if (isValidChar(c7)) {
                byte[] bArr3 = decodeTable;
                byte b8 = bArr3[c6];
                byte b9 = bArr3[c7];
                char c8 = charArray[i12];
                char c9 = charArray[i12 + 1];
                if (isValidChar(c8) && isValidChar(c9)) {
                    byte b10 = bArr3[c8];
                    byte b11 = bArr3[c9];
                    int i13 = i4 + 1;
                    bArr[i4] = (byte) ((b8 << 2) | (b9 >> 4));
                    bArr[i13] = (byte) (((b9 & 15) << 4) | ((b10 >> 2) & 15));
                    bArr[i13 + 1] = (byte) (b11 | (b10 << 6));
                    return bArr;
                }
                // "xx==": one trailing byte
                if (decoder(c8) && decoder(c9)) {
                    if ((b9 & 15) != 0) {
                        return null;
                    }
                    byte[] bArr4 = new byte[(i5 * 3) + 1];
                    System.arraycopy(bArr, 0, bArr4, 0, i5 * 3);
                    bArr4[i4] = (byte) ((b8 << 2) | (b9 >> 4));
                    return bArr4;
                }
                // "xxx=": two trailing bytes
                if (!decoder(c8) && decoder(c9)) {
                    byte b2 = bArr3[c8];
                    if ((b2 & 3) != 0) {
                        return null;
                    }
                    byte[] bArr6 = new byte[(i5 * 3) + 2];
                    System.arraycopy(bArr, 0, bArr6, 0, i5 * 3);
                    bArr6[i4] = (byte) ((b8 << 2) | (b9 >> 4));
                    bArr6[i4 + 1] = (byte) (((b2 >> 2) & 15) | ((b9 & 15) << 4));
                    return bArr6;
                }
            }
        }
        return null;
    }
}
