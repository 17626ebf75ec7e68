/*
 * Wraps a response body as code, message and data. success() always gives code 200 with a fixed
 * message, and data is null when none is passed.
 */
package com.quavirel.meeting.common.result;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一返回结果
 */
@Data
@AllArgsConstructor
public class Result<T> {

    /**状态码*/
    private Integer code;
    /**提示信息*/
    private String message;
    /**数据*/
    private T data;

    public static <T> Result<T> success() {
        return success(null);
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(200, "成功", data);
    }
}
