/*
 * Feign client for the center-pharmacy service covering two levels of a category tree, the large
 * categories and the small categories. For each level it offers a paged listing and a batch lookup
 * by code. Both paged methods take the same SearchPageVO, so one request object can be sent to
 * either listing, while each batch lookup has its own query request. All four methods POST a JSON
 * body and return a Result-wrapped response.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.SearchPageVO;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.TcmCategoryQueryRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.TcmSmallCategoryQueryRequest;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmCategoryPageResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmCategoryQueryResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmSmallCategoryPageResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmSmallCategoryQueryResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 中成药大类、小类api接口
 */
@Api(tags = "药品大小类接口")
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
public interface PlatformTcmCategoryClient {

    /**
     * Lists large categories under /tcmCategory, and the paging fields come from the SearchPageVO
     * body.
     */
    @ApiVersion(group = "V1.2.2")
    @ApiOperation(value = "药品大类分页查询", notes = "药品大类分页查询")
    @PostMapping("/tcmCategory/selectPage")
    Result<TcmCategoryPageResponse> categoryPage(@RequestBody SearchPageVO request);

    /**
     * Takes the same SearchPageVO type as the large-category page but posts it under
     * /tcmSmallCategory, so only the path decides which level is listed.
     */
    @ApiVersion(group = "V1.2.2")
    @ApiOperation(value = "药品小类分页查询", notes = "药品小类分页查询")
    @PostMapping("/tcmSmallCategory/selectPage")
    Result<TcmSmallCategoryPageResponse> smallCategoryPage(@RequestBody SearchPageVO request);


    /**
     * The codes to fetch travel inside TcmCategoryQueryRequest, and all matches come back in one
     * TcmCategoryQueryResponse.
     */
    @ApiVersion(group = "V1.2.2")
    @ApiOperation("根据编码 批量获取 大类数据")
    @PostMapping("/tcmCategory/getByCondition")
    Result<TcmCategoryQueryResponse> getCategoryInfos(@RequestBody TcmCategoryQueryRequest request);

    /**
     * Its operation text lists the fields returned for each small category: code, name, toxicity
     * and narcotic flags, and the large category it belongs to.
     */
    @ApiVersion(group = "V1.2.2")
    @ApiOperation(".根据编码 批量获取 小类数据（编码 名称 毒性 麻醉 所属大类）")
    @PostMapping("/tcmSmallCategory/getByCondition")
    Result<TcmSmallCategoryQueryResponse> getSmallCategoryInfos(@RequestBody TcmSmallCategoryQueryRequest request);

}
