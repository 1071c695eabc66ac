/*
 * Chemical component entry with numeric id, code, name and a separate cnName field.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatformDrugChemicalCompositionDTO {
    private Long id;
    private String code;
    private String name;
    private String cnName;
}
