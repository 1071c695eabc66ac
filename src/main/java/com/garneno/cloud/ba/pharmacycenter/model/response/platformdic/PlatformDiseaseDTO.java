/*
 * Code and name of one disease entry, as code lookups return it.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatformDiseaseDTO {
    private String code;
    private String name;
}
