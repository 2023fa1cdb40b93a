/*
 * Abstract base whose concrete subclasses must supply makeDate, which returns a String.
 */
package com.bosch.escooter.test;

public abstract class  BaseData {
	
	public abstract String makeDate();
	

}
