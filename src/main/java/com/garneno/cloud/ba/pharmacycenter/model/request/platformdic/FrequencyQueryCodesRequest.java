/*
 * Wraps the list of frequency codes whose entries are fetched in one call.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic;

import java.util.List;

import lombok.Data;

@Data
public class FrequencyQueryCodesRequest {
    private List<String> codes;
}
