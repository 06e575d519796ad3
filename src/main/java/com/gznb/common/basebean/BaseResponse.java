package com.gznb.common.basebean;

/**
 * The server's envelope {"code":200,"msg":"ok","data":...}; code 200 means success.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
