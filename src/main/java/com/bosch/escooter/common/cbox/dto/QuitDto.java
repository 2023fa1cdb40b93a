package com.bosch.escooter.common.cbox.dto;

// 强制退出通知（推送目标 channelId/tag/platform 随消息下发）
public class QuitDto {

  private int funId;

  private int userid;

  private String channelId;

  private String tag;

  private String platform;

  public int getFunId() {
    return funId;
  }

  public void setFunId(int funId) {
    this.funId = funId;
  }

  public int getUserid() {
    return userid;
  }

  public void setUserid(int userid) {
    this.userid = userid;
  }

  public String getChannelId() {
    return channelId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }
}
