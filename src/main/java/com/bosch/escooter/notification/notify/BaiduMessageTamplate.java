/*
 * Push message template with a title, a description, what to open on click and a nested
 * CustomContentDto. It mirrors NotifyMessage, but names the text description and holds the custom
 * content as an object.
 */
package com.bosch.escooter.notification.notify;

import com.bosch.escooter.notification.dto.CustomContentDto;

/**
 * 百度推送消息模板
 */
public class BaiduMessageTamplate {
    /** 标题 */
    private String title;
    /** 消息内容 */
    private String description;
    /** 点击消息时打开的页面类型 */
    private String open_type;
    /** 点击消息后打开的应用内页面 */
    private String pkg_content;
    /** 自定义字段 */
    private CustomContentDto custom_content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * NotifyMessage calls this field msg, so copying between the two classes by matching property
     * names would skip it.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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
     * Serialized by property name, this yields a nested JSON object under custom_content, where
     * NotifyMessage has a string.
     */
    public CustomContentDto getCustom_content() {
        return custom_content;
    }

    public void setCustom_content(CustomContentDto custom_content) {
        this.custom_content = custom_content;
    }
}
