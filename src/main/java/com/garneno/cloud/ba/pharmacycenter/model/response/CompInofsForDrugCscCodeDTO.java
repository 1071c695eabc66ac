/*
 * One component code and name, tagged with the drugCscCode it was found under.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response;

import lombok.Data;

@Data
public class CompInofsForDrugCscCodeDTO {
    private String drugCscCode;
    private String code;
    private String name;
}
