/*
 * Declares two remote calls on the center-pharmacy service for platform allergy records: a paged
 * query by condition and a batch lookup by code. Spring Cloud OpenFeign turns this interface into
 * a proxy. Each call goes out as an HTTP POST with the argument serialized as the JSON body, and
 * the reply is decoded into a Result wrapper. The calls share no state and need no order.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformAllergyInfoVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformAllergyInfoDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台过敏信息接口")
public interface PlatformAllergyInfoClient {

    @PostMapping(value = "/platformAllergyInfo/page")
    @ApiOperation(value = " 平台过敏信息分页查询", notes = " 平台过敏信息分页查询")
    @ApiVersion(group = "V1.6.0")
    @ResponseBody
    Result<Page<Map<String, Object>>> getPageByCondition(@RequestBody @Validated PlatformAllergyInfoVo vo);

    @PostMapping(value = "/platformAllergyInfo/getByCodes")
    @ApiOperation(value = " 根据code批量获取平台过敏信息", notes = " 根据code批量获取平台过敏信息")
    @ApiVersion(group = "V1.2.0")
    @ResponseBody
    Result<List<PlatformAllergyInfoDTO>> getPlatformAllergyInfoByCode(@RequestBody List<String> codes);
}
