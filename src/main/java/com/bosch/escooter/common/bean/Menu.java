/*
 * Serializable class that declares only its serialization version id.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

/**
 * 子菜单
 */
public class Menu implements Serializable {

	private static final long serialVersionUID = 1L;

}
