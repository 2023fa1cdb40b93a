/*
 * Sends a templated SMS for the smsDto carried in a JSON message, gated by a global switch stored
 * in Redis under sms_send_switch. The switch is read first and the connection handed back before
 * any parsing. The SMS is sent only when the switch is exactly Y.
 */
package com.bosch.escooter.notification.push;

import com.bosch.escooter.common.JavaSmsApi;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.util.JedisUtil;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.dto.SmsDto;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;

import redis.clients.jedis.Jedis;

/** 
* @ClassName: PushSmsMessage 
* @Description: 推送短信消息实现类 
*/ 
public class PushSmsMessage  extends PushRegisterMessage {

	private static Logger logger = LogManager.getLogger(PushSmsMessage.class);
	@Autowired
	private JedisUtil jedisUtil;
	@Autowired
    private JavaSmsApi javaSmsApi;

	@Override
	@Async
	public void pushMessage(String message) {
		logger.info("PushSmsMessage pushMessage() start. ");
		// 首先从Redis中取出  sms_send_switch 短信发送开关
		Jedis jedis = jedisUtil.getJedis();
		String smsSwitch;
		// The finally block hands the Jedis connection back through releaseJedis even when the
		// read throws.
		try {
			smsSwitch = jedis.get("sms_send_switch"); // 判断短信的开关是否打开
		} finally {
			jedisUtil.releaseJedis(jedis);
		}
		
		
		// A missing key or any value other than Y skips the send without a log entry.
		if (smsSwitch != null && "Y".equals(smsSwitch)) {
			JSONObject jsonObject = JSONObject.fromObject(message);
			SmsDto smsDto = (SmsDto)JsonUtil.jsonToObj(jsonObject.getString("smsDto"), SmsDto.class, Constant.JSON_NORMAL_OBJECT);
			// Only the send and the parse of its result are guarded. An exception from parsing the
			// incoming message above leaves the async method instead of being logged here.
			try {
				String sendResultJson = javaSmsApi.tplSendSms(smsDto.getSmsValue(), smsDto.getMobile());
				JSONObject result= JSONObject.fromObject(sendResultJson);
				String status = (String) result.get("status");
				// A status that is missing or anything but OK is logged as a failure at info level
				// and nothing is retried.
				if (!"OK".equals(status)) {						
					logger.info("Send SMS Failed. ");
				} else {
					logger.info("Send SMS Success. ");
				}
			} catch (Exception e) {
				logger.error("pushMessage err", e);
			}
		} // 开关不是 "Y" 时不发送短信
	}

}
