/*
 * Async callback for a notification-hub send that only logs the outcome: success at info level,
 * failure with its exception at error level, and cancellation as an error entry.
 */
package com.bosch.escooter.notification.notify;

import com.windowsazure.messaging.NotificationOutcome;
import org.apache.http.concurrent.FutureCallback;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FutureCallbackImpl implements FutureCallback<NotificationOutcome> {

	private static Logger logger = LogManager.getLogger(FutureCallbackImpl.class);
	
	@Override
	public void completed(NotificationOutcome result) {
		logger.info(" Send Notification Message Success. ");
	}

	@Override
	public void failed(Exception ex) {
		logger.error(" Send Notification Message Failed. ", ex);
	}

	@Override
	public void cancelled() {
		logger.error("");
	}

}
