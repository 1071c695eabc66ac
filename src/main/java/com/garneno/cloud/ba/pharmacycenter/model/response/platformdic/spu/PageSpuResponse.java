/*
 * One page of SPU rows as loose maps; total counts all matches, not this page's rows.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.spu;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class PageSpuResponse {
    private Long total;
    private List<Map<String, Object>> rows;
}
