/*
 * Sends one SMS through an HTTP JSON endpoint whose URL and basic-auth account come from message
 * properties. tplSendSms opens a POST connection, adds Basic credentials, writes a JSON body with
 * the mobile number, the content and a fixed campaignID, then reads the whole response body and
 * returns it as text. Spring registers the class as the bean "smsSendService".
 */
package com.bosch.escooter.common;

import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.properties.MessagePropertyPlaceholder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("smsSendService")
public class JavaSmsApi
{
  private Logger logger = LogManager.getLogger(JavaSmsApi.class);

  private String encoding = Constant.ENCODING_UTF_8;
  /**
   * Read once when the instance is created, so a later change to SMS_WEBPOWER_URL only takes
   * effect after a new instance is made.
   */
  private String smsURL = MessagePropertyPlaceholder.getProperty("SMS_WEBPOWER_URL");//短信平台接口URL

  private JavaSmsApi()
  {
  }

  /**
   * 短信平台-发送短信
   * 
   * @param smsValue 短信内容
   * @param mobile 手机号码
   * @return 短信平台返回的数据
   * @throws IOException
   */
  public String tplSendSms(String smsValue, String mobile) throws IOException
  {
    URL url = new URL(smsURL);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    // 接口授权，使用http基本授权认证，在http请求头中添加认证信息
    String accountName =MessagePropertyPlaceholder.getProperty("SMS_WEBPOWER_ACCOUNT_NAME");
    String accountPwd = MessagePropertyPlaceholder.getProperty("SMS_WEBPOWER_ACCOUNT_PASSWORD");
    // HTTP basic authentication expects Base64 of "name:password"; the bytes are taken in UTF-8
    // before encoding.
    String credentials = Base64.getEncoder().encodeToString((accountName + ":" + accountPwd).getBytes(encoding));
    connection.setRequestProperty("Authorization", "Basic " + credentials);

    // 构建发送内容结构
    JSONObject jsonObj = new JSONObject();
    jsonObj.put("mobile", mobile);
    jsonObj.put("content", smsValue);
    jsonObj.put("campaignID", 4);
    String postData = jsonObj.toString();

    // Closing the writer flushes the body, and this must happen before the response is read.
    try (OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream(), encoding))
    {
      wr.write(postData);
    }
    // 返回数据
    StringBuilder sb = new StringBuilder();
    // HttpURLConnection throws an IOException here when the server answers with an error status,
    // so the method never returns an error body.
    try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding)))
    {
      String line;
      // readLine drops line terminators, so a response over several lines comes back joined with
      // no separators.
      while ((line = br.readLine()) != null)
      {
        sb.append(line);
      }
    }

    // 发送成功日志信息
    logger.debug("sms send success.");
    return sb.toString();
  }
}
