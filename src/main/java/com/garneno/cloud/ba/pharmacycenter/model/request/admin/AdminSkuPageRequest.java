/*
 * Adds no fields; carries SearchPageVO's page, size, code and name filters.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.admin;

import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.SearchPageVO;

public class AdminSkuPageRequest extends SearchPageVO {
}
