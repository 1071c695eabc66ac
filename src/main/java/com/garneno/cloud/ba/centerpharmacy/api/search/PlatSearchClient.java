/*
 * A Feign client that asks the center-pharmacy service for social content related to the main
 * search.
 */
package com.garneno.cloud.ba.centerpharmacy.api.search;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.search.SearchContentQueryRequest;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
public interface PlatSearchClient {

  /**
   * The return type is the raw Result with no type argument, so callers get an untyped payload and
   * must cast it themselves.
   */
  @PostMapping("/plat/search/content")
  @ApiOperation(value = "主搜相关社交内容信息")
  @ApiVersion(group = "V1.2.0")
  Result search(@RequestBody SearchContentQueryRequest request);

}
