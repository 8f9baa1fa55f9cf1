package app.config;

import android.content.Context;
import android.text.TextUtils;

import hidden.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;

import app.log.AppLog;
import app.binding.observe.AppStarter;
import app.security.codec.Base64Codec;
import app.security.codec.CloseClickListener;
import hidden.TextDecoder;

/**
 * Parses the configuration text resolved for the stored id into key/value pairs
 * and grouped sections.
 */
public class ConfigCache {
    public static ConfigCache instance;
    public static final String TAG = "";
    public HashMap<String, String> values = new HashMap<>();
    public HashMap<String, HashMap> sections = new HashMap<>();

    public ConfigCache(Context context) {
        StringDecoder.decode(new byte[]{}, 235);
        AppLog.logPairKeyed(TAG, StringDecoder.decode(new byte[]{}, 137) + hashPath(AppStarter.INSTANCE.getStoredValue()));
        String path = hashPath(AppStarter.INSTANCE.getStoredValue());
        String content = context == null ? "" : AssetConfigLoader2.readConfigText(context, path);
        String str2 = new String(Base64Codec.decode(content));
        if (!TextUtils.isEmpty(str2)) {
            BufferedReader br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(str2.getBytes(Charset.forName(TextDecoder.decode(new byte[]{}, 118)))), Charset.forName(TextDecoder.decode(new byte[]{}, 154))));
            String SUBDIR_JSON = "";
            try {
                while (br.ready()) {
                    String child = br.readLine();

                    if (!TextUtils.isEmpty(child)) {
                        String[] split = child.split(TextDecoder.decode(new byte[]{}, 108));

                        if (split != null && split.length == 2) {
                            if (split[0].startsWith(StringDecoder.decode(new byte[]{}, 151)) && SUBDIR_JSON != "") {
                                HashMap sub;
                                if (!sections.containsKey(SUBDIR_JSON)) {
                                    sub = new HashMap<>();
                                    sections.put(SUBDIR_JSON, sub);
                                } else {
                                    sub = sections.get(SUBDIR_JSON);
                                }
                                sub.put(split[0], split[1]);
                            } else {
                                SUBDIR_JSON = split[0].replaceAll(TextDecoder.decode(new byte[]{}, 46), "");
                                values.put(SUBDIR_JSON, split[1].replaceAll(TextDecoder.decode(new byte[]{}, 142), ""));
                            }

                        }
                    }
                }
                AppLog.logPairKeyed(TAG, TextDecoder.decode(new byte[]{}, 217) + values.size());
            } catch (IOException e) {
            }
        } else {
            AppLog.logPairKeyed(TAG, StringDecoder.decode(new byte[]{}, 114));

        }

    }

    /**
     * Turns the MD5 hex of the value into a path of the form "a/b/rest".
     */
    public final String hashPath(String secretKey) {
        String[] hexDigits = CloseClickListener.hexDigits;
        String hex;
        try {
            MessageDigest instance_v2 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 201));
            byte[] bytes1 = secretKey.getBytes();
            byte[] parts = instance_v2.digest(bytes1);
            StringBuilder sb = new StringBuilder();
            for (byte b : parts) {
                sb.append(Integer.toHexString(b & 255 | 0xFFFFFF00).substring(6));
            }
            hex = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            hex = "";
        }

        String key_v2 = hex.substring(0, 1) + File.separator + hex.substring(1, 2) + File.separator + hex.substring(2);
        return key_v2;
    }
}
