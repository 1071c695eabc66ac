/*
 * Names the one SKU, by id, whose admin detail is requested.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.admin;

import lombok.Data;

@Data
public class AdminSkuDetailRequest {
    private String skuId;
}
