/*
 * List of Tcm small-category codes whose details are fetched together in one call.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category;

import java.util.List;

import lombok.Data;

@Data
public class TcmSmallCategoryQueryRequest {
    private List<String> codes;
}
