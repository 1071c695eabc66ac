/*
 * Fetches product type information from the center-pharmacy service one page at a time. The single
 * call posts a PlatformProductTypeVo as JSON to the page endpoint through an OpenFeign proxy and
 * returns the page inside a Result.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformProductTypeVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "提供分页获取商品类型信息相关接口")
@FeignClient(value ="center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
public interface PlatformProductTypesClient {

    @PostMapping(value = "/platformProductType/page")
    @ApiOperation(value = " 分页获取商品类型信息", notes = " 分页获取商品类型信息")
    @ApiVersion(group = "V1.1.0")
    Result<Page<Map<String, Object>>> getPageByCondition(@Validated @RequestBody PlatformProductTypeVo vo);
}
