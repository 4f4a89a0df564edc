/*
 * Robolectric tests that start AppActivity before each test, then call the static GameClient and
 * Payment entry points and check toasts, started intents, finishing and which payment callback
 * fires. ShadowPayment replaces paySuccess and payFailed with counters. The SDKCore stub answers
 * every order unpaid unless a test swaps in a shadow that pays or throws. The counters are static,
 * so start() resets them before each activity is built.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Starts AppActivity as Android does, before each test, so every test covers the start job. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowPayment.class)
public class AppActivityTest {

	/** Receives the calls that would reach the game's native side. */
	@Implements(Payment.class)
	public static class ShadowPayment {
		static int successes;
		static int failures;

		@Implementation
		protected static void paySuccess() {
			successes++;
		}

		@Implementation
		protected static void payFailed() {
			failures++;
		}
	}

	/** Answers every payment as paid and keeps the order it was given. */
	@Implements(SDKCore.class)
	public static class ShadowPaidSDKCore {
		/**
		 * Kept static so the test can read the order Intent after orderRequest returns; nothing
		 * clears it between tests.
		 */
		static Intent data;

		@Implementation
		protected static void pay(Activity activity, Intent data, SDKCallbackListener listener) {
			ShadowPaidSDKCore.data = data;
			// The listener is called before pay returns, so the counters are already set when the
			// test asserts.
			listener.onSuccessful(0, new Response());
		}
	}

	@Implements(SDKCore.class)
	public static class ShadowThrowingSDKCore {
		@Implementation
		protected static void pay(Activity activity, Intent data, SDKCallbackListener listener) {
			throw new IllegalStateException("payment service down");
		}
	}

	private AppActivity activity;

	@Before
	public void start() {
		ShadowPayment.successes = 0;
		ShadowPayment.failures = 0;
		// setup() runs onCreate, onStart and onResume, so GameClient.init and Payment.init have
		// run before each test body.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void backKeyFinishesOnlyOnASecondPressWithinTwoSeconds() throws Exception {
		// mkeyTime is a private static field; setting it to 0 makes the next press count as a
		// first press, whatever earlier tests left there.
		Field keyTime = GameClient.class.getDeclaredField("mkeyTime");
		keyTime.setAccessible(true);
		keyTime.setLong(null, 0);

		GameClient.onBackKeyPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		GameClient.onBackKeyPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void extraButtonViewsTheDownloadAddress() {
		GameClient.callExtraButton();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://cdn.downloads.example/20150908/gametopspeed.apk", started.getDataString());
	}

	@Test
	public void unpaidOrderReachesPayFailed() {
		// Under the SDKCore stub, pay answers with onErrorResponse, which the test expects to end
		// in exactly one payFailed.
		Payment.orderRequest(0);

		assertEquals(1, ShadowPayment.failures);
		assertEquals(0, ShadowPayment.successes);
	}

	@Test
	@Config(shadows = ShadowPaidSDKCore.class)
	public void paidOrderReachesPaySuccessWithThePack() {
		Payment.orderRequest(0);

		assertEquals(1, ShadowPayment.successes);
		assertEquals(0, ShadowPayment.failures);
		Intent data = ShadowPaidSDKCore.data;
		// Index 0 is expected to build an order for amount 10 with these name extras.
		assertEquals("星星", data.getStringExtra("app_name"));
		assertEquals("10", data.getStringExtra("order_amount"));
		assertEquals("10元礼包", data.getStringExtra("product_name"));
	}

	@Test
	@Config(shadows = ShadowThrowingSDKCore.class)
	public void failingPaymentServiceReachesNeitherCallback() {
		// The exception thrown by pay must not escape orderRequest, and neither counter may move.
		Payment.orderRequest(3);

		assertEquals(0, ShadowPayment.successes);
		assertEquals(0, ShadowPayment.failures);
	}

	@Test
	public void airplaneModeReadsTheSetting() throws Exception {
		// getIsAirplaneMode is private and static, so it is reached by reflection and invoked with
		// a null receiver; it should read false until the setting is written as 1.
		Method airplaneMode = Payment.class.getDeclaredMethod("getIsAirplaneMode");
		airplaneMode.setAccessible(true);
		assertFalse((Boolean) airplaneMode.invoke(null));

		Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 1);
		assertTrue((Boolean) airplaneMode.invoke(null));
	}
}
