/*
 * Two-argument action with no result, letting AuthContext pass setters such as
 * AuthInfo::setExpireTime.
 */
package com.teldatro.auth.cache;

@FunctionalInterface
interface VoidBiFunction<T,U>{
    void apply(T t,U u);
}
