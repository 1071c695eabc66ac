/*
 * Dosage form entry with numeric id, so getById can address it directly.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

@Data
public class PlatformDosageformInfoDTO {
    private Long id;
    private String code;
    private String name;
}
