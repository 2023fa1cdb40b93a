/*
 * Read model for the view_vehicleflow source, pairing a scooter and its VIN with a device record
 * and its SIM and a bind period with an expiry flag. The whole row is the embedded
 * VehicleflowViewId, so every column is part of the identity and the entity has no other state.
 * Unlike the other entities it does not extend BasePropertyEntity.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * VehicleflowViewEntity entity.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "view_vehicleflow")
public class VehicleflowViewEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private VehicleflowViewId id;

	/** default constructor */
	public VehicleflowViewEntity() {
	}

	/** full constructor */
	public VehicleflowViewEntity(VehicleflowViewId id) {
		this.id = id;
	}

	@EmbeddedId
	@AttributeOverrides({
			// These overrides repeat the names and constraints found on VehicleflowViewId's
			// getters; expiretime is the only column allowed to be null.
			@AttributeOverride(name = "scooterinfoid", column = @Column(name = "scooterinfoid", nullable = false)),
			@AttributeOverride(name = "vin", column = @Column(name = "vin", nullable = false, length = 20)),
			@AttributeOverride(name = "cboxinfoid", column = @Column(name = "cboxinfoid", nullable = false)),
			@AttributeOverride(name = "sim", column = @Column(name = "sim", nullable = false, length = 15)),
			@AttributeOverride(name = "bindtime", column = @Column(name = "bindtime", nullable = false, length = 19)),
			@AttributeOverride(name = "expiretime", column = @Column(name = "expiretime", length = 19)),
			@AttributeOverride(name = "isexpire", column = @Column(name = "isexpire", nullable = false)) })
	public VehicleflowViewId getId() {
		return this.id;
	}

	public void setId(VehicleflowViewId id) {
		this.id = id;
	}

}
