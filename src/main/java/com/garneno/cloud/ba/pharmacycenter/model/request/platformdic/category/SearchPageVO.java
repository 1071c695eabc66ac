/*
 * Base of the paged requests: current page, page size, and code and name filters.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category;

import lombok.Data;

@Data
public class SearchPageVO {
    private Long current;
    private Long size;
    private String code;
    private String name;
}
