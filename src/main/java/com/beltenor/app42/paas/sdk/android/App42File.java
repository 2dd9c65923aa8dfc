/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.beltenor.app42.paas.sdk.android;

public class App42File {

}
