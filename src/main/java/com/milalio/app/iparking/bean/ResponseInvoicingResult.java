/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.milalio.app.iparking.bean;

public class ResponseInvoicingResult {
}
