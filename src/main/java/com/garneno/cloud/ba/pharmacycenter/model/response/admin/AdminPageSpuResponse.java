/*
 * One page of admin SPU rows as loose maps, plus a total count field.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.admin;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class AdminPageSpuResponse {
    private Long total;
    private List<Map<String, Object>> rows;
}
