/*
 * Looks up drug ingredients on the center-pharmacy service by several keys: drug standard code,
 * skuId, spuId, product code, and lists of items used by combined-medication checks. Single-key
 * lookups are GETs with query parameters that return composition DTOs. Batch lookups are POSTs
 * with JSON array bodies that return maps from key to ingredient name. The spuId batch sends
 * strings but receives a map keyed by Long: for ["1001"] the entry sits under 1001L, and
 * get("1001") finds nothing. OpenFeign builds every request from this interface and decodes each
 * reply into a Result.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.DrugBaiscInfo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.UnionPreCheckVO;
import com.garneno.cloud.ba.pharmacycenter.model.response.CompInofsForDrugCscCodeDTO;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDrugChemicalCompositionDTO;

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
 * 平台药品成分表 （药品成分属性）
 */
@Api(tags = "平台药品成分表 （药品成分属性）")
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
public interface PlatformDrugIngredientClient {
    /**
     * 根据药品本位码获取药品成分
     *
     * @param drugStandardCode 药品本位码
     * @return 药品成分
     */
    @GetMapping(value = "/platformDrugIngredient/listDrugIngredients")
    @ApiVersion(group = "V1.2.0")
    Result<List<PlatformDrugChemicalCompositionDTO>> listDrugIngredients(@RequestParam(value = "drugStandardCode") String drugStandardCode);

    /**
     * 根据药品skuId获取药品成分
     *
     * @param skuId skuId
     * @return 药品成分
     */
    @GetMapping(value = "/platformDrugIngredient/listDrugIngredientsBySkuId")
    @ApiVersion(group = "V1.2.0")
    @ApiOperation(value = "根据药品skuId获取药品成分")
    Result<List<PlatformDrugChemicalCompositionDTO>> listDrugIngredientsBySkuId(@RequestParam(value = "skuId") String skuId);

    /**
     * 根据药品本位码获取药品成分名称
     *
     * @param drugStandardCodes 药品本位码集合
     * @return 药品本位码为key,药品成分名称为value的Map
     */
    @PostMapping(value = "/platformDrugIngredient/listByDrugStandardCode")
    @ApiOperation(value = "根据药品本位码获取药品成分名称", notes = "根据药品本位码获取药品成分名称")
    @ApiVersion(group = "V1.2.0")
    Result<Map<String, String>> listByDrugStandardCode(@RequestBody List<String> drugStandardCodes);

    /**
     * 根据药品skuId获取药品成分名称
     *
     * @param skuIds skuId集合
     * @return skuId为key,药品成分名称为value的Map
     */
    @PostMapping(value = "/platformDrugIngredient/listBySkuIds")
    @ApiOperation(value = "根据药品skuId获取药品成分名称")
    @ApiVersion(group = "V1.2.0")
    Result<Map<String, String>> listBySkuIds(@RequestBody List<String> skuIds);

    /**
     * 根据药品spuId获取药品成分名称
     *
     * @param spuIds spuId集合
     * @return spuId为key,药品成分名称为value的Map
     */
    @PostMapping(value = "/platformDrugIngredient/listBySpuIds")
    @ApiOperation(value = "根据药品spuId获取药品成分名称")
    @ApiVersion(group = "V1.2.0")
    Result<Map<Long, String>> listBySpuIds(@RequestBody List<String> spuIds);

    /**
     * Posts a list of UnionPreCheckVO and receives a raw List, so the decoder has no element type
     * and callers must convert each element themselves. The same holds for the DrugBaiscInfo
     * variant below, which takes one object instead of a list and carries a later version group.
     * getAllParantCodesByActCode returns a list of the very type this call accepts.
     */
    @PostMapping(value = "/platformDrugIngredient/drugRefChemicalListByDrugStandardCode")
    @ApiVersion(group = "V1.2.0")
    Result<List> drugRefChemicalListByDrugStandardCode(@RequestBody List<UnionPreCheckVO> vos);

    /**
     * 标准接口参数的调用
     *
     * @param drugBaiscInfo 药品基本信息
     */
    @PostMapping(value = "/platformDrugIngredient/drugRefChemicalListByDrugBaiscInfos")
    @ApiVersion(group = "V2.8.0")
    Result<List> getDrugRefChemicalListByDrugBasicInfos(@RequestBody DrugBaiscInfo drugBaiscInfo);

    /**
     * 根据干预项目集合获取所有祖宗成分code
     *
     * @param vos 干预项目集合
     */
    @PostMapping(value = "/platformDrugIngredient/getAllParantCodesByActCode")
    @ApiVersion(group = "V1.2.0")
    Result<List<UnionPreCheckVO>> getAllParantCodesByActCode(@RequestBody List<UnionPreCheckVO> vos);

    /**
     * 根据产品编码集合 获取联合用药干预项目集合
     *
     * @param drugCscCodes 产品编码集合
     */
    @PostMapping(value = "/platformDrugIngredient/getCompInfosByDrugCscCode")
    @ApiVersion(group = "V2.8.0")
    Result<List<CompInofsForDrugCscCodeDTO>> getCompInfosByDrugCscCode(@RequestBody List<String> drugCscCodes);

    /**
     * 根据spuId获取药品成分
     *
     * @param spuId spuId
     * @return 药品成分
     */
    @GetMapping(value = "/platformDrugIngredient/listDrugIngredientsBySpuId")
    @ApiVersion(group = "V2.9.0")
    @ApiOperation(value = "根据药品skuId获取药品成分")
    Result<List<PlatformDrugChemicalCompositionDTO>> listDrugIngredientsBySpuId(@RequestParam(value = "spuId") String spuId);
}
