package com.teldatro.auth.valid;

import cn.hutool.core.lang.Validator;
import com.teldatro.auth.valid.annotation.Mail;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A null value passes; @NotNull decides whether it may be null.
 */
public class MailValidator implements ConstraintValidator<Mail, String> {

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        return value == null || Validator.isEmail(value);
    }
}
