/*
 * Static bridge from the game to the Android activity. init stores the AppActivity that the other
 * UI methods use, so it must run first. onBackKeyPressed needs two presses within 2000 ms to
 * finish the activity. callExtraButton opens a fixed URI through an ACTION_VIEW intent, and both
 * methods post their UI work to the UI thread.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class GameClient {
	public static void init(AppActivity activity)
	{
		_activity = activity;
	}
	public static void gameExit()
	{
	}
    private static AppActivity _activity;
	
	public static boolean isMusicEnabled() {
		return true;
	} 
	
	private static int uuc = 0;
	
	private static int letu = 1;
	private static int zhiyifu = 2;
	
	public static int getSDK() {
		return uuc;
	}
	
    private static long mkeyTime; 
    
	/**
	 * mkeyTime starts at 0, so the first press only shows the toast and records the time. For
	 * example, a press at 10,000 ms followed by one at 11,500 ms gives a gap of 1,500, which is
	 * not over 2000, so the activity finishes.
	 */
	public static void onBackKeyPressed() {
		if ((System.currentTimeMillis() - mkeyTime) > 2000) { 
            mkeyTime = System.currentTimeMillis(); 
            _activity.runOnUiThread(new Runnable() {

    			@Override
    			public void run() {
    	             Toast.makeText(_activity, "再按一次退出程序",Toast.LENGTH_LONG).show(); 
    			}
    	    	
            });
           
        }
		else {
			_activity.finish();
		}
   }
	
	public static boolean showExtraButton() {
		return false;
	}
	
	public static void callExtraButton() {
		System.out.println("jiasu");
		_activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Uri moregameUri = Uri.parse("http://cdn.downloads.example/20150908/gametopspeed.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW,
                moregameUri);
                _activity.startActivity(intent);
			}
	    	
	});
	}
	
}
