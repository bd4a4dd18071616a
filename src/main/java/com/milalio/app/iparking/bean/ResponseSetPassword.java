/*
 * Reuses ResponseBase unchanged as the password-setting response type.
 */
package com.milalio.app.iparking.bean;

public class ResponseSetPassword extends ResponseBase {
}
