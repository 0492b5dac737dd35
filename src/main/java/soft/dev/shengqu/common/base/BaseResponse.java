package soft.dev.shengqu.common.base;

import java.io.Serializable;

/**
 * The server's reply envelope, JSON {code, message, result}. Code 0 is success; any other code
 * carries an error message (e.g. 2100/2101 for an expired token, see NetErrorCode for the rest).
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message=" + message + ", result=" + result + "}";
    }
}
