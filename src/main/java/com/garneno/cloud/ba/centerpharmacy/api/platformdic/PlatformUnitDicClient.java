/*
 * Feign client for the center-pharmacy service that reads platform unit dictionary data. It offers
 * one paged search and one lookup of packaging and dose units by name. The two calls use different
 * transports: the page query sends a JSON body over POST, and the lookup sends name as a query
 * parameter on a GET.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatDictDetailVO;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformUnitDicVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 提供平台单位相关接口
 */
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "提供平台单位相关接口")
public interface PlatformUnitDicClient {

    /**
     * Results come back as a MyBatis-Plus Page of generic maps, so record fields are read by key
     * rather than through a typed DTO.
     */
    @PostMapping("/platformUnitDic/page")
    @ApiOperation(value = "根据条件查询平台单位信息", notes = "根据条件查询平台单位信息")
    @ApiVersion(group = "V1.1.0")
    Result<Page<Map<String, Object>>> getPageByCondition(@RequestBody @Validated PlatformUnitDicVo vo);

    /**
     * The name value goes out as the query parameter name, and this path sits at the root rather
     * than under /platformUnitDic.
     */
    @GetMapping("/getUnitInfoByParam")
    @ApiOperation(value = "获取包装和剂量单位信息", notes = "获取包装和剂量单位信息")
    Result<List<PlatDictDetailVO>> getUnitInfoByParam(@RequestParam("name") String name);
}
