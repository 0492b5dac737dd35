package app.filter;

import o6.j_2;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.pub.api.data.FilterListResponse;

public interface FilterListApi {

  /**
   * Returns the filter list wrapped in the common BaseResponse envelope.
   */
  j_2<BaseResponse<FilterListResponse>> getFilterList();
}
