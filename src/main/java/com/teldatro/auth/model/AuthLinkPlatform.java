/*
 * Lombok @Data model that declares no fields, so it carries no data.
 */
package com.teldatro.auth.model;

import lombok.Data;

@Data
public class AuthLinkPlatform {
}
