/*
 * Holds a message key, its substitution parameters and a locale, the three inputs
 * EScooterSystemException passes to MessageSourceHelper to build its text.
 */
package com.bosch.escooter.common.exception;

import java.util.Locale;

public class ErrorMessage {

	private String errorCode;
	private Object[] params;
	private Locale local;
	
	public ErrorMessage(String errorCode, Object[] params, Locale local) {
		this.errorCode = errorCode;
		this.params = params;
		this.local = local;
	}
	
	/**
	 * This and the shorter constructors below default the locale to Locale.US.
	 */
	public ErrorMessage(String errorCode, Object[] params) {
		this.errorCode = errorCode;
		this.params = params;
		this.local = Locale.US;
	}
	
	/**
	 * Wraps the value in a one-element array; an Object[] argument binds to the array constructor
	 * instead, because that overload is more specific.
	 */
	public ErrorMessage(String errorCode, Object param) {
		this.errorCode = errorCode;
		this.params = new Object[]{param};
		this.local = Locale.US;
	}
	
	/**
	 * Supplies an empty array rather than null as the parameters.
	 */
	public ErrorMessage(String errorCode) {
		this.errorCode = errorCode;
		this.params = new Object[]{};
		this.local = Locale.US;
	}
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	public Object[] getParams() {
		return params;
	}
	
	public void setParams(Object[] params) {
		this.params = params;
	}
	
	public Locale getLocal() {
		return local;
	}
	
	public void setLocal(Locale local) {
		this.local = local;
	}
	
	
	
}
