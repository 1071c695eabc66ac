/*
 * Risk result: a numeric riskLevel and the matching warning rows as loose maps.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.risk;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class PresicrptionRiskDTO {
    private Long riskLevel;
    private List<Map<String, Object>> rows;
}
