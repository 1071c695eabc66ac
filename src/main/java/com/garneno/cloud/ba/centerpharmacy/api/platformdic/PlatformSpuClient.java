/*
 * Declares a Spring Cloud OpenFeign client for the center-pharmacy service that reads platform SPU
 * records. It offers a paged condition search and two batch lookups keyed by SKU ids or SPU ids.
 * Each method POSTs its argument as a JSON body and gets the reply wrapped in Result, here the
 * Result from the pharmacycenter model package rather than the common protocol one. The interface
 * holds no state, so calls may be made in any order.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.spu.PageSpuRequest;
import com.garneno.cloud.ba.pharmacycenter.model.response.base.Result;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatDrugSpuDTO;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.spu.PageSpuResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.spu.SpuListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description: 平台spu 相关接口
 */
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "spu信息服务")
public interface PlatformSpuClient {

    /**
     * Paging and filter fields travel inside the PageSpuRequest body rather than as query
     * parameters.
     */
    @PostMapping("/platSpuInfo/pageSpus")
    @ApiVersion(group = "V2.10.0")
    @ApiOperation(value = "spu条件查询分页", notes = "")
    Result<PageSpuResponse> pageSpus(@RequestBody PageSpuRequest request);

    /**
     * The SKU ids are posted as a JSON array body, and the reply is a list of SpuListResponse.
     */
    @PostMapping("/platSpuInfo/getSpuBySkuIds")
    @ApiVersion(group = "V2.10.0")
    @ApiOperation(value = "根据skuId查询spu列表", notes = "")
    Result<List<SpuListResponse>> getSpuBySkuIds(@RequestBody List<String> skuIds);

    /**
     * Works like getSpuBySkuIds but is keyed by SPU ids and returns PlatDrugSpuDTO records.
     */
    @PostMapping("/platSpuInfo/getSpuInfoBySpuIds")
    @ApiVersion(group = "V2.22.0")
    @ApiOperation(value = "查询spu列表", notes = "")
    Result<List<PlatDrugSpuDTO>> getSpuInfoBySpuIds(@RequestBody List<String> spuIds);
}
