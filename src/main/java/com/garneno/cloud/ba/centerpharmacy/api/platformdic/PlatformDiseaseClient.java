/*
 * Fetches platform disease records in bulk from the center-pharmacy service. The single method
 * posts a JSON array of codes and receives the matching records as DTOs inside a Result, through a
 * proxy that OpenFeign generates from this interface.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDiseaseDTO;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "平台疾病相关接口")
public interface PlatformDiseaseClient {

    @PostMapping(value = "/platformDisease/getByCodes")
    Result<List<PlatformDiseaseDTO>> getByCodes(@RequestBody List<String> codes);
}
