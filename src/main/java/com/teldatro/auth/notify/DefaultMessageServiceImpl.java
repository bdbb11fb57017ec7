/*
 * Fallback MessageService that prints the phone number, template ID and content to standard output
 * instead of delivering anything.
 */
package com.teldatro.auth.notify;

import com.teldatro.auth.model.AuthPhoneMessage;

public class DefaultMessageServiceImpl implements MessageService{

    @Override
    public void send(AuthPhoneMessage phoneMessage) {
        String message = "[dc-auth] " + "看到这段话说明你没有进行重新注入MessageService操作" + '\n' +
                "手机号: " + phoneMessage.getPhone() + '\n' +
                "模板ID: " + phoneMessage.getTemplateId() + '\n' +
                "内容: " + phoneMessage.getContent();
        System.out.println(message);
    }
}
