/*
 * Holds the paging sizes and relative image folder paths as static constants; the private
 * constructor keeps callers from creating instances.
 */
package com.bosch.escooter.common.constant;

public class AppSetting {
	
	public static final int PAGESIZE = 10;
	public static final int PAGE_BAR_SIZE = 10;

	//1.acocuntPhoto
	public static final String IMAGE_ACCOUNTPHOTO_PATH = "images/userPhotos";
	/**
	 * Has the same ".jpg" value as Constant.JPG_SUFFIX, but it is a separate constant, so changing
	 * one leaves the other unchanged.
	 */
	public static final String IMAGE_ACCOUNTPHOTO_SUFFIX = ".jpg";

	public static final String IMAGE_SCOOTER_PHOTO_PATH = "images/scooterPhotos";
	public static final String IMAGE_AD_PHOTO_PATH = "images/ADPhotos";

	public static final String PROJECT_PATH = "";
    public static final String APP_URL = "";

	private AppSetting(){};
}
