/*
 * Static access to a Spring MessageSource. setMessageSource must run before any lookup, or each
 * getter throws NullPointerException.
 */
package com.bosch.escooter.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

/**
 * 持有Spring的MessageSource, 取得错误消息与通知模板
 */
public class MessageSourceHelper {

	private static MessageSource messageSource;

	public static void setMessageSource(MessageSource messageSource) {
		MessageSourceHelper.messageSource = messageSource;
	}

	public static String getMessage(String code, Object[] params, Locale locale) {
		// The code is also passed as the default message, so a missing key returns the key itself.
		return messageSource.getMessage(code, params, code, locale);
	}

	public static String getTemplate(String code, Locale locale) {
		// No default message is passed, so an unknown code throws NoSuchMessageException.
		return messageSource.getMessage(code, null, locale);
	}

	public static String getTemplate(String code, Object[] args, Locale locale) {
		return messageSource.getMessage(code, args, locale);
	}
}
