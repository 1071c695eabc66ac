/*
 * Reads platform drug chemical composition data from the center-pharmacy service: a paged query, a
 * name lookup by an array of codes, a fetch by id, and a list filtered by cnName. OpenFeign
 * generates the HTTP calls. POST arguments are serialized as JSON bodies, and GET arguments are
 * sent as query parameters.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDrugChemicalCompositionVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDrugChemicalCompositionDTO;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台药品成分相关接口")
public interface PlatformDrugChemicalCompositionClient {


    @PostMapping(value = "/platformDrugChemicalComposition/page")
    @ApiVersion(group = "V1.2.0")
    Result<Page<PlatformDrugChemicalCompositionDTO>> page(@RequestBody PlatformDrugChemicalCompositionVo platformDrugCompositionVo);

    @PostMapping(value = "/platformDrugChemicalComposition/listNameByCodes")
    @ApiVersion(group = "V1.2.0")
    Result<List<PlatformDrugChemicalCompositionDTO>> listNameByCodes(@RequestBody String[] codes);


    @GetMapping(value = "/platformDrugChemicalComposition")
    @ApiVersion(group = "V1.2.0")
    Result getById(@RequestParam("id") Long id);


    @GetMapping(value = "/platformDrugChemicalComposition/listAll")
    Result<List<PlatformDrugChemicalCompositionDTO>> listAll(@RequestParam(value = "cnName") String cnName);
}
