/*
 * ATC entry with its classification name and the drug standard code it belongs to.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatformDrugAtcClassifyDTO {
    private String classifyName;
    private String drugStandardCode;
    private String code;
    private String name;
}
