/*
 * Single-method lookup mapping an esn to its ScooterCacheInfo, so a lambda can implement it.
 */
package com.bosch.escooter.notification.service;

import com.bosch.escooter.common.dto.ScooterCacheInfo;

@FunctionalInterface
public interface ScooterCacheInfoSerivce {
	public ScooterCacheInfo getScooterCacheInfo(String esn);
}
