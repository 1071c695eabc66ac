/*
 * Code and name of one unit conversion formula, as list returns it.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatformUnitConversionFormulaDTO {
    private String code;
    private String name;
}
