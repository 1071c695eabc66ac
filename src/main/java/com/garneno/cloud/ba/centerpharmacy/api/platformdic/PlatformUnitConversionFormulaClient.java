/*
 * Feign client for the center-pharmacy service with a single query. It POSTs a
 * PlatformUnitConversionFormulaVo as JSON and returns the matching platform unit conversion
 * formula rows as a list inside Result.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformUnitConversionFormulaVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformUnitConversionFormulaDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description 提供平台单位转换相关接口
 */
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "提供平台单位转换相关接口")
public interface PlatformUnitConversionFormulaClient {

    /**
     * The throws clause makes JsonProcessingException a checked exception, so every caller must
     * catch or redeclare it. Unlike the methods in the sibling clients, this one sets no
     * ApiVersion group.
     */
    @PostMapping("/platformUnitConversionFormula/list")
    @ApiOperation(value = "根据条件查询平台单位转换表信息", notes = "根据条件查询平台单位转换表信息")
    Result<List<PlatformUnitConversionFormulaDTO>> list(@RequestBody PlatformUnitConversionFormulaVo dto) throws JsonProcessingException;
}
