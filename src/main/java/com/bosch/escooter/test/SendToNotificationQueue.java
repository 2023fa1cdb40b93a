package com.bosch.escooter.test;

import java.util.Hashtable;

import javax.jms.DeliveryMode;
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
	     env.put("java.naming.factory.initial", "org.apache.qpid.amqp_1_0.jms.jndi.PropertiesFileInitialContextFactory");

	     env.put("java.naming.provider.url", "servicebus.properties");
	     
	     InitialContext context = new InitialContext(env);

	     ConnectionFactory cf = (ConnectionFactory) context.lookup("NOTIFICONNECTIONFACTORY");

	     Queue queue = (Queue) context.lookup("NOTIFIQUEUE");
	     Connection connection = cf.createConnection();

	     try {
	    	 session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
	    	 producer = session.createProducer(queue);
	    	 producer.setDeliveryMode(DeliveryMode.PERSISTENT);

	    	 TextMessage m = session.createTextMessage(makeData(11));
	    	 producer.send(m);
	     } finally {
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
		
		switch (funId) {
		case 4:
			data = new ScooterStatusAlertData();
			break;
		case 5:
			data = new AntitheftAlarmAlertData();
			break;
		case 6:
			data = new EmergencyAlertData();
			break;
		case 7:
			data = new ErrorAlarmAlertData();
			break;
		case 9:
			data = new ChargeStatusAlertData();
			break;
		case 11:
			data = new VersionData();
			break;
		// 100: force quit
		case 100:
			data = new ForceQuitData();
			break;
			
		default:
			break;
		}
		
		return data.makeDate();
	}
}
