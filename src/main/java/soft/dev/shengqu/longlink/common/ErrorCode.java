/*
 * Gives each error constant an integer code and a message, and indexes the constants by code in a
 * static map filled once at class initialization. fromCode reads that map and returns null for any
 * code not in it.
 */
package soft.dev.shengqu.longlink.common;

import java.util.HashMap;
import java.util.Map;

public enum ErrorCode {
    ;

    static Map<Integer, ErrorCode> map = new HashMap<Integer, ErrorCode>();

    private Integer code;
    private String message;

    static {
        // Static initializers run in source order, so the map field above already exists here; if
        // two constants shared a code, the later one would own the key.
        for (ErrorCode code : ErrorCode.values()) {
            map.put(code.getCode(), code);
        }
    }

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Map<Integer, ErrorCode> getMap() {
        return map;
    }

    /**
     * Replaces the table every fromCode call reads; getMap hands out the live map, so edits made
     * through it also change lookups.
     */
    public static void setMap(Map<Integer, ErrorCode> map) {
        ErrorCode.map = map;
    }

    public ErrorCode fromCode(int code) {
        if (map.containsKey(code)) {
            return map.get(code);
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

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
