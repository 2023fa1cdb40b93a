/*
 * Serializable holder for a top-level menu: its name, its numeric id and the list of Menu entries
 * under it, each read and written through plain getters and setters.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 主菜单
 */
public class MainMenu implements Serializable {
	private static final long serialVersionUID = -308890722695698688L;

	/**
	 * 主菜单名称
	 */
	private String mainMenuName;
	
	/**
	 * 主菜单ID
	 */
	private int mainMenuId;
	
	/**
	 * 子菜单列表
	 */
	private List<Menu> submenuList;

	public MainMenu(){
		
	}
	
	/**
	 * Leaves submenuList null until setSubmenuList is called, so callers must set it or check it
	 * for null before use.
	 */
	public MainMenu(String mainMenuName, int mainMenuId) {
		super();
		this.mainMenuName = mainMenuName;
		this.mainMenuId = mainMenuId;
	}

	public String getMainMenuName() {
		return mainMenuName;
	}

	public void setMainMenuName(String mainMenuName) {
		this.mainMenuName = mainMenuName;
	}

	public int getMainMenuId() {
		return mainMenuId;
	}

	public void setMainMenuId(int mainMenuId) {
		this.mainMenuId = mainMenuId;
	}

	public List<Menu> getSubmenuList() {
		return submenuList;
	}

	public void setSubmenuList(List<Menu> submenuList) {
		this.submenuList = submenuList;
	}

}
