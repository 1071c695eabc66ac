/*
 * Carries the single keyword that a content search matches against.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.search;

import lombok.Data;

@Data
public class SearchContentQueryRequest {
    private String keyword;
}
