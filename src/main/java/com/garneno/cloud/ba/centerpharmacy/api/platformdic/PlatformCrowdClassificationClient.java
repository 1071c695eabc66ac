/*
 * Declares the remote calls on the center-pharmacy service for platform crowd classification data:
 * a paged query by condition and a batch fetch by a list of codes. Both go out as HTTP POSTs
 * through the proxy OpenFeign builds from this interface, with the argument as the JSON body and
 * the reply wrapped in Result.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformCrowdClassificationVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformCrowdClassificationDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台人群分类接口")
public interface PlatformCrowdClassificationClient {

    @PostMapping(value = "/platformCrowdClassification/page")
    @ApiOperation(value = " 平台人群分类分页查询", notes = " 平台人群分类分页查询")
    @ApiVersion(group = "V1.2.0")
    Result<Page<Map<String, Object>>> getPageByCondition(@RequestBody @Validated PlatformCrowdClassificationVo vo);

    @PostMapping(value = "/platformCrowdClassification/getByCodes")
    @ApiOperation(value = " 根据code批量获取人群分类信息", notes = " 根据code批量获取人群分类信息")
    @ApiVersion(group = "V1.2.0")
    Result<List<PlatformCrowdClassificationDTO>> getPlatformCrowdClassificationByCode(@RequestBody List<String> codes);
}
