/*
 * Feign client for the center-pharmacy service that manages platform drug dosing frequencies. It
 * offers a paged search, lookups by one code or by several codes, and a batch save that inserts or
 * updates. The reads return PlatUseDrugFrequencyDTO data inside Result, while the batch save
 * returns a plain map.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.FrequencyQueryCodesRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatUseDrugFrequencyVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatUseDrugFrequencyDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 平台用药频次相关
 */
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台给药频次相关接口")
public interface PlatformUseDrugFrequencyClient {

    /**
     * Paging and filters travel in the PlatUseDrugFrequencyVo body, and the reply is deserialized
     * into a MyBatis-Plus Page of DTOs.
     */
    @PostMapping("/platformUseDrugFrequency/page")
    @ApiOperation("平台给药频次分页")
    @ApiVersion(group = "V1.1.0")
    Result<Page<PlatUseDrugFrequencyDTO>> getPageByCondition(@RequestBody PlatUseDrugFrequencyVo dto);

    /**
     * Looks up a single code over GET with code as a query parameter. For many codes, getByCodes
     * fetches them all in one round trip instead of one call per code.
     */
    @GetMapping("/platformUseDrugFrequency/getByCode")
    @ApiVersion(group = "V1.6.0")
    @ApiOperation("根据code查询描述信息")
    Result<PlatUseDrugFrequencyDTO> getByCode(@RequestParam("code") String code);

    /**
     * The only write in this client sends the whole list of VOs in one request. The reply is a
     * String-to-Boolean map that is not wrapped in Result, so callers read it directly.
     */
    @PostMapping("/platformUseDrugFrequency/updateOrInsertDrugFrequency")
    @ApiVersion(group = "V1.1.0")
    @ApiOperation("批量保存更新平台给药频次")
    Map<String, Boolean> updateOrInsertDrugFrequency(@RequestBody List<PlatUseDrugFrequencyVo> vos);

    /**
     * Unlike getByCode, the codes travel inside a FrequencyQueryCodesRequest body over POST.
     */
    @PostMapping("/platformUseDrugFrequency/getByCodes")
    @ApiVersion(group = "V2.7.1")
    @ApiOperation("根据code查询描述信息")
    Result<List<PlatUseDrugFrequencyDTO>> getByCodes(@RequestBody FrequencyQueryCodesRequest msg);
}
