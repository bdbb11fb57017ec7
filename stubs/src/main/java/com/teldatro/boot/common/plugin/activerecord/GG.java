/*
 * Stand-in for the result type GG of the maker's own framework, which no registry serves. Every
 * service interface returns GG<?>; no line of this project calls a member of it, so it has none.
 */
package com.teldatro.boot.common.plugin.activerecord;

public class GG<T> {
}
