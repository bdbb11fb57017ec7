package com.teldatro.auth.valid.annotation;

import com.teldatro.auth.valid.ResourceValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 负责校验请求资源是否规范
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.PARAMETER})
@Constraint(validatedBy = ResourceValidator.class)
public @interface Resource {

    /**
     * 提示
     * @return 提示
     */
    String message() default "资源请求不符合规范不符合规范";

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
