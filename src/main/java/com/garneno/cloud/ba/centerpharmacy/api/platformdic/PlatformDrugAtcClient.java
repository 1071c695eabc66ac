/*
 * Reads drug ATC data from the center-pharmacy service through an OpenFeign proxy. It offers a
 * paged query posted as JSON, two GET lookups that return classify records by a classify name or
 * by a drug standard code, and a fetch by id. The methods are independent, and each call is one
 * HTTP request whose reply is decoded into a Result.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDrugAtcVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDrugAtcClassifyDTO;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDrugAtcDTO;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台药品成分相关接口")
public interface PlatformDrugAtcClient {

    @PostMapping(value = "/platformDrugAtc/page")
    @ApiVersion(group = "V1.2.0")
    Result<Page<PlatformDrugAtcDTO>> page(@RequestBody PlatformDrugAtcVo vo);

    @GetMapping(value = "/platformDrugAtc/listAtcClassify")
    Result<List<PlatformDrugAtcClassifyDTO>> listAtcClassify(@RequestParam(value = "classifyName") String classifyName);


    @GetMapping(value = "/platformDrugAtc/listAtcByDrugStandardCode")
    @ApiVersion(group = "V1.2.0")
    Result<List<PlatformDrugAtcClassifyDTO>> listAtcByDrugStandardCode(@RequestParam(value = "drugStandardCode") String drugStandardCode);


    @GetMapping(value = "/platformDrugAtc")
    @ApiVersion(group = "V1.2.0")
    Result getById(@RequestParam("id") Long id);
}
