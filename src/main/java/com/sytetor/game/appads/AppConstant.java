/*
 * Holds the package name and store URIs used to build wallpaper-selection and store intents for
 * this app and a promoted game.
 */
package com.sytetor.game.appads;

public interface AppConstant {
	public static final String APP_PKGNAME = "com.sytetor.wallpaper.valentine";
	public static final String APP_MARKET_LINK = "market://details?id=com.sytetor.wallpaper.valentine";
	public static final String APP_MARKET_DIGG = "market://details?id=com.sytetor.game.popstar2017";

}
