package com.bosch.escooter.notification.notify;

import org.apache.http.concurrent.FutureCallback;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FutureCallbackImpl implements FutureCallback<Object> {

	private static Logger logger = LogManager.getLogger(FutureCallbackImpl.class);
	
	@Override
	public void completed(Object result) {
		logger.info(" Send Notification Message Success. ");
	}

	@Override
	public void failed(Exception ex) {
		logger.error(" Send Notification Message Failed. ");
	}

	@Override
	public void cancelled() {
		logger.error("");
	}

}
