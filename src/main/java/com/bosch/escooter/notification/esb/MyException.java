/*
 * Logs JMS connection errors that the provider reports to this listener.
 */
package com.bosch.escooter.notification.esb;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * esb exceprion 监测
 * 
 */
public class MyException implements ExceptionListener {

    private static Logger logger = LogManager.getLogger(MyException.class);

    /**
     * 异常.
     * 
     * @param jmsexception
     *            esb异常.
     */
    @Override
    public void onException(JMSException jmsexception) {
        // Replaces the exception's stack trace with this callback's, so the logged trace starts
        // here rather than where the provider created the exception.
        jmsexception.fillInStackTrace();
        logger.error("ESB connection exception", jmsexception);
    }
}
