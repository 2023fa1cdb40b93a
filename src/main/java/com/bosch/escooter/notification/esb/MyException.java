package com.bosch.escooter.notification.esb;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * esb exceprion 监测
 * 
 */
public class MyException implements ExceptionListener {
    /**
     * 异常.
     * 
     * @param jmsexception
     *            esb异常.
     */
    @Override
    public void onException(JMSException jmsexception) {
        jmsexception.fillInStackTrace();
    }
}
