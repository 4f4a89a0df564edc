/*
 * Holds one purchasable pack: three identifier strings, a display name, a price string that
 * Payment divides by 100, and a description.
 */
package org.cocos2dx.cpp;

public class PropItem {
	PropItem(String payPoint, String ownPayPoint, String zzfPayPoint, String name, String price,
			String desc) {
		this.payPoint = payPoint;
		this.ownPayPoint = ownPayPoint;
		this.zzfPayPoint = zzfPayPoint;
		this.name = name;
		this.price = price;
		this.desc = desc;
	}

	public String payPoint;
	public String ownPayPoint;
	public String zzfPayPoint;

	public String name;

	public String price;

	public String desc;
}
