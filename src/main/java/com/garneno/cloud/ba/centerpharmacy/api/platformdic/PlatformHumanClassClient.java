/*
 * Queries platform crowd classification records on the center-pharmacy service: a paged search by
 * condition and a batch fetch by codes. Both are POSTs with JSON bodies, and OpenFeign decodes
 * their replies into Result-wrapped DTOs.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformHumanClassVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformHumanClassDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "人群分类相关接口")
public interface PlatformHumanClassClient {
    @ApiVersion(group = "V1.2.0")
    @PostMapping(value = "/platformHumanClass/page")
    @ApiOperation(value = "根据条件查询平台人群分类信息", notes = "根据条件查询平台人群分类信息")
    Result<Page<PlatformHumanClassDTO>> getPageByCondition(@RequestBody PlatformHumanClassVo platformHumanClassVo);

    @ApiVersion(group = "V1.6.0")
    @PostMapping(value = "/platformHumanClass/getByCodes")
    @ApiOperation(value = "根据code获取人群信息", notes = "根据code获取人群信息")
    Result<List<PlatformHumanClassDTO>> getByCodes(@RequestBody List<String> codes);
}
