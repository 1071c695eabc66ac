/*
 * Tcm small-category rows as loose maps, unpaged, so no total is carried.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.tcm;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class TcmSmallCategoryQueryResponse {
    private List<Map<String, Object>> rows;
}
