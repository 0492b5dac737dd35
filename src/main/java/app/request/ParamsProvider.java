/*
 * Supplies global parameters that UrlRequestBuilder.build merges into each request.
 */
package app.request;

import java.util.Map;

public interface ParamsProvider {

    Map<String, String> provide();

}
