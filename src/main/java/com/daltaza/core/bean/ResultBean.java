package com.daltaza.core.bean;

/**
 * The backend's reply envelope: code 1 is success; data holds the payload as JSON text.
 */
public class ResultBean {
    public int code;
    public String msg;
    /**
     * The payload is kept as JSON text; the caller parses it into the type it expects.
     */
    public String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }
}
