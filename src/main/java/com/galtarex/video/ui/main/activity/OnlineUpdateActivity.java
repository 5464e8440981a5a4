/*
 * Settings screen for app updates: it shows the installed version, toggles the stored auto-check
 * preference, and on request checks for a newer release. onCreate loads the preferences and the
 * cached version object first, then findViews binds the views and calls onCreateFinished, which
 * reads both. A manual check parses an update JSON string into the static fields and compares its
 * version code with the installed one. It reports the result as a local broadcast, either "update"
 * with the release details or "toastShow" with a message.
 */
package com.galtarex.video.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.VersionCheck;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineUpdateActivity extends Activity {

    private static final String LOG_TAG = OnlineUpdateActivity.class.getName();
	/**
	 * Static, so values filled by checkUpdate outlive this activity instance and can be read from
	 * anywhere in the process.
	 */
	static public String apkUrl="";
	static public int versionId;
	static public String versionShort;
	static public String changeLog="";
	static public String versionUpdateType = null;

	ViewGroup update_layout;
	ImageView update_enable;
	TextView cur_version;
	TextView latest_version;
	Button update_check;
	Button update_download;
	Button back;
	VersionCheck version;
	/**
	 * Holds the "checkupdate_auto" flag; a missing key is read as true everywhere in this class.
	 */
	private SharedPreferences mSettings;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded before findViews because the row click listener and updateCheckBoxImage both read
		// it.
		mSettings = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance());
		setContentView(R.layout.more_update);
		// Must run before findViews, since onCreateFinished compares this cached version with the
		// installed one.
		initGetCurrentVersionCheck();
		findViews();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void initGetCurrentVersionCheck(){
		version= MyApplication.getLastVersion();
	}
	
	protected void findViews() {
		LinearLayout instructorBack = (LinearLayout) findViewById(R.id.instructor_back);
		instructorBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any exception from closing is only printed, so the screen stays open in that
				// case.
				try {
					finishAfterTransition();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		update_layout = (ViewGroup) findViewById(R.id.setting_update_layout);
		update_enable = (ImageView) findViewById(R.id.setting_update_enable);
		cur_version = (TextView) findViewById(R.id.setting_curversion);
		latest_version = (TextView) findViewById(R.id.setting_latest_version);
		update_check = (Button) findViewById(R.id.setting_update_check);

		// Each tap flips the stored flag. With no stored key the value is taken as true, so the
		// first tap saves false; commit writes synchronously so the image refresh below reads the
		// new value.
		update_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean updateCheckConfigValue =
						mSettings.getBoolean("checkupdate_auto",true);
				SharedPreferences.Editor editor = mSettings.edit();
				editor.putBoolean("checkupdate_auto",!updateCheckConfigValue);
				editor.commit();
				updateCheckBoxImage();
			}
		});

		update_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCheckLatestVersion();
			}
		});

		onCreateFinished();
	}

	// 数据加载完成绘制界面
	private void onCreateFinished() {
		updateCheckBoxImage();
		cur_version.setText("当前程序版本：" + LotteryUtil.getAppVersionName());
		// Taken when no version is cached or its code is not higher than the installed one (e.g.
		// 12 vs 12). Otherwise nothing past the checkbox and current-version text is changed here.
		if (null == version || version.getVersionCode() <= LotteryUtil.getAppVersion()) {
			latest_version.setText("");
			update_check.setVisibility(View.VISIBLE);
			return;
		}
	}

	private void updateCheckBoxImage() {
		boolean updateCheckConfigValue =
				mSettings.getBoolean("checkupdate_auto",true);
		if (updateCheckConfigValue){
			update_enable.setImageResource(R.drawable.more_check_on);
		} else {
			update_enable.setImageResource(R.drawable.more_check_off);
		}
	}
	
	private void onCheckLatestVersion() {
		// The check runs only when MyApplication.isUpdateFromSetting(this) returns true; otherwise
		// the button click does nothing.
		if (MyApplication.isUpdateFromSetting(this)) {
			checkUpdate(MyApplication.getUpdateSetting());
		}
	}

	private void checkUpdate(String setting) {
		try {
			// Every field is read with a strict getter, so a missing key throws JSONException,
			// which is rethrown unchecked out of the click handler.
			JSONObject jsonObj = new JSONObject(setting);
			changeLog = jsonObj.getString("changelog");
			versionId = jsonObj.getInt("version");
			apkUrl = jsonObj.getString("installUrl");
			versionShort = jsonObj.getString("versionShort");
			versionUpdateType = jsonObj.getString("versionUpdateType");

			// Zero when the package lookup fails, which makes any positive remote version count as
			// newer.
			int baseVersion = getAppVersionCode(getApplicationContext());
			if(versionShort == null){
				Log.d("OnlineUpdateActivity","获取的应用信息为空，不更新，请确认网络是否畅通或者应用ID及API_TOKEN是否正确");
				Intent intent = new Intent();
				intent.putExtra("type",0);
				intent.putExtra("message","请确认网络是否畅通");
				intent.setAction("toastShow");
				LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
			}else {
				// Example: remote version 15 against installed 14 sends "update" with the
				// changelog, URL and both version forms, then closes this screen; 14 or lower
				// sends the "latest version" toast instead.
				if (versionId > baseVersion) {
					Log.d("OnlineUpdateActivity","需更新版本");
					latest_version.setText(versionShort);
					Intent intent = new Intent();
					intent.putExtra("updateTitle", "发现新版本");
					intent.putExtra("updateContent", changeLog);
					intent.putExtra("versionUpdateType", versionUpdateType);
					intent.putExtra("apkUrl", apkUrl);
					intent.putExtra("apkVersion", versionId);
					intent.putExtra("apkVersionShort", versionShort);
					intent.setAction("update");
					LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
					finish();
				} else {
					Log.d("OnlineUpdateActivity","版本已是最新");
					Intent intent = new Intent();
					intent.putExtra("type",0);
					intent.putExtra("message","版本已是最新");
					intent.setAction("toastShow");
					LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
				}
			}

		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the integer versionCode of this app's own package; any exception is logged and 0 is
	 * returned rather than thrown.
	 */
	public static int getAppVersionCode(Context context) {
		int versionCode = 0;
		try {
			PackageInfo pi= context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode= pi.versionCode;
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionCode;
	}

}
