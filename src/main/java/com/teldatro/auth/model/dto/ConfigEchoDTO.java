/*
 * DTO class that declares no fields or methods.
 */
package com.teldatro.auth.model.dto;

public class ConfigEchoDTO {
}
