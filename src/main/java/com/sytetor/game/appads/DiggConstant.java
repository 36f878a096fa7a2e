/*
 * Constants for the promotion screen: a flag key, timing values and the promoted game's package
 * name.
 */
package com.sytetor.game.appads;

public interface DiggConstant {
	public static final String IS_AUTO_CLOSE_KEY = "isAutoClose";

	/**
	 * 48 hours in milliseconds: 48*60*60*1000 = 172,800,000, which fits in int arithmetic before
	 * widening to long.
	 */
	public static final long DIGG_PERIOD_TIME = 48 * 60 * 60 * 1000;// 2 days
	public static final int AUTO_CLOSE_TIME = 8000;
	public static final String DIGG_APP_PKGNAME = "com.sytetor.game.popstar2017";
	public static final String UNITY_GAMEID = "YOUR_UNITY_GAME_ID";
}
