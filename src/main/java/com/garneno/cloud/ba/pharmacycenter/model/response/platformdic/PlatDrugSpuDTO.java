/*
 * SPU id and name, as SKU-id and SPU-id lookups return them.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatDrugSpuDTO {
    private String spuId;
    private String name;
}
