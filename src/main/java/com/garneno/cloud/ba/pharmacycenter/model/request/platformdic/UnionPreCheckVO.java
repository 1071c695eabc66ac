/*
 * Links a drug standard code to a component code, with an optional name.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic;

import lombok.Data;

@Data
public class UnionPreCheckVO {
    private String drugStandardCode;
    private String code;
    private String name;
}
