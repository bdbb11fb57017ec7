/*
 * Contract for delivering an AuthPhoneMessage; implementations choose the channel.
 */
package com.teldatro.auth.notify;

import com.teldatro.auth.model.AuthPhoneMessage;

public interface MessageService {

    /**
     * 发送信息
     */
    void send(AuthPhoneMessage phoneMessage);
}
