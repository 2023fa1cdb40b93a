/*
 * Builds Baidu-format push payloads from a title, description and optional open settings,
 * serializes them to JSON and hands them to an Azure Notification Hub for asynchronous delivery,
 * either to every registration or only to those carrying one tag. The hub is fetched once in the
 * constructor and shared by both send methods. They return status strings, and "SUCCESS" only
 * means the send was queued, not delivered.
 */
package com.bosch.escooter.notification.notify;

import com.bosch.escooter.notification.dto.CustomContentDto;
import com.bosch.escooter.notification.register.NotificationRegisterFactory;
import com.windowsazure.messaging.Notification;
import com.windowsazure.messaging.NotificationHub;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("sendMessageByBaidu")
public class SendMessageByBaidu {
	
    private static Logger logger = LogManager.getLogger(SendMessageByBaidu.class);
    /**
     * Both send methods use this hub, so a null from the factory makes every send fail with "SEND
     * FAILED".
     */
    private NotificationHub hub;

    public SendMessageByBaidu() {
        // 获取单例对象
        hub = NotificationRegisterFactory.getNotificationHub();
    }

    /**
     * 向所有的Users推送消息
     * 
     * @param title
     * @param msg
     * @return
     */
    public String sendMessageToAll(String title, String msg) {
        try {
            BaiduMessageTamplate tamplate = new BaiduMessageTamplate();
            tamplate.setTitle(title);
            tamplate.setDescription(msg);
            // Object 转换为 json 字符串
            String message = objectToJson(tamplate);
            Notification n1 = Notification.createBaiduNotifiation(message);
            FutureCallbackImpl callback = new FutureCallbackImpl();
            // Delivery results reach the callback later; only failures raised while queuing end up
            // in the catch below.
            hub.sendNotificationAsync(n1, callback);
            logger.info("Sent Message To All Users. ");
            return "SUCCESS";
        } catch (Exception e) {
            logger.error("Send Failed. ", e);
            return "SEND FAILED";
        }
    }

    /**
     * 根据具体的 Tag 推送消息
     * 
     * @param tag
     * @param title
     * @param msg
     * @return
     */
    public String sendMessageToTag(String tag, String title, String msg, String openType, String pkgContent,
            CustomContentDto customContent) {
        try {
            BaiduMessageTamplate tamplate = new BaiduMessageTamplate();
            tamplate.setTitle(title);
            tamplate.setDescription(msg);
            tamplate.setOpen_type(openType);
            tamplate.setPkg_content(pkgContent);
            tamplate.setCustom_content(customContent);

            String message = objectToJson(tamplate);
            Notification n1 = Notification.createBaiduNotifiation(message);
            // A one-element tag set limits delivery to registrations under that single tag.
            Set<String> tags = new HashSet<String>();
            tags.add(tag);
            FutureCallbackImpl callback = new FutureCallbackImpl();
            hub.sendNotificationAsync(n1, tags, callback);
            logger.info("Sent Message To User.  ");
            return "SUCCESS";
        } catch (Exception e) {
            logger.error("Send Failed. ", e);
            return "SEND FAILED";
        }
    }

    /**
     * 将Object 转换为json 字符串
     * 
     * @param obj
     * @return
     */
    public static String objectToJson(Object obj) {
        // A null input yields an empty string rather than the text "null".
        if (obj == null) {
            return "";
        }
        @SuppressWarnings("rawtypes")
        Class cls = obj.getClass();
        // Arrays and collections become JSON arrays; any other object, such as the template,
        // becomes a JSON object built from its properties.
        if (!cls.isArray() && !(obj instanceof Collection)) {
            return JSONObject.fromObject(obj).toString();
        }
        return JSONArray.fromObject(obj).toString();
    }

}
