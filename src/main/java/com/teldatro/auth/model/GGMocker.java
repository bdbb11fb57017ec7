package com.teldatro.auth.model;

/**
 * Result body built by the two factories below, which put the cause into both data and result.
 */
public class GGMocker {

    private int code;

    private String codename;

    private String result;

    private boolean isError;

    private Object data;

    /**
     * Redirect result: code 304, codename "redirect", isError true.
     */
    public static GGMocker ofRedirect(String cause){
        GGMocker gg = new GGMocker();
        gg.data = cause;
        gg.result = cause;
        gg.code = 304;
        gg.codename = "redirect";
        gg.isError = true;
        return gg;
    }

    /**
     * Pass result: code 0, codename "success", isError false.
     */
    public static GGMocker ofPass(String cause){
        GGMocker gg = new GGMocker();
        gg.data = cause;
        gg.result = cause;
        gg.code = 0;
        gg.codename = "success";
        gg.isError = false;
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
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
