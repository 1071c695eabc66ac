/*
 * Prescription to assess: drug standard codes plus codes such as allergy code A01.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.risk;

import java.util.List;

import lombok.Data;

@Data
public class PrescriptionRiskVO {
    private List<String> drugStandardCodes;
    private List<String> codes;
}
