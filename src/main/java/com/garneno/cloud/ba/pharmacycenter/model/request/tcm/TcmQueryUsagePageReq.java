/*
 * Adds no fields; carries SearchPageVO's page, size, code and name filters.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.tcm;

import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.SearchPageVO;

public class TcmQueryUsagePageReq extends SearchPageVO {
}
