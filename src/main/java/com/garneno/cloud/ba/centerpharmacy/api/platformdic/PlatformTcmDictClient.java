/*
 * Feign client for the center-pharmacy service that queries a traditional Chinese medicine
 * dictionary. It covers diagnoses, diseases, usages, dosing frequencies and a basic dictionary.
 * Each of the five methods POSTs its own request type as a JSON body to a path under /tcm/dict and
 * returns the matching response in Result. They are independent lookups with no shared state and
 * no required call order.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryBasicDictReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryDiagnosisPageReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryFrequencyPageReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQuerySymptomPageReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryUsagePageReq;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmQuerFrequencyPageResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmQueryBasicDictResp;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmQueryDiagnosisPageResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmQuerySymptomPageResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.tcm.TcmQueryUsagePageResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name center-pharmacy is the same one used by the other platform dictionary clients,
 * so all of them resolve to one remote service.
 */
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "中药字典接口")
public interface PlatformTcmDictClient {

    /**
     * Its operation notes say the diagnosis results form a hierarchy, currently three levels deep,
     * so callers should expect layered rather than flat data.
     */
    @ApiVersion(group = "V2.11.0")
    @ApiOperation(value = "中药诊断分页查询", notes = "中药诊断分页查询；返回层级目前有3级")
    @PostMapping("/tcm/dict/queryDiagnosisPage")
    Result<TcmQueryDiagnosisPageResponse> queryDiagnosisPage(@RequestBody TcmQueryDiagnosisPageReq request);

    /**
     * Posts to querySymptomPage, and its notes describe the same three-level hierarchy as the
     * diagnosis query.
     */
    @ApiVersion(group = "V2.11.0")
    @ApiOperation(value = "中药疾病分页查询", notes = "中药疾病分页查询；返回层级目前有3级")
    @PostMapping("/tcm/dict/querySymptomPage")
    Result<TcmQuerySymptomPageResponse> querySymptomPage(@RequestBody TcmQuerySymptomPageReq request);


    /**
     * Requests are routed by the literal path string, not by the method name, so this path has to
     * match the server mapping character for character.
     */
    @ApiVersion(group = "V2.11.0")
    @ApiOperation(value = "中药用法分页查询", notes = "中药用法分页查询")
    @PostMapping("/tcm/dict/quermUsagePage")
    Result<TcmQueryUsagePageResponse> queryUsagePage(@RequestBody TcmQueryUsagePageReq request);


    /**
     * Paging and filter fields travel inside the TcmQueryFrequencyPageReq body.
     */
    @ApiVersion(group = "V2.11.0")
    @ApiOperation(value = "中药给药频次分页查询", notes = "中药给药频次分页查询")
    @PostMapping("/tcm/dict/queryFrequencyPage")
    Result<TcmQuerFrequencyPageResponse> queryFrequencyPage(@RequestBody TcmQueryFrequencyPageReq request);


    /**
     * Posts TcmQueryBasicDictReq to the queryBasicDictResp path, and only that path decides which
     * endpoint is reached.
     */
    @ApiVersion(group = "V2.11.0")
    @ApiOperation(value = "中药基本字典分页查询", notes = "中药基本字典分页查询")
    @PostMapping("/tcm/dict/queryBasicDictResp")
    Result<TcmQueryBasicDictResp> queryBasicDictResp(@RequestBody TcmQueryBasicDictReq request);

}
