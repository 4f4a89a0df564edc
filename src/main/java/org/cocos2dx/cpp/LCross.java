/*
 * Fixed settings: free-continue level 10, plus app-name and button-type codes picked from the
 * constants beside them.
 */
package org.cocos2dx.cpp;

public class LCross {
	public static int getFreeContinueLevel() {
		return 10;
	}

	private static int 消灭星星2015 = 0;
	private static int 星星大作战 = 1;
	
	public static int getAppName() {
		return 星星大作战;
	}
	
	private static int 确定 = 0;
	private static int 购买 = 1;
	public static int getButtonType() {
		return  确定;
	}
}
