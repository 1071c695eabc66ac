/*
 * Feign client for the center-pharmacy service that reads platform drug administration routes. It
 * offers a paged search, a lookup by one code and a lookup by a list of codes. Each returns
 * PlatUseDrugRouteDTO data wrapped in Result. The page query POSTs a JSON body, while both code
 * lookups send GET query parameters.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatUseDrugRouteVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatUseDrugRouteDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台给药途径相关接口")
public interface PlatformUseDrugRouteClient {
    /**
     * Paging and filter fields travel in the PlatUseDrugRouteVo body, and results are deserialized
     * into a MyBatis-Plus Page of DTOs.
     */
    @PostMapping("/platformUseDrugRoute/page")
    @ApiOperation(value = " 平台给药途径分页查询", notes = " 平台给药途径分页查询")
    @ApiVersion(group = "V1.2.4")
    Result<Page<PlatUseDrugRouteDTO>> getPageByCondition(@RequestBody @Validated PlatUseDrugRouteVo dto);

    /**
     * Sends code as a single query parameter and expects one DTO back.
     */
    @GetMapping("/platformUseDrugRoute/getByCode")
    @ApiOperation(value = "根据code查询平台给药途径", notes = "根据code查询平台给药途径")
    @ApiVersion(group = "V1.6.0")
    Result<PlatUseDrugRouteDTO> getByCode(@RequestParam("code") String code);

    /**
     * Feign expands the list into one repeated codes query parameter per element, so for example
     * three codes add three codes= entries and a long list lengthens the URL.
     */
    @GetMapping("/platformUseDrugRoute/getByCodes")
    @ApiOperation(value = "根据code查询平台给药途径", notes = "根据code查询平台给药途径")
    @ApiVersion(group = "V1.1.0")
    Result<List<PlatUseDrugRouteDTO>> getByCodes(@RequestParam("codes") List<String> codes);
}
