/*
 * Loads an INI-style asset once into a map from section name to a map of key to value, and serves
 * lookups from it. getInstance builds the single instance on its first call with double-checked
 * locking; later calls ignore their context argument. Parsing runs inside the constructor, so
 * every getter sees a fully loaded map. If opening or reading the asset fails, the common and
 * desktop sections are replaced by built-in defaults, while other sections already parsed stay.
 * The typed getters all go through getString and fall back to the caller's default.
 */
package w1;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees a fully
     * built object.
     */
    private static volatile AppConfig instance;
    private final Map<String, Map<String, String>> sections = new HashMap<>();

    // 私有构造函数，防止外部直接实例化
    private AppConfig(Context context) {
        loadConfig(context);
    }

    // 获取单例实例
    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two instances.
                if (instance == null) {
                    // Only the application context is passed to loading, and it is not kept after
                    // the constructor returns.
                    instance = new AppConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private void loadConfig(Context context) {
        try (InputStream inputStream = context.getAssets().open("config.ini");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            
            // Pairs that appear before the first header are stored in a section whose name is the
            // empty string.
            String currentSection = "";
            String line;
            
            while ((line = reader.readLine()) != null) {
                // Trimming first lets indented headers and comment lines be recognised.
                line = line.trim();
                
                // 跳过空行和注释行
                if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                    continue;
                }
                
                // 处理节标题 [section]
                if (line.startsWith("[") && line.endsWith("]")) {
                    // The name is the text between the brackets, trimmed, so "[ desktop ]" becomes
                    // "desktop".
                    currentSection = line.substring(1, line.length() - 1).trim();
                    // putIfAbsent makes a repeated header add to the existing section instead of
                    // dropping keys read earlier, and it also records sections that have no keys.
                    sections.putIfAbsent(currentSection, new HashMap<>());
                    continue;
                }
                
                // 处理键值对
                int separatorIndex = line.indexOf('=');
                // Greater than zero skips lines with no '=' and lines that start with '=', which
                // would give an empty key.
                if (separatorIndex > 0) {
                    // The key ends at the first '=', so a value may itself contain '=': "a=b=c"
                    // gives key "a" and value "b=c".
                    String key = line.substring(0, separatorIndex).trim();
                    // Text after '#' is cut off as an inline comment, so a value can never contain
                    // '#'. For example, "port = 5959 # dev" gives "5959" and "port = #" gives "".
                    // A ';' inside a value is kept.
                    String value = line.substring(separatorIndex + 1).split("#", -1)[0].trim();
                    
                    // A key that appears again in the same section overwrites the earlier value.
                    sections.computeIfAbsent(currentSection, k -> new HashMap<>())
                           .put(key, value);
                }
            }
        } catch (IOException e) {
            // This runs both when the asset is missing and when reading fails partway through the
            // file.
            e.printStackTrace();
            // 读取失败时使用默认配置
            initDefaultConfig();
        }
    }
    
    private void initDefaultConfig() {
        // 设置默认配置，在assets目录读取失败时使用
        Map<String, String> common = new HashMap<>();
        common.put("JSDebugPort", "5959");
        common.put("JSDebugMode", "0");
        common.put("GraphicsAPI", "WebGL");
        sections.put("common", common);
        
        Map<String, String> desktop = new HashMap<>();
        desktop.put("WindowMode", "WindowResizable");
        desktop.put("ShowDebugConsole", "false");
        desktop.put("width", "1280");
        desktop.put("height", "720");
        sections.put("desktop", desktop);
    }
    
    /**
     * 获取配置值
     * @param section 节名称
     * @param key 键名
     * @param defaultValue 默认值
     * @return 配置值或默认值
     */
    public String getString(String section, String key, String defaultValue) {
        Map<String, String> sectionMap = sections.get(section);
        // containsKey lets a key set to an empty value, such as "port =", return "" instead of
        // defaultValue.
        if (sectionMap != null && sectionMap.containsKey(key)) {
            return sectionMap.get(key);
        }
        return defaultValue;
    }
    
    /**
     * 获取整数配置值
     */
    public int getInt(String section, String key, int defaultValue) {
        // A missing key yields "", which parseInt rejects, so the default is returned; "5959"
        // gives 5959 and "12.5" gives the default.
        String value = getString(section, key, "");
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
    
    /**
     * 获取布尔配置值
     */
    public boolean getBoolean(String section, String key, boolean defaultValue) {
        // The match ignores case, so "TRUE" and "False" are accepted; anything else, including "1"
        // or "yes", gives the default.
        String value = getString(section, key, "").toLowerCase();
        if ("true".equals(value)) return true;
        if ("false".equals(value)) return false;
        return defaultValue;
    }
    
    /**
     * 获取配置值，如果不存在则返回空字符串
     */
    public String getValue(String section, String key) {
        return getString(section, key, "");
    }
    
    /**
     * 检查是否存在指定的键
     */
    public boolean hasKey(String section, String key) {
        Map<String, String> sectionMap = sections.get(section);
        return sectionMap != null && sectionMap.containsKey(key);
    }
    
    /**
     * 获取所有节名称
     */
    public Iterable<String> getAllSections() {
        // Iteration order follows the HashMap, not the order of the sections in the file.
        return sections.keySet();
    }
    
    /**
     * 获取指定节的所有配置项
     */
    public Map<String, String> getSection(String section) {
        // An unknown section gets a new empty map that is not stored, so putting entries into it
        // does not change the configuration.
        return sections.getOrDefault(section, new HashMap<>());
    }
}
