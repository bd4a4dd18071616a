/*
 * Adds nothing, so only the inherited status code and message arrive.
 */
package com.milalio.app.iparking.bean;

public class ResponseCarAuth extends ResponseBase {
}
