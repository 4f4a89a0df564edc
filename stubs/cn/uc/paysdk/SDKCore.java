/*
 * Stand-in for the UC billing service, which is not rebuilt here: every payment answers unpaid.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static void pay(Activity activity, Intent data, SDKCallbackListener listener) {
		listener.onErrorResponse(new SDKError());
	}
}
