package com.teldatro.auth.model;

/**
 * Result body built by the two factories below, which put the cause into both Data and result.
 */
public class GGMocker {

    private int code;

    private String codename;

    private String result;

    private boolean IsError;

    private Object Data;

    /**
     * Redirect result: code 304, codename "redirect", IsError true.
     */
    public static GGMocker ofRedirect(String cause){
        GGMocker gg = new GGMocker();
        gg.Data = cause;
        gg.result = cause;
        gg.code = 304;
        gg.codename = "redirect";
        gg.IsError = true;
        return gg;
    }

    /**
     * Pass result: code 0, codename "success", IsError false.
     */
    public static GGMocker ofPass(String cause){
        GGMocker gg = new GGMocker();
        gg.Data = cause;
        gg.result = cause;
        gg.code = 0;
        gg.codename = "success";
        gg.IsError = false;
        return gg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }
}
