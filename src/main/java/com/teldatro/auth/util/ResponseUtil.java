/*
 * Each public helper sends its body through write and then returns a fixed flag. The flag is false
 * for ofRedirect and ofError and true for ofPass, so a caller can return the helper's result
 * directly.
 */
package com.teldatro.auth.util;

import com.alibaba.fastjson.JSON;
import com.teldatro.auth.model.GGMocker;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.servlet.http.HttpServletResponse;

/**
 * Writes a GGMocker to the response as JSON; the HTTP status stays as it is. The return value is
 * what preHandle returns.
 */
public class ResponseUtil {

    public static boolean ofRedirect(HttpServletResponse response, String cause) {
        write(response, GGMocker.ofRedirect(cause));
        return false;
    }

    public static boolean ofPass(HttpServletResponse response, String cause) {
        write(response, GGMocker.ofPass(cause));
        return true;
    }

    /**
     * The error body is built here rather than by a factory, with code 500 and the cause used as
     * both result and data.
     */
    public static boolean ofError(HttpServletResponse response, String cause) {
        GGMocker gg = new GGMocker();
        gg.setIsError(true);
        gg.setCodename("error");
        gg.setCode(500);
        gg.setResult(cause);
        gg.setData(cause);
        write(response, gg);
        return false;
    }

    private static void write(HttpServletResponse response, GGMocker gg) {
        // Encoding and content type must be set before getWriter, because the servlet API ignores
        // setCharacterEncoding once the writer exists.
        response.setCharacterEncoding("UTF-8");
        response.setContentType("application/json");
        try {
            response.getWriter().write(JSON.toJSONString(gg));
        } catch (IOException e) {
            // The IOException is wrapped unchecked, so the boolean helpers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
