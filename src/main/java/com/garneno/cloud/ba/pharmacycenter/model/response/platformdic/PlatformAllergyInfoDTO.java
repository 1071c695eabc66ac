/*
 * Code and name of one allergy entry, as code lookups return it.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatformAllergyInfoDTO {
    private String code;
    private String name;
}
