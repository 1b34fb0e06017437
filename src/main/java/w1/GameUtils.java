package w1;

import android.app.Application;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipFile;

public class GameUtils {
    public static Map<String, String> layaKeyValue = new HashMap<>();
    /** 刘海屏信息, kept for the game. */
    public static final JSONObject notchInfo = new JSONObject();

    /** True when the installed apk carries each named native library, e.g. "x86/libconch.so". */
    public static boolean checkIsOsFileExist(Application app, String[] fileNameList) {
        try (ZipFile apk = new ZipFile(app.getApplicationInfo().sourceDir)) {
            for (String fileName : fileNameList) {
                if (apk.getEntry("lib/" + fileName) == null) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void putNotchInfo(String key, Object value) {
        try {
            notchInfo.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Below API 28 there is no cutout API. */
    public static boolean isNotch() {
        return false;
    }

    public static int getNotchValue() {
        return 0;
    }

    /** The asset's path, or "" when it is not there. */
    public static String isFileExistsInAssets(String dir, String name) {
        try {
            String[] files = MainActivity.s_oActivityInstance.getAssets().list(dir);
            if (files != null && Arrays.asList(files).contains(name)) {
                return dir + "/" + name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
