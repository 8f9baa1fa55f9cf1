/*
 * Works out which ROM family a device runs and a version string for it, using Build.BRAND and
 * Build.MANUFACTURER. getRomInfo lowercases both values and tests them against twenty keyword
 * lists in a fixed order. The first list that matches gives the ROM name and picks the property
 * key that getSystemProperty reads the version from. getSystemProperty tries several property
 * sources in turn and ends at Build.DISPLAY. The filled RomInfo is kept in a static field, so
 * later calls return that same object without detecting again.
 */
package app.device.probe;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import hidden.StringDecoder;

import hidden.StringFinisher;
import hidden.KeyedStringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * The keyword lists are checked in the order first through twentieth, so a list earlier in that
 * order wins when a brand contains keywords from several lists. Entry 0 of each list also serves
 * as the reported ROM name. A list with no entries can never match.
 */
public final class RomDetector {
    public static final String[] firstVendorKeys = {};
    public static final String[] secondVendorKeys = {StringDecoder.decode(new byte[]{}, 17)};
    public static final String[] thirdVendorKeys = {};
    public static final String[] fourthVendorKeys = {};
    public static final String[] fifthVendorKeys = {};
    public static final String[] sixthVendorKeys = {};
    public static final String[] seventhVendorKeys = {StringDecoder.decode(new byte[]{}, 98)};
    public static final String[] eighthVendorKeys = {};
    public static final String[] ninthVendorKeys = {};
    public static final String[] tenthVendorKeys = {};
    public static final String[] eleventhVendorKeys = {};
    public static final String[] twelfthVendorKeys = {};
    public static final String[] thirteenthVendorKeys = {};
    public static final String[] fourteenthVendorKeys = {};
    public static final String[] fifteenthVendorKeys = {};
    public static final String[] sixteenthVendorKeys = {};
    public static final String[] seventeenthVendorKeys = {StringDecoder.decode(new byte[]{}, 31)};
    public static final String[] eighteenthVendorKeys = {StringDecoder.decode(new byte[]{}, 233)};
    public static final String[] nineteenthVendorKeys = {};
    public static final String[] twentiethVendorKeys = {};
    /**
     * Holds the reflected Build lookup method once it has been found. It is written only inside
     * the class lock in getSystemProperty and stays null if the lookup fails, so that lookup is
     * retried on the next call.
     */
    public static Method getPropMethod;
    /**
     * Filled by the first getRomInfo call and returned as is by every later call. It is public, so
     * setting it back to null makes the next call detect again.
     */
    public static RomInfo cachedRomInfo = null;

    static {
        KeyedStringDecoder.decode(new byte[]{}, 28);
        StringDecoder.decode(new byte[]{}, 37);
        KeyedStringDecoder.decode(new byte[]{}, 251);
        KeyedStringDecoder.decode(new byte[]{}, 214);
        StringDecoder.decode(new byte[]{}, 24);
        KeyedStringDecoder.decode(new byte[]{}, 203);
        StringDecoder.decode(new byte[]{}, 133);
        StringDecoder.decode(new byte[]{}, 234);
        StringDecoder.decode(new byte[]{}, 129);
        KeyedStringDecoder.decode(new byte[]{}, 96);
    }

    public static class RomInfo {
        public String romName;
        public String romVersion;

        @Override
        public String toString() {
            // Joins two decoded labels with the name and the version. StringFinisher.finish then
            // turns the builder and its extra arguments into the returned text.
            StringBuilder stringBuilder = new StringBuilder()
                    .append(KeyedStringDecoder.decode(new byte[]{}, 5)).append(this.romName)
                    .append(KeyedStringDecoder.decode(new byte[]{}, 106)).append(this.romVersion);
            return StringFinisher.finish(new byte[]{125}, 232, stringBuilder);
        }
    }

    public static RomInfo getRomInfo() {
        // A hit returns at once, skipping all Build reads and property lookups.
        RomInfo romInfo = cachedRomInfo;
        if (romInfo != null) {
            return romInfo;
        }
        RomInfo romInfo2 = new RomInfo();
        // The new object is stored before any field is filled. Each branch below then writes into
        // cachedRomInfo directly and returns it.
        cachedRomInfo = romInfo2;
        String lowerCase = null;
        // Access to Build fields is wrapped so that any Throwable leaves the value null and it
        // takes the decoded default below.
        try {
            String str = Build.BRAND;
            if (!TextUtils.isEmpty(str)) {
                // Lowercasing makes the substring tests in containsAnyKeyword case-insensitive on
                // the device side. A keyword must itself be lowercase to match.
                lowerCase = str.toLowerCase();
            }
        } catch (Throwable unused) {
        }
        if (lowerCase == null) {
            lowerCase = StringDecoder.decode(new byte[]{}, 124);
        }
        String lowerCase2 = null;
        try {
            String str2 = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(str2)) {
                lowerCase2 = str2.toLowerCase();
            }
        } catch (Throwable unused2) {
        }
        if (lowerCase2 == null) {
            lowerCase2 = KeyedStringDecoder.decode(new byte[]{}, 196);
        }
        String[] strArr = firstVendorKeys;
        // This first list reads its version from a property and keeps only the part after a
        // separator. For example, a value with exactly one separator splits into two parts and the
        // second is kept. A value with no separator splits into one part, so the whole value is
        // kept.
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr)) {
            cachedRomInfo.romName = strArr[0];
            String systemProperty = getSystemProperty(StringDecoder.decode(new byte[]{}, 137));
            String[] versionParts = systemProperty.split(KeyedStringDecoder.decode(new byte[]{}, 79));
            if (versionParts.length > 1) {
                cachedRomInfo.romVersion = versionParts[1];
            } else {
                cachedRomInfo.romVersion = systemProperty;
            }
            return cachedRomInfo;
        }
        String[] strArr2 = secondVendorKeys;
        // Lists two to nine each set the name and read the version from their own property key.
        // They return early, so they never reach the Build.DISPLAY version at the end.
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr2)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr2[0];
            romInfo3.romVersion = getSystemProperty(KeyedStringDecoder.decode(new byte[]{}, 111));
            return cachedRomInfo;
        }
        String[] strArr3 = thirdVendorKeys;
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr3)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr3[0];
            romInfo3.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 115));
            return cachedRomInfo;
        }
        String[] strArr4 = fourthVendorKeys;
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr4)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr4[0];
            romInfo3.romVersion = getSystemProperty(KeyedStringDecoder.decode(new byte[]{}, 221));
            return cachedRomInfo;
        }
        String[] strArr5 = fifthVendorKeys;
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr5)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr5[0];
            romInfo3.romVersion = getSystemProperty(KeyedStringDecoder.decode(new byte[]{}, 4));
            return cachedRomInfo;
        }
        String[] strArr6 = sixthVendorKeys;
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr6)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr6[0];
            romInfo3.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 148));
            return cachedRomInfo;
        }
        String[] strArr7 = seventhVendorKeys;
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr7)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr7[0];
            romInfo3.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 4));
            return cachedRomInfo;
        }
        String[] strArr8 = eighthVendorKeys;
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr8)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr8[0];
            romInfo3.romVersion = getSystemProperty(KeyedStringDecoder.decode(new byte[]{}, 197));
            return cachedRomInfo;
        }
        String[] strArr9 = ninthVendorKeys;
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr9)) {
            RomInfo romInfo3 = cachedRomInfo;
            romInfo3.romName = strArr9[0];
            romInfo3.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 29));
            return cachedRomInfo;
        }
        String[] strArr10 = tenthVendorKeys;
        // Lists ten to twenty set only the name. The nesting means that at most one list can
        // match, and the version is filled once after the chain.
        if (containsAnyKeyword(lowerCase, lowerCase2, strArr10)) {
            cachedRomInfo.romName = strArr10[0];
        } else {
            String[] strArr11 = eleventhVendorKeys;
            if (containsAnyKeyword(lowerCase, lowerCase2, strArr11)) {
                cachedRomInfo.romName = strArr11[0];
            } else {
                String[] strArr12 = twelfthVendorKeys;
                if (containsAnyKeyword(lowerCase, lowerCase2, strArr12)) {
                    cachedRomInfo.romName = strArr12[0];
                } else {
                    String[] strArr13 = thirteenthVendorKeys;
                    if (containsAnyKeyword(lowerCase, lowerCase2, strArr13)) {
                        cachedRomInfo.romName = strArr13[0];
                    } else {
                        String[] strArr14 = fourteenthVendorKeys;
                        if (containsAnyKeyword(lowerCase, lowerCase2, strArr14)) {
                            cachedRomInfo.romName = strArr14[0];
                        } else {
                            String[] strArr15 = fifteenthVendorKeys;
                            if (containsAnyKeyword(lowerCase, lowerCase2, strArr15)) {
                                cachedRomInfo.romName = strArr15[0];
                            } else {
                                String[] strArr16 = sixteenthVendorKeys;
                                if (containsAnyKeyword(lowerCase, lowerCase2, strArr16)) {
                                    cachedRomInfo.romName = strArr16[0];
                                } else {
                                    String[] strArr17 = seventeenthVendorKeys;
                                    if (containsAnyKeyword(lowerCase, lowerCase2, strArr17)) {
                                        cachedRomInfo.romName = strArr17[0];
                                    } else {
                                        String[] strArr18 = eighteenthVendorKeys;
                                        if (containsAnyKeyword(lowerCase, lowerCase2, strArr18)) {
                                            cachedRomInfo.romName = strArr18[0];
                                        } else {
                                            String[] strArr19 = nineteenthVendorKeys;
                                            if (containsAnyKeyword(lowerCase, lowerCase2, strArr19)) {
                                                cachedRomInfo.romName = strArr19[0];
                                            } else {
                                                String[] strArr20 = twentiethVendorKeys;
                                                if (containsAnyKeyword(lowerCase, lowerCase2, strArr20)) {
                                                    cachedRomInfo.romName = strArr20[0];
                                                } else {
                                                    // No keyword matched: fall back to the manufacturer name
                                                    cachedRomInfo.romName = lowerCase2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty key takes the early return in getSystemProperty. The version for these brands,
        // and for unmatched ones, is therefore Build.DISPLAY lowercased, or the decoded default
        // when DISPLAY is empty.
        cachedRomInfo.romVersion = getSystemProperty("");
        return cachedRomInfo;
    }

    /**
     * Returns true as soon as either string contains the keyword as a substring, and keywords are
     * tried in array order. For example, with brand "abcx" and manufacturer "y", a keyword "bc"
     * matches through the brand alone.
     */
    public static boolean containsAnyKeyword(String str, String str2, String... strArr) {
        for (String str3 : strArr) {
            if (str.contains(str3) || str2.contains(str3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the key up through a reflected Build method, then the output of a process,
     * then a properties file under the system root and, below API 28, a reflected class.
     * Falls back to Build.DISPLAY.
     */
    public static String getSystemProperty(String str) {
        if (TextUtils.isEmpty(str)) {
            // No key to look up: the answer of the Build.DISPLAY fallback at the end
            return TextUtils.isEmpty(Build.DISPLAY) ? StringDecoder.decode(new byte[]{}, 87) : Build.DISPLAY.toLowerCase();
        }
        String str2 = "";
        // The lock keeps two threads from looking up and storing the reflected method at the same
        // time. Callers that find it already set skip the lookup.
        synchronized (RomDetector.class) {
            if (getPropMethod == null) {
                Class<Build> cls = Build.class;
                Method method = null;
                try {
                    method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 143), new Class[]{String.class});
                } catch (NoSuchMethodException e2) {
                    e2.printStackTrace();
                }
                if (method != null) {
                    // This makes the method callable even if it is not public. Without it, invoke
                    // would throw and the code would drop to the process source below.
                    method.setAccessible(true);
                    getPropMethod = method;
                }
            }
        }
        try {
            Method method2 = getPropMethod;
            if (method2 != null) {
                // A static method, so it is invoked with a null receiver. An empty or null result
                // is not returned and falls through to the next source, as does any exception.
                str2 = (String) method2.invoke(null, new Object[]{str});
                if (!TextUtils.isEmpty(str2)) {
                    return str2;
                }
            }
        } catch (Exception unused) {
        }
        if (!TextUtils.isEmpty(str)) {
            String str3 = "";
            BufferedReader bufferedReader = null;
            try {
                // Runs a decoded command followed by the key and takes only the first line of its
                // output. A null line at end of stream counts as empty, so the next source is
                // tried.
                Process process = Runtime.getRuntime().exec(KeyedStringDecoder.decode(new byte[]{}, 110) + str);
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                str2 = bufferedReader.readLine();
                if (str2 == null) {
                    str2 = "";
                }
            } catch (IOException e) {
                str2 = "";
            } finally {
                // Closing in finally releases the reader whether or not readLine threw.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            if (TextUtils.isEmpty(str2)) {
                str2 = "";
                try {
                    Properties properties = new Properties();
                    // Reads a properties file under the system root directory. getProperty
                    // defaults to an empty string, so a missing key, like a failed load, leaves
                    // the value empty.
                    properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, 129))));
                    str2 = properties.getProperty(str, "");
                } catch (Exception unused3) {
                }
                // The reflective class is tried only below API 28, since Android 9 began
                // restricting non-SDK interfaces. If this call fails, str3 is still empty, so the
                // value stays empty.
                if (TextUtils.isEmpty(str2) && Build.VERSION.SDK_INT < 28) {
                    try {
                        Class cls2 = Class.forName(StringDecoder.decode(new byte[]{}, 40));
                        str3 = (String) cls2.getMethod(StringDecoder.decode(new byte[]{}, 173), new Class[]{String.class, String.class}).invoke(cls2, new Object[]{str, ""});
                    } catch (Exception unused4) {
                    }
                    str2 = str3;
                }
            }
        }
        // Besides an empty result, one specific decoded value is also treated as no answer and
        // replaced by Build.DISPLAY. If DISPLAY is empty or throws, str2 keeps what it had.
        if (TextUtils.isEmpty(str2) || str2.equals(StringDecoder.decode(new byte[]{}, 225))) {
            try {
                String str4 = Build.DISPLAY;
                if (!TextUtils.isEmpty(str4)) {
                    str2 = str4.toLowerCase();
                }
            } catch (Throwable unused5) {
            }
        }
        // The caller never gets an empty string from here. With no source giving a value, the
        // decoded default is returned, the same one used by the empty-key path at the top.
        return TextUtils.isEmpty(str2) ? StringDecoder.decode(new byte[]{}, 87) : str2;
    }
}
