/*
 * Base for outgoing requests. It holds just the message Header, which any subclass inherits along
 * with its getter and setter.
 */
package com.bosch.escooter.common.cbox.dto.pub;

import com.bosch.escooter.common.cbox.dto.Header;

// 下发请求的基类
public class BasePubRequest {

  // 消息头
  private Header header;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }
}
