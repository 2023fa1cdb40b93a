/*
 * Serializable message bound for a push centre: title, text, what to open on click, custom content
 * that is already JSON text, and a channel id, a tag and a platform.
 */
package com.bosch.escooter.notification.dto;

import java.io.Serializable;

/**
 * 发往推送中心的通知消息
 */
public class NotifyMessage implements Serializable {
    /** 序列化. */
    private static final long serialVersionUID = 1L;
    /** 标题 */
    private String title;
    /** 消息内容 */
    private String msg;
    /** 点击消息时打开的页面类型 */
    private String open_type;
    /** 点击消息后打开的应用内页面 */
    private String pkg_content;
    /** 自定义字段(json) */
    private String custom_content;
    private String channelId;
    private String tag;
    /** 平台 */
    private String platform;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The property names keep their underscores, so a property-name JSON mapper emits open_type,
     * pkg_content and custom_content as keys.
     */
    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public String getPkg_content() {
        return pkg_content;
    }

    public void setPkg_content(String pkg_content) {
        this.pkg_content = pkg_content;
    }

    /**
     * A String here, while BaiduMessageTamplate holds a CustomContentDto, so the object has to be
     * turned into JSON text before it is stored.
     */
    public String getCustom_content() {
        return custom_content;
    }

    public void setCustom_content(String custom_content) {
        this.custom_content = custom_content;
    }

    /**
     * Plain string with no format checked; channelId, tag and platform are left null unless a
     * caller sets them.
     */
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
