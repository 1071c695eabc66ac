/*
 * Drug key of standard code and name; the test sets name only.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic;

import lombok.Data;

@Data
public class DrugBaiscInfo {
    private String drugStandardCode;
    private String name;
}
