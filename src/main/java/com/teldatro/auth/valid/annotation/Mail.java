package com.teldatro.auth.valid.annotation;

import com.teldatro.auth.valid.MailValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 邮箱格式校验
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Constraint(validatedBy = MailValidator.class)
public @interface Mail {

    /**
     * 提示
     * @return 提示
     */
    String message() default "邮箱不符合规范不符合规范";

    /**
     * 组
     * @return 组
     */
    Class<?>[] groups() default {};

    /**
     * 负载
     * @return 负载
     */
    Class<? extends Payload>[] payload() default {};
}
