/*
 * Checked exception that wraps an underlying cause and stores an integer code in a public field.
 */
package soft.dev.shengqu.common.base;

/**
 * 返回失败类
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
