/*
 * Detail of one SKU: its id, owning SPU id, drug standard code and name.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.admin;

import lombok.Data;

@Data
public class AdminSkuDetail {
    private String skuId;
    private String spuId;
    private String drugStandardCode;
    private String name;
}
