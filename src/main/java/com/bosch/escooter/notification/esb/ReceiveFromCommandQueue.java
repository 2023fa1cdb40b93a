/*
 * Receives JSON text messages from a JMS queue and reads the function ID from each. It looks up
 * the handler bean mapped to that ID in the Spring context and passes it the raw text. Null or
 * non-text messages are skipped with a warning.
 */
package com.bosch.escooter.notification.esb;

import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.handle.IHandleMessage;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**@Title: ReceiveFromCommandQueue.java
 * @Description:该类监听接收command消息
 */
public class ReceiveFromCommandQueue implements MessageListener {

    /**
     * 系统运行日志
     */
    private static Logger logger = LogManager.getLogger(ReceiveFromCommandQueue.class);

    /**
     * Running total of text messages this listener instance has received, used only in the log
     * line.
     */
    private int count = 0;

    /**
     * 处理消息
     * 
     * @param message
     *            从esb收到的消息.
     */
    @Override
    public void onMessage(final Message message) {
        TextMessage msg;
        String text = null;
        try {
            if (message != null && message instanceof TextMessage) {
                msg = (TextMessage) message;
                text = msg.getText();
                count++;
                logger.info("pushnotificationinput recive message count:" + count + " text:" + text);
            } else {
                logger.warn("Receive message is null!");
                return;
            }
            // 从字符串获取功能ID
            JSONObject json = JSONObject.fromObject(text);
            // The function ID must be a numeric string; a missing key or a non-numeric value
            // throws and ends in the catch below.
            Integer funId = Integer.parseInt(json.getString(NotificationConstant.FUN_ID));
            // 处理消息
            IHandleMessage handleMessage = (IHandleMessage) ApplicationStart.getApplicationContext().getBean(NotificationConstant.messageBean.get(funId));
            logger.info("ReceiveFromCommandQueue getBean ok!");
            handleMessage.handle(text);
        } catch (Exception e) {
            // Every failure, including an ID with no mapped bean, is logged with the raw text and
            // is not rethrown.
            logger.error("recive message handle error! text:" + text, e);
        }
    }
}
