/*
 * A Feign client that sends a prescription to the center-pharmacy service for a medication-risk
 * assessment and returns the assessed result.
 */
package com.garneno.cloud.ba.centerpharmacy.api.risk;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.risk.PrescriptionRiskVO;
import com.garneno.cloud.ba.pharmacycenter.model.response.risk.PresicrptionRiskDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Its Result comes from the imedcloud protocol package rather than the pharmacycenter one the
 * admin clients use, so callers unwrap a different type.
 */
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "用药风险测评接口")
public interface PrescriptionRiskClient {

  @PostMapping("/prescription/risk")
  @ApiOperation(value = "风险测评接口")
  @ApiVersion(group = "V1.2.0")
  Result<PresicrptionRiskDTO> prescirptionRisk(@RequestBody PrescriptionRiskVO prescriptionRiskVO);

}
