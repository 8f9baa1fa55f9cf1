package app.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import hidden.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.log.AppLog;
import app.binding.observe.AppStarter;
import app.security.codec.CloseClickListener;
import hidden.TextDecoder;

public class AssetConfigLoader2 {

    static {
        ByteBuffer.allocate(8);
        StringDecoder.decode(new byte[]{}, 234);
        TextDecoder.decode(new byte[]{}, 66);
        StringDecoder.decode(new byte[]{}, 32);
    }

    /**
     * Decrypts the buffer with a 16-byte key taken from the seed (padded with '0'),
     * which also serves as the IV.
     */
    public static byte[] decryptAsset(byte[] pBuffer, String mint) {
        byte[] doFinal = null;
        try {
            byte[] bKey;
            try {
                byte[] data = mint.getBytes();
                bKey = new byte[16];
                for (int i = 0; i < 16; i++) {
                    if (data.length > i) {
                        bKey[i] = data[i];
                    } else {
                        bKey[i] = 48;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                bKey = null;
            }
            SecretKeySpec secretKeySpec_v2 = new SecretKeySpec(bKey, TextDecoder.decode(new byte[]{}, 173));
            Cipher instance_v2 = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 241));
            instance_v2.init(2, secretKeySpec_v2, new IvParameterSpec(bKey));
            doFinal = instance_v2.doFinal(pBuffer);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (doFinal != null) {
            new String(doFinal);
        }
        return doFinal;
    }

    /**
     * Decrypts the asset named after the stored id and writes its content, minus the
     * trailing length-prefixed block, into the files directory.
     */
    public static byte[] loadAssetConfig(Context context) {

        String assetName_v2 = resolveAssetName();
        if (TextUtils.isEmpty(assetName_v2)) {
            AppLog.logPairDebug(StringDecoder.decode(new byte[]{}, 56), TextDecoder.decode(new byte[]{}, 102));
        }
        try {
            InputStream open = context.getAssets().open(assetName_v2);
            byte[] buffer = new byte[open.available()];
            open.read(buffer);
            byte[] decryptAsset = decryptAsset(buffer, StringDecoder.decode(new byte[]{}, 226));
            byte[] bArr3 = new byte[4];
            for (int length = decryptAsset.length - 4; length < decryptAsset.length; length++) {
                bArr3[length - (decryptAsset.length - 4)] = decryptAsset[length];
            }
            int i = 0;
            for (int i2 = 0; i2 < 4; i2++) {
                i += (bArr3[i2] & 255) << ((3 - i2) * 8);
            }
            int length2 = (decryptAsset.length - 4) - i;
            byte[] bArr4 = new byte[length2];
            for (int i3 = 0; i3 < length2; i3++) {
                bArr4[i3] = decryptAsset[i3];
            }
            File file = new File(context.getFilesDir().getAbsolutePath() + assetName_v2);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream openFileOutput = new FileOutputStream(context.getFilesDir().getAbsolutePath() + assetName_v2, false);
            openFileOutput.write(bArr4, 0, bArr4.length);
            openFileOutput.flush();
            openFileOutput.close();
            return decryptAsset;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Derives the asset name from the MD5 of the stored id; its length is the first digit
     * plus the digits of the last three characters, kept between 5 and 32.
     */
    public static String resolveAssetName() {
        AppStarter appStarter = AppStarter.INSTANCE;
        String storedId_v2 = appStarter.getStoredValue();
        String str = storedId_v2.substring(0, 1);
        String str2 = storedId_v2.substring(storedId_v2.length() - 3, storedId_v2.length());
        int parseInt = Integer.valueOf(str).intValue();
        Integer.valueOf(str2).intValue();
        for (int i = 0; i < str2.length(); i++) {
            parseInt += Integer.valueOf(str2.substring(i, i + 1)).intValue();
        }
        if (parseInt < 5) {
            parseInt = 5;
        } else if (parseInt > 32) {
            parseInt = 32;
        }
        return CloseClickListener.hash(storedId_v2).substring(0, parseInt);
    }

    /**
     * Reads the matching entry from the extracted archive, falling back to the plain asset.
     */
    public static synchronized String readConfigText(Context context, String secretKey) {
        String path = secretKey;
        String assetName_v2 = resolveAssetName();
        if (TextUtils.isEmpty(assetName_v2)) {
            AppLog.logPairDebug(StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 150));
        }
        String replaceAll = path.replaceAll(TextDecoder.decode(new byte[]{}, 207), TextDecoder.decode(new byte[]{}, 45));
        AppLog.logPairDebug(TextDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 209) + secretKey + TextDecoder.decode(new byte[]{}, 222) + replaceAll);
        loadAssetConfig(context);
        StringBuilder sb = new StringBuilder();
        try {
            ZipFile zipFile = new ZipFile(context.getFilesDir().getAbsolutePath() + assetName_v2);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                if (nextElement.getName().equals(path) || nextElement.getName().equals(replaceAll)) {
                    path = nextElement.getName();
                    Scanner scanner = new Scanner(zipFile.getInputStream(nextElement));
                    while (scanner.hasNextLine()) {
                        sb.append(scanner.nextLine());
                    }
                    scanner.close();
                }
            }
            zipFile.close();
            if (!TextUtils.isEmpty(sb.toString())) {
                return sb.toString();
            }
            AssetManager assets = context.getAssets();
            StringBuilder sb2 = new StringBuilder();
            String str = "";
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open(path)));
                while (bufferedReader.ready()) {
                    sb2.append(bufferedReader.readLine());
                }
                str = sb2.toString();
                bufferedReader.close();
            } catch (IOException unused) {
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AssetManager assets2 = context.getAssets();
            StringBuilder sb3 = new StringBuilder();
            String str2 = "";
            try {
                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(assets2.open(path)));
                while (bufferedReader2.ready()) {
                    sb3.append(bufferedReader2.readLine());
                }
                str2 = sb3.toString();
                bufferedReader2.close();
            } catch (IOException unused2) {
            }
            return str2;
        }
    }
}
