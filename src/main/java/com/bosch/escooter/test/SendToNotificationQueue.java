/*
 * Sends one test message to the notification queue over AMQP 1.0 with the Qpid JMS client. main
 * runs sendAmqp, which resolves the connection factory and queue through a JNDI context read from
 * servicebus.properties, opens a connection and session, and sends a text message whose body
 * makeData builds for the version function id. makeData picks a BaseData subclass by function id
 * and returns its makeDate output.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.notification.common.NotificationConstant;

import java.util.Hashtable;

import javax.jms.DeliveryMode;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.qpid.amqp_1_0.jms.Connection;
import org.apache.qpid.amqp_1_0.jms.ConnectionFactory;
import org.apache.qpid.amqp_1_0.jms.MessageProducer;
import org.apache.qpid.amqp_1_0.jms.Queue;
import org.apache.qpid.amqp_1_0.jms.Session;
import org.apache.qpid.amqp_1_0.jms.TextMessage;

public class SendToNotificationQueue {
	
	public MessageProducer producer = null;
	public Session session = null;
	
	public void sendAmqp() throws Exception {
		 Hashtable<String, String> env = new Hashtable<String, String>();
	     // The Qpid properties-file factory reads JNDI names from the file given as PROVIDER_URL;
	     // NOTIFICONNECTIONFACTORY and NOTIFIQUEUE must be defined there, or lookup throws a
	     // NamingException.
	     env.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.qpid.amqp_1_0.jms.jndi.PropertiesFileInitialContextFactory");

	     env.put(Context.PROVIDER_URL, "servicebus.properties");
	     
	     InitialContext context = new InitialContext(env);

	     ConnectionFactory cf = (ConnectionFactory) context.lookup("NOTIFICONNECTIONFACTORY");

	     Queue queue = (Queue) context.lookup("NOTIFIQUEUE");
	     Connection connection = cf.createConnection();

	     try {
	    	 // Non-transacted session with automatic acknowledgement; PERSISTENT delivery asks the
	    	 // broker to store the message rather than hold it only in memory.
	    	 session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
	    	 producer = session.createProducer(queue);
	    	 producer.setDeliveryMode(DeliveryMode.PERSISTENT);

	    	 TextMessage m = session.createTextMessage(makeData(NotificationConstant.FUN_ALERT_VERSION));
	    	 producer.send(m);
	     } finally {
	    	 // Closing the connection also closes its session and producer, even when
	    	 // createTextMessage or send throws; "over" is printed only after a successful send.
	    	 connection.close();
	     }
	     System.out.println("over");
	}
	
	public static void main(String[] args) throws Exception {
		SendToNotificationQueue sendToOutput = new SendToNotificationQueue();
		sendToOutput.sendAmqp();
	}
	
	
	private String makeData(int funId) {
		
		BaseData data = null;
		
		// Case labels must be compile-time constants, so each NotificationConstant id here is one;
		// callers pass one of these cased ids, as data is only non-null after a match.
		switch (funId) {
		case NotificationConstant.FUN_ALERT_VEHICLE_INFO:
			data = new ScooterStatusAlertData();
			break;
		case NotificationConstant.FUN_ALERT_ANTITHEFT_ALARM:
			data = new AntitheftAlarmAlertData();
			break;
		case NotificationConstant.FUN_ALERT_EMERGENCY_ALARM:
			data = new EmergencyAlertData();
			break;
		case NotificationConstant.FUN_ALERT_ERROR_ALARM:
			data = new ErrorAlarmAlertData();
			break;
		case NotificationConstant.FUN_ALERT_CHARGE_STATUS:
			data = new ChargeStatusAlertData();
			break;
		case NotificationConstant.FUN_ALERT_VERSION:
			data = new VersionData();
			break;
		// 100: force quit
		case NotificationConstant.FUN_USER_QUIT:
			data = new ForceQuitData();
			break;
			
		default:
			break;
		}
		
		return data.makeDate();
	}
}
