/*
 * Diagnosis entry holding its ICD-10 code beside the platform code and name.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatformDiagnosisDTO {
    private String icd10Code;
    private String code;
    private String name;
}
