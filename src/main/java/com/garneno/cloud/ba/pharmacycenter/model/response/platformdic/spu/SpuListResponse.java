/*
 * SKU id, SPU id and name of one SPU list entry.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.spu;

import lombok.Data;

@Data
public class SpuListResponse {
    private String skuId;
    private String spuId;
    private String name;
}
