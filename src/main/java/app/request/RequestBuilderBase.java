/*
 * Holds the fields shared by request builders; setUrl returns this cast to T so subclass calls
 * chain fluently.
 */
package app.request;

import java.util.Map;

public abstract class RequestBuilderBase<T extends RequestBuilderBase>
{
    public int method;
    public Object tag;
    public String url;
    public Map<String, String> headers;
    public Map<String, String> params;

    public T setUrl(String url) {
        this.url = url;
        return (T) this;
    }


}
