/*
 * Boots the notification process. main builds a Spring context from applicationContext.xml on the
 * classpath, keeps it in a static field, asks the notificationRegisterService bean for its
 * notification hub, and hands the messageSource bean to MessageSourceHelper. getApplicationContext
 * returns that static context to other code. Before main runs, it returns an empty, unconfigured
 * context created when the class loads, not null.
 */
package com.bosch.escooter.notification.esb;

import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.notification.register.NotificationRegisterService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.MessageSource;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 系统初始化的时候加载通知服务和spring容器
 * 
 */
public class ApplicationStart {
    /**
     * 日志
     */
    private static Logger logger = LogManager.getLogger(ApplicationStart.class);
    /**
     * spring容器
     */
    private static ClassPathXmlApplicationContext factory = new ClassPathXmlApplicationContext();

    /**
     * 不使用默认构造函数
     */
    private ApplicationStart() {

    }

    /**
     * 程序入口锚点
     * 
     * @param args
     *            传进来的参数
     * @throws Exception
     *             异常
     */
    public static void main(String[] args) throws Exception {
        logger.info("NotificationMain Start:");
        String classPathXml = "classpath:applicationContext.xml";
        // 初始化spring容器
        factory = new ClassPathXmlApplicationContext(classPathXml);
        // 初始化通知服务
        NotificationRegisterService notificationRegisterService = (NotificationRegisterService) factory.getBean("notificationRegisterService");
        // The returned hub is ignored, so only what this call does inside the service matters
        // here.
        notificationRegisterService.getNotificationHub();
        MessageSource messageSource = (MessageSource) factory.getBean("messageSource");
        // This runs after the context is built because the messageSource bean is looked up from
        // it.
        MessageSourceHelper.setMessageSource(messageSource);
        logger.info("NotificationMain End:");
    }

    /**
     * springApplicationContext 取得 applicationContext.
     * 
     * @return 返回 applicationContext.
     */
    public static ApplicationContext getApplicationContext() {
        return factory;
    }

}
