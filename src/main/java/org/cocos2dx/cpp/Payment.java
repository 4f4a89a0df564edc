/*
 * Runs an in-app purchase through the UC pay SDK for one of seven packs. init must run first,
 * because it stores the activity and builds the pack table. orderRequest then keeps the pack index
 * in the shared _payPoint and calls pay on the UI thread. The SDK callback routes to buySuccess or
 * buyFailed, which post the native paySuccess or payFailed call onto the GL thread, and success
 * also reports the payment to UMeng game analytics.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.umeng.analytics.game.UMGameAgent;
import com.gartarex.popstar.uc.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Payment {

	private static PropItem[] _props;

	private static Activity _activity;

	public static void orderRequest(int payPoint) {
		_payPoint = payPoint;
		System.out.println("pay");
		_activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				pay();
			}
			
		});
	}

	public static void init(Activity activity) {
		_activity = activity;
		// The array index is what orderRequest's payPoint selects, and it differs from each item's
		// own payPoint string: index 3 holds the item whose payPoint is "1".
		_props = new PropItem[7];
		_props[0] = new PropItem("4", "A00403", "8456","10元礼包", "1000", "获得228个星星，需花费X.XX元");
		_props[1] = new PropItem("5", "A00405", "8458", "限时礼包","1000", "获得288个星星，需花费X.XX元");
		_props[2] = new PropItem("6", "A00408", "8461","过关大礼包", "1000", "获得88个星星，加直接过关，需花费X.XX元");

		_props[3] = new PropItem("1", "A00400", "8454","热销礼包", "200", "获得30个星星，需花费X.XX元");
		_props[4] = new PropItem("2", "A00401", "8455","4元礼包", "400", "获得60个星星，需花费X.XX元");
		_props[5] = new PropItem("3", "A00402", "8453","6元礼包", "600", "获得118个星星，需花费X.XX元");
		_props[6] = new PropItem("8", "A00404", "8457","8折礼包", "800", "获得228个星星，需花费X.XX元");
	}
	
	private static int _payPoint;

	native static public void paySuccess();

	native static public void payFailed();

	private static void pay() {
		// A payPoint outside 0–6 throws ArrayIndexOutOfBoundsException, and calling this before
		// init throws NullPointerException.
		PropItem propItem = _props[_payPoint];
		Intent data = new Intent();
		data.putExtra("app_name", _activity.getString(R.string.app_name));
		// This uses integer division, so a price of "1000" is sent as "10" and "200" as "2".
		data.putExtra("order_amount", String.valueOf(Integer.parseInt(propItem.price) / 100));
		data.putExtra("product_name", propItem.name);
		try {
			SDKCore.pay(_activity, data, new SDKCallbackListener() {

				@Override
				public void onSuccessful(int code, Response response) {
					buySuccess();

				}

				@Override
				public void onErrorResponse(SDKError error) {
					buyFailed();
				}
			});
		} catch (Exception e) {
			// A thrown exception is only printed, and this method invokes neither buySuccess nor
			// buyFailed.
			e.printStackTrace();
		}
	}

	private static void buySuccess() {
		((Cocos2dxActivity) _activity).runOnGLThread(new Runnable() {

			@Override
			public void run() {
				paySuccess();
			}

		});
		
		// The division happens on ints before widening to double, so "800" yields 8.0.
		double price = Integer.parseInt(_props[_payPoint].price) / 100;

		UMGameAgent.pay(price , _props[_payPoint].payPoint , 1 , price , 21);
	}

	private static void buyFailed() {
		((Cocos2dxActivity) _activity).runOnGLThread(new Runnable() {

			@Override
			public void run() {
				payFailed();
			}

		});
		
	}
	
    private static boolean getIsAirplaneMode() {

        return Settings.System.getInt(_activity.getContentResolver(),Settings.System.AIRPLANE_MODE_ON, 0) == 1;

    }

}
