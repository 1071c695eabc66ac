package com.garneno.cloud.ba.centerpharmacy.configuration;

/**
 * The Feign configuration that PlatformDiagnosisClient names; it adds nothing to the defaults.
 */
public class FeignConfiguration {
}
