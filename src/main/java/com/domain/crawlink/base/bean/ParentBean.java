/*
 * Serializable holder for the three string fields of the server's common response, read and
 * written through plain getters and setters with no checks or conversion.
 */
package com.domain.crawlink.base.bean;

/**
 * 描述: 服务器返回的通用结构, data 是再次解析的 JSON 文本
 */
public class ParentBean extends Entity {
    private String status;
    private String data;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
