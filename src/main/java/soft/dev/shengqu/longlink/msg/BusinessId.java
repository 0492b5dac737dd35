/*
 * Lists business categories, each with a numeric code, a short name and a description, and keeps
 * two static indexes, code to constant and short name to constant, both filled at class
 * initialization. fromCode and fromName read them and return null for anything absent. The setters
 * change a constant's fields without touching the indexes, so a changed code or name stays
 * findable only under its old key.
 */
package soft.dev.shengqu.longlink.msg;

import java.util.HashMap;
import java.util.Map;

public enum BusinessId {
    BIZ_CHAT(50001,"CHAT","聊天"),
    BIZ_GIFT(50002,"GIFT","礼物"),
    BIZ_AUDIO(50003,"AUDIO","音频"),
    BIZ_POST(50004,"POST","动态"),
    BIZ_GAME(50005,"GAME","游戏");

    static Map<Integer, BusinessId> map = new HashMap<Integer, BusinessId>();
    static Map<String,BusinessId> inverMap = new HashMap<>();

    private Integer code;
    /**
     * Distinct from Enum.name(): for BIZ_CHAT, getName() returns CHAT while name() returns
     * BIZ_CHAT.
     */
    private String name;
    private String message;

    static {
        for (BusinessId code : BusinessId.values()) {
            map.put(code.getCode(), code);
            inverMap.put(code.getName(),code);
        }
    }

    BusinessId(int code, String name, String message) {
        this.code = code;
        this.name = name;
        this.message = message;
    }

    public static Map<String, BusinessId> getInverMap() {
        return inverMap;
    }

    public static Map<Integer, BusinessId> getMap() {
        return map;
    }

    public static void setInverMap(Map<String, BusinessId> inverMap) {
        BusinessId.inverMap = inverMap;
    }

    public static void setMap(Map<Integer, BusinessId> map) {
        BusinessId.map = map;
    }

    /**
     * An instance method, so it is called through any constant: BIZ_CHAT.fromCode(50003) returns
     * BIZ_AUDIO, and fromCode(40000) returns null.
     */
    public BusinessId fromCode(int code) {
        if (map.containsKey(code)) {
            return map.get(code);
        } else {
            return null;
        }
    }

    /**
     * Matches the short name, not the constant name: fromName("GIFT") gives BIZ_GIFT, while
     * fromName("BIZ_GIFT") gives null.
     */
    public BusinessId fromName(String name) {
        if (inverMap.containsKey(name)) {
            return inverMap.get(name);
        } else {
            return null;
        }
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }
}
