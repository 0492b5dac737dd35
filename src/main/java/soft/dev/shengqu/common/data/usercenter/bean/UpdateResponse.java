package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A user update's answer, with the server's code and message.
 */
public class UpdateResponse {
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
