/*
 * Builds a text message for an agent and renders it as a JSON request body by string
 * concatenation, sending to all users or to a listed set, with duplicate checking off.
 */
package com.teldatro.auth.wecom;

import com.alibaba.fastjson.JSON;
import lombok.Builder;

import java.util.List;

/**
 * Text message body; toString renders the JSON payload.
 */
@Builder
public class MessageWrapper {

    private final List<String> userList;

    /**
     * Being final and already initialised, this field cannot be set through the builder, so every
     * message is "text".
     */
    private final String type = "text";

    private final Integer agentId;

    private final String content;

    private final Boolean atAll;

    @Override
    public String toString() {
        // atAll true sends "@all"; otherwise userList must be non-null, and ["a","b"] becomes
        // "a|b".
        String toUser = Boolean.TRUE.equals(atAll) ? "@all" : String.join("|", userList);
        // Content goes through fastjson so quotes and newlines are escaped; null content becomes
        // the string "null".
        return "{" +
                "   \"touser\" : \"" + toUser + "\"," +
                "   \"msgtype\" : " + "\"" + type + "\"," +
                "   \"agentid\" : " + agentId + "," +
                "   \"text\" : {\n" +
                "       \"content\" : " + JSON.toJSONString(String.valueOf(content)) +
                "   }," +
                "   \"safe\":0," +
                "   \"enable_id_trans\": 0," +
                "   \"enable_duplicate_check\": 0," +
                "   \"duplicate_check_interval\": 1800" +
                "}";
    }
}
