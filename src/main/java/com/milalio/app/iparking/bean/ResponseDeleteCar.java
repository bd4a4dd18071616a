/*
 * Adds no fields, so only the status code and message from ResponseBase arrive.
 */
package com.milalio.app.iparking.bean;

public class ResponseDeleteCar extends ResponseBase {
}
