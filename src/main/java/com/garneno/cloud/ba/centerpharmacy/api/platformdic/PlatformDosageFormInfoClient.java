/*
 * Reads platform dosage form data from the center-pharmacy service, either as a page filtered by
 * the fields of a request object or as one record by its id. OpenFeign builds the HTTP calls from
 * this interface, and the paged call posts its argument as JSON.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDosageformInfoVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDosageformInfoDTO;

import io.swagger.annotations.Api;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台药品剂型相关接口")
public interface PlatformDosageFormInfoClient {

    @PostMapping(value = "/platformDosageForm/page")
    Result<Page<Map<String, Object>>> getPageByCondition(@RequestBody PlatformDosageformInfoVo vo);


    /**
     * The id goes as the query parameter id on a GET to the bare resource path.
     */
    @GetMapping(value = "/platformDosageForm")
    Result<PlatformDosageformInfoDTO> getById(@RequestParam("id") Long id);
}
