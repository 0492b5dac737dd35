package config;

/**
 * The developer switches DebugListSwitchFragment lists, as a JSON array of DebugBean
 * {title, subTitle, key, isChecked}; a toggled switch is kept in KvStore under its key
 * (1 on, 2 off). The app's HTTP client reads "debug_http_log" when it is built (RetrofitClient).
 */
public class DebugConfig {
    public static String getJson() {
        return "["
                + "{\"title\":\"接口日志\",\"subTitle\":\"打印请求与响应（重启后生效）\",\"key\":\"debug_http_log\",\"isChecked\":false}"
                + "]";
    }
}
