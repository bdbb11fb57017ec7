/*
 * Bean Validation check for a ResourceRequest. Null fails, and otherwise the request's own
 * checkValid decides.
 */
package com.teldatro.auth.valid;

import com.teldatro.auth.model.request.resource.ResourceRequest;
import com.teldatro.auth.valid.annotation.Resource;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class ResourceValidator implements ConstraintValidator<Resource, ResourceRequest> {

    @Override
    public boolean isValid(ResourceRequest value, ConstraintValidatorContext context) {
        return value != null && value.checkValid();
    }
}
