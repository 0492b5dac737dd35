/*
 * Maps push-service response codes to constants that carry a message, indexing them by code in a
 * static map built at class initialization. fromCode returns null for an unknown code, fromCodeDef
 * falls back to IM_ERROR_CODE_NOT_SUPPORT, and the is methods compare numeric codes rather than
 * constant identity.
 */
package soft.dev.shengqu.longlink.msg;

import java.util.HashMap;
import java.util.Map;

/*
推送服务响应码：
0：成功
7xxx,     账号连接异常
8xxx,     消息传输异常
*/
public enum IMErrorCode {

    IM_ERROR_CODE_NOT_SUPPORT(99999, "未知错误"),

    /**
     * Shares code 200 with IM_ACK_OK. Because IM_ACK_OK is declared later, the static loop
     * overwrites this entry, and fromCode(200) returns IM_ACK_OK.
     */
    IM_AUTH_SUCCESS_APP(200, "success"),


    IM_AUTH_SUCCESS(0, "用户认证成功"),

    IM_AUTH_ERROR(7000, "用户认证失败"),



    IM_AUTH_ERROR_SERVER(7001, "用户认证-服务端错误"),
    IM_AUTH_ERROR_NOUSER(7002, "用户认证-无用户"),
    IM_AUTH_ERROR_INVALID_TOKEN(7003, "用户认证-TOKEN非法或过期"),
    IM_KICKOFF_FOR_DUPLICATE_LOGIN(7004, "重复登录"),
    IM_KICKOFF_BY_ADMIN(7005, "管理员强制下线"),
    IM_KICKOFF_USER_ID_NOT_MATCH(7006, "同一连接，多次login时，userId不一致"),
    IM_AUTH_EXCEPTION(7007, "用户认证-发生异常"),


    IM_ACK_OK(200, "ACK-OK"),


    IM_ACK_ERROR(8000, "ACK-ERROR"),

    IM_ACK_DECRYPT_FAILED(8001, "DECRYPT_FAILED"),
    IM_ACK_KAFKA(8002, "KAFKA"),
    IM_ACK_CONVERSATION_NOT_EXIST(8003, "会话不存在或创建失败"),
    IM_ACK_CONVERSATION_EXPIRE(8004, "会话已失效"),
    IM_ACK_CONVERSATION_FORBIT(8005, "用户在会话黑名单"),
    IM_ACK_CONVERSATION_MUTE(8006, "用户被禁言"),
    IM_ACK_CONVERSATION_NOT_IN(8007, "用户不在会话中"),
    IM_ACK_AUDIT_FAILED(8008, "内容审核失败"),
    IM_ACK_FORBIT_BY_USER(8009, "由于对方设置，无法收到你的信息"),
    IM_ACK_NO_FRIEND_LIMIT(8010, "非好友关系或对方回复前，一天内只允许发送一条消息"),
    IM_ACK_TO_USERID_INVALID(8011, "接收者ID非法"),

    IM_ACK_DUP_MSG(8012, "消息重复"),

    IM_ACK_CANNOT_SEND(8013, "禁止发送消息"),

    IM_ACK_HAS_FORBIT_OR_REPORT_RELATION(8014, "请解除拉黑后重新发送"),

    ;

    IMErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Declared before the static block, so it already exists when the loop below fills it, since
     * static initializers run in source order.
     */
    static Map<Integer, IMErrorCode> map = new HashMap<Integer, IMErrorCode>();

    static {
        for (IMErrorCode code : IMErrorCode.values()) {
            map.put(code.getCode(), code);
        }
    }

    private Integer code;
    private String message;

    public static IMErrorCode fromCode(int code) {
        if (map.containsKey(code)) {
            return map.get(code);
        } else {
            return null;
        }
    }

    /**
     * For example, fromCodeDef(7003) gives IM_AUTH_ERROR_INVALID_TOKEN, and fromCodeDef(1234)
     * gives IM_ERROR_CODE_NOT_SUPPORT (99999), never null.
     */
    public static IMErrorCode fromCodeDef(int code) {
        if (map.containsKey(code)) {
            return map.get(code);
        } else {
            return IM_ERROR_CODE_NOT_SUPPORT;
        }
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxes the argument and compares through Integer.equals, so IM_ACK_OK.is(200) is true.
     */
    public boolean is(int code) {
        return this.code.equals(code);
    }

    /**
     * A null argument yields false; otherwise equal codes match across constants, so
     * IM_AUTH_SUCCESS_APP.is(IM_ACK_OK) is true because both carry 200.
     */
    public boolean is(IMErrorCode code) {
        if (code == null) {
            return false;
        }
        return this.code.equals(code.getCode());
    }


}
