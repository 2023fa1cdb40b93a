/*
 * Builds and sends a security-code SMS from a JSON request. The code and its expiry fill a message
 * template chosen by template id, localised from the region number. The resulting text goes to the
 * mobile number through the inherited SMS sender. Any failure is logged and rethrown wrapped with
 * the SMS_PIN_MESSAGE_HANDLE_ERROR code.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.cbox.dto.SmsPinDto;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component("smsPinHandleMessage")
public class SmsPinHandleMessage extends BaseHandleImpl {
    private static Logger logger = LogManager.getLogger(SmsPinHandleMessage.class);
    
    
    @Override
    @Async
    public void handle(String message) {
        logger.info("SmsPinHandleMessage business");
        try {
            SmsPinDto dto = (SmsPinDto) JsonUtil.jsonToObj(message, SmsPinDto.class, Constant.JSON_NORMAL_OBJECT);
            String tplId = dto.getTplId();
            String regionNumber = dto.getRegionNumber();
            String mobile = dto.getMobile();
            String code = dto.getSecurityCode();
            String expire = dto.getSmsExpire();
            // Template arguments are positional: the security code is index 0 and the expiry is
            // index 1, so swapping the two adds swaps them in the text.
            ArrayList<String> param = new ArrayList<String>();
            param.add(code);
            param.add(expire);
            String[] array = param.toArray(new String[param.size()]);
            // The locale comes only from regionNumber; the mobile number plays no part in choosing
            // it.
            String smsMessage = MessageSourceHelper.getTemplate(tplId, array, NotificationConstant.getLocale(regionNumber));
            sendSmsToNotification(smsMessage, mobile);
            logger.info("SmsPinHandleMessage Success!");
        } catch (Exception e) {
            logger.error("SmsPin Handle Message handle error", e);
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.SMS_PIN_MESSAGE_HANDLE_ERROR);
            throw new NotificationMessageException(errorMessage, e);
        }
    }

    
  
}
