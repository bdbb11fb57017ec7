/*
 * Enumerates resource modules, each carrying the numeric module ID that permission records are
 * matched against.
 */
package com.teldatro.auth.common;

/**
 * 资源模块标识
 *
 */
public enum Avengers {
    /**
     * 日志分析
     */
    DC_LOG(2),
    /**
     * 告警分析
     */
    DC_ALARM(3),
    /**
     * 智眼分析
     */
    DC_HAWKEYE(1);

    private final int id;

    Avengers(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
