/*
 * Declares no members, so an instance holds no state at all.
 */
package com.milalio.app.iparking.bean;

public class ResponseResendInvoice {
}
