package com.bosch.escooter.notification.exception;

import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;

/**@Title: NotificationMessageException.java
 * @Description: notification的异常基类
 */
public class NotificationMessageException extends EScooterSystemException {
    /**
     * 序列化对象
     */
    private static final long serialVersionUID = -982262335905643651L;
    /**
     * 默认构造器
     */
    public NotificationMessageException() {
    }
    /**
     * 异常构造 方法带参数.
     * 
     * @param message
     *            参数 String 格式
     * @param cause
     *             参数 Throwable 格式
     */
    public NotificationMessageException(final String message, final Throwable cause) {
        super(message, cause);
    }
    /**
     * 异常构造 方法带参数.
     * 
     * @param message
     *            参数 String 格式
     */
    public NotificationMessageException(final String message) {
        super(message);
    }

    /**
     * 异常构造 方法带参数.
     * 
     * @param errorMessage
     *            参数 ErrorMessage 格式
     */
    public NotificationMessageException(final ErrorMessage errorMessage) {

        super(MessageSourceHelper.getMessage(errorMessage.getErrorCode(), errorMessage.getParams(), errorMessage.getLocal()));
    }
    /**
     * 异常构造 方法带参数.
     * 
     * @param errorMessage
     *            参数 ErrorMessage 格式
     * @param cause
     *             参数 Throwable 格式
     */
    public NotificationMessageException(final ErrorMessage errorMessage, final Throwable cause) {
        super(MessageSourceHelper.getMessage(errorMessage.getErrorCode(), errorMessage.getParams(), errorMessage.getLocal()), cause);
    }
    /**
     * 异常构造 方法带参数.
     * 
     * @param cause
     *            参数 Throwable 格式
     */
    public NotificationMessageException(final Throwable cause) {
        super(cause);
    }
}
