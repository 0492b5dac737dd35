package config;

/**
 * The developer switches DebugListSwitchFragment lists, as a JSON array of DebugBean
 * {title, subTitle, key, isChecked}; a toggled switch is kept in KvStore under its key
 * (1 on, 2 off).
 */
public class DebugConfig {
    public static String getJson() {
        return "["
                + "{\"title\":\"接口日志\",\"subTitle\":\"打印请求与响应\",\"key\":\"debug_http_log\",\"isChecked\":false},"
                + "{\"title\":\"长连接日志\",\"subTitle\":\"打印长连接收发的消息\",\"key\":\"debug_long_link_log\",\"isChecked\":false},"
                + "{\"title\":\"埋点日志\",\"subTitle\":\"打印统计事件\",\"key\":\"debug_track_log\",\"isChecked\":false}"
                + "]";
    }
}
