/*
 * Carries one SMS request, made up of phone number, template ID and text content. It is built only
 * through the nested Builder, since the fields are private and have no setters. Each build call
 * copies the builder's three fields into a new instance, so one builder can produce several
 * messages.
 */
package com.teldatro.auth.model;

public class AuthPhoneMessage {
    private String phone;
    private Integer templateId;
    private String content;

    public String getContent() {
        return content;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public String getPhone() {
        return phone;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String phone;
        private Integer templateId;
        private String content;

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder templateId(Integer templateId) {
            this.templateId = templateId;
            return this;
        }

        /**
         * Later changes to the builder do not affect instances already built.
         */
        public AuthPhoneMessage build() {
            AuthPhoneMessage authPhoneMessage = new AuthPhoneMessage();
            authPhoneMessage.content = this.content;
            authPhoneMessage.templateId = this.templateId;
            authPhoneMessage.phone = this.phone;
            return authPhoneMessage;
        }
    }

    @Override
    public String toString() {
        return "AuthPhoneMessage{" +
                "phone='" + phone + '\'' +
                ", templateId=" + templateId +
                ", content='" + content + '\'' +
                '}';
    }
}
