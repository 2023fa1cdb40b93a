/*
 * Plain data holder pairing a channel id with a registration id; each is read and written through
 * its getter and setter with no checks.
 */
package com.bosch.escooter.notification.dto;

public class ChannelIdDto {

	private String channelId;

	private String registrationId;

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getRegistrationId() {
		return registrationId;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

}
