/*
 * Code and name of one use-drug frequency entry, as lookups return it.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatUseDrugFrequencyDTO {
    private String code;
    private String name;
}
