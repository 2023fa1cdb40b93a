/*
 * Checked exception offering the four usual Throwable constructor forms (none, message, cause, or
 * message plus cause), so callers must catch or declare it.
 */
package com.bosch.escooter.common.exception;

public class EScooterBussinessException extends Exception {
	private static final long serialVersionUID = 1L;

	public EScooterBussinessException() {
		super();
	}

	public EScooterBussinessException(String message, Throwable cause) {
		super(message, cause);
	}

	public EScooterBussinessException(String message) {
		super(message);
	}

	public EScooterBussinessException(Throwable cause) {
		super(cause);
	}
}
