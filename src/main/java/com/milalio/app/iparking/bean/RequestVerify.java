/*
 * Declares no fields, so an instance carries no data.
 */
package com.milalio.app.iparking.bean;

public class RequestVerify {
}
