/*
 * Declares an empty public class with no fields or methods.
 */
package com.brarara.driver;

public class DataBindingTriggerClass {
}
