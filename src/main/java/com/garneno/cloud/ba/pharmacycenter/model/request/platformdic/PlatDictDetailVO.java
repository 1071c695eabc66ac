/*
 * Code and name pair of one unit entry, as getUnitInfoByParam returns them.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic;

import lombok.Data;

@Data
public class PlatDictDetailVO {
    private String code;
    private String name;
}
