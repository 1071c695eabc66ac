/*
 * Reads ICD10 diagnosis records from the center-pharmacy service, either by a list of ICD10 codes
 * or by a paged query with parameters. Unlike the sibling clients, this one names
 * FeignConfiguration on its annotation, so whatever beans that class defines are used for these
 * calls along with the defaults.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.configuration.FeignConfiguration;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDiagnosisVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDiagnosisDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class, configuration = FeignConfiguration.class)
@Api(tags = "ICD10诊断接口")
public interface PlatformDiagnosisClient {

    /**
     * 根据ICD10code获取ICD10诊断
     *
     * @param icd10Codes ICD10code
     * @return ICD10诊断
     */
    @GetMapping(value = "/platformDiagnosis/getByIcd10Codes")
    Result<List<PlatformDiagnosisDTO>> getByIcd10Codes(@RequestParam("icd10Codes") List<String> icd10Codes);

    /**
     * ICD10诊断信息查询-带参
     *
     * @param vo 查询参数
     * @return ICD10诊断信息
     */
    @PostMapping(value = "/platformDiagnosis/page")
    @ApiOperation(value = " 平台ICD10诊断信息-带参", notes = " 平台过敏信息-带参")
    Result<Page<PlatformDiagnosisDTO>> getPageByCondition(@RequestBody PlatformDiagnosisVo vo);

}
