/*
 * Envelope putting a reply's payload in data, beside a status code and message.
 */
package com.garneno.cloud.ba.pharmacycenter.model.response.base;

import lombok.Data;

@Data
public class Result<T> {
    private Integer code;
    private String message;
    private T data;
}
