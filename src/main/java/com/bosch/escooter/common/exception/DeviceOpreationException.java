/*
 * Checked exception holding a message and, optionally, a causing Exception (not any Throwable), so
 * callers must catch or declare it.
 */
package com.bosch.escooter.common.exception;

public class DeviceOpreationException extends Exception {
	private static final long serialVersionUID = 1L;

	public DeviceOpreationException(String msg) {
		super(msg);
	}

	public DeviceOpreationException(String msg, Exception e) {
		super(msg, e);
	}
}
