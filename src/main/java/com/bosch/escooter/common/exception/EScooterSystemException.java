/*
 * Unchecked exception whose message is either given directly or resolved from an ErrorMessage's
 * code, parameters and locale through MessageSourceHelper, optionally wrapping a cause.
 */
package com.bosch.escooter.common.exception;

public class EScooterSystemException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public EScooterSystemException() {
		super();
	}

	public EScooterSystemException(String message, Throwable cause) {
		super(message, cause);
	}

	public EScooterSystemException(String message) {
		super(message);
	}

	/**
	 * The text is resolved once, at construction; a null errorMessage throws NullPointerException
	 * before super completes.
	 */
	public EScooterSystemException(ErrorMessage errorMessage) {
		super(MessageSourceHelper.getMessage(errorMessage.getErrorCode(),
				errorMessage.getParams(), errorMessage.getLocal()));
	}

	public EScooterSystemException(ErrorMessage errorMessage, Throwable cause) {
		super(MessageSourceHelper.getMessage(errorMessage.getErrorCode(),
				errorMessage.getParams(), errorMessage.getLocal()), cause);
	}

	public EScooterSystemException(Throwable cause) {
		super(cause);
	}

}
