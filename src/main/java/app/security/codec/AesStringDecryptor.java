package app.security.codec;

import android.util.Base64;

import hidden.StringDecoder;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesStringDecryptor {
    public static Charset charset = Charset.forName(StringDecoder.decode(new byte[]{}, 104));

    static {
        hidden.StringDecoder.decode(new byte[]{}, 97);
        hidden.StringDecoder.decode(new byte[]{}, 52);
    }

    public static String decrypt(String str, String str2) {
        byte[] bytes2 = str.getBytes();
        byte[] decode = Base64.decode(bytes2, 2);
        if (decode != null) {
            byte[] result;
            try {
                byte[] bytes = str2.getBytes(charset);
                // Key and IV: the first 16 bytes of str2, padded with '0'
                byte[] bArr = new byte[16];
                for (int i = 0; i < 16; i++) {
                    if (bytes.length > i) {
                        bArr[i] = bytes[i];
                    }else{
                        bArr[i] = 48;
                    }
                }
                SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, hidden.StringDecoder.decode(new byte[]{}, 145));
                Cipher instance = Cipher.getInstance(hidden.StringDecoder.decode(new byte[]{}, 157));
                instance.init(2, secretKeySpec, new IvParameterSpec(bArr));
                result = instance.doFinal(decode);
            } catch (Throwable e) {
                e.printStackTrace();
                result = null;
            }
            if (result != null) {
                return new String(result);
            }
        }
        return "";
    }
}
