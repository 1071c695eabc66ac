package com.imedcloud.common.protocol;

import lombok.Data;

/**
 * Stand-in for the common response envelope that the clients declare: a code, a message and data.
 */
@Data
public class Result<T> {
    private Integer code;
    private String message;
    private T data;
}
