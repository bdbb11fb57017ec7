/*
 * Maps each application module to a numeric id and a display name, and looks up a name by id.
 */
package com.teldatro.auth.consts;

import java.util.Objects;

public enum AppModule {
    DC_HAWK_EYE(1, "鹰眼查"),
    DC_LOG(2, "日志检索"),
    DC_ALARM(3, "告警平台");
    private final int id;
    private final String name;

    AppModule(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * Scans every constant; a null or unknown id matches nothing and returns null, e.g. 2 returns
     * DC_LOG's name.
     */
    public static String getName(Integer id) {
        for (AppModule module : AppModule.values()) {
            if (Objects.equals(id, module.id)) {
                return module.name;
            }
        }
        return null;
    }
}
