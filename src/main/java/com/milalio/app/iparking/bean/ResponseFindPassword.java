/*
 * Only the inherited status code and message arrive in it.
 */
package com.milalio.app.iparking.bean;

public class ResponseFindPassword extends ResponseBase {
}
