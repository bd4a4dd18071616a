/*
 * Adds no fields, so only ResponseBase's status code and message arrive.
 */
package com.milalio.app.iparking.bean;

public class ResponeseAddCar extends ResponseBase {
}
