/*
 * Declares one call that emits the filter list response as an RxJava Observable.
 */
package app.filter;

import io.reactivex.Observable;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.pub.api.data.FilterListResponse;

public interface FilterListApi {

  Observable<BaseResponse<FilterListResponse>> getFilterList();
}
