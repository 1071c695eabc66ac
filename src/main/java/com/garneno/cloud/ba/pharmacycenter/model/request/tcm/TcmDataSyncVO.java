/*
 * One code and name entry of a Tcm data sync batch.
 */
package com.garneno.cloud.ba.pharmacycenter.model.request.tcm;

import lombok.Data;

@Data
public class TcmDataSyncVO {
    private String code;
    private String name;
}
