/*
 * Request class that declares no fields or methods.
 */
package com.teldatro.auth.model.request.resource;

public class ServerRequest {
}
