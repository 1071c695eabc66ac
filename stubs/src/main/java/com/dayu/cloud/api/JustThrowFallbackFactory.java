package com.dayu.cloud.api;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * Stand-in for the shared fallback factory: a failed call reaches its caller as the failure, never
 * as a fallback value.
 */
public class JustThrowFallbackFactory implements FallbackFactory<Object> {

    @Override
    public Object create(Throwable cause) {
        if (cause instanceof RuntimeException runtimeException) {
            throw runtimeException;
        }
        throw new IllegalStateException(cause);
    }
}
