/*
 * Adds no fields; carries SearchPageVO's page, size, code and name filters.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic;

import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.SearchPageVO;

public class PlatformProductTypeVo extends SearchPageVO {
}
