/*
 * Receives JPush broadcasts, logs each one with all its extras, and acts only when a notification
 * is opened. An opened notification is ignored unless ParkApp.isCurrent() holds. If
 * UserUtil.hasLogin(context) is true, the push goes through handleIntent; otherwise LoginActivity
 * is started with the push extras attached. processCustomMessage re-broadcasts a custom message
 * together with its extras.
 */
package com.milalio.app.iparking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.finalteam.toolsfinal.StringUtils;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.ui.CarParkRecordDetailActivity;
import com.milalio.app.iparking.ui.LoginActivity;
import com.milalio.app.iparking.utils.LogUtil;
import com.milalio.app.iparking.utils.UserUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// getExtras returns null for an intent without extras. printBundle then throws, and
			// the catch below ends onReceive before any branch runs.
			Bundle bundle = intent.getExtras();
			LogUtil.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				LogUtil.e(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
				
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
				
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				LogUtil.e(TAG, "[MyReceiver] 用户点击打开了通知");
				if(!ParkApp.isCurrent()) return;
				if(UserUtil.hasLogin(context)) {
					handleIntent(context, bundle);
				}else{
					Intent login = new Intent(context, LoginActivity.class);
					login.putExtras(bundle);
					// NEW_TASK is required because a receiver's Context is not an Activity.
					// CLEAR_TOP finishes any activities that sit above an existing LoginActivity
					// in its task.
					login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(login);
				}
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				LogUtil.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
				
			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				LogUtil.e(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				LogUtil.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			e.printStackTrace();
		}

	}
	
	/**
	 * Only the jump key of the EXTRA JSON is read, and only the value "1" starts anything. A null
	 * bundle, no EXTRA, another value or malformed JSON opens nothing. JSON keys are unique, so at
	 * most one activity is started, and it receives the whole push bundle.
	 */
	private void handleIntent(Context context, Bundle bundle) {
		if (bundle == null) {
			return;
		}
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		if (extras != null) {
			JSONObject extrasJson = null;
			try {
				extrasJson = new JSONObject(extras);
				for(Iterator<String> iterator = extrasJson.keys(); iterator.hasNext();) {
					String key = iterator.next();
					if(key.equals("jump")) {
						// optString returns the value as text, so a numeric 1 in the JSON also
						// matches "1".
						String value = extrasJson.optString(key);
						if(value.equals("1")) {//车辆停车
							Intent jump = new Intent(context, CarParkRecordDetailActivity.class);
							jump.putExtras(bundle);
							jump.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(jump);
						}
					}
				}

			} catch (JSONException e) {
				LogUtil.e(getClass().getName(),"Get message extra JSON error!");
			}
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// Each key's value is read with the getter that matches its type: NOTIFICATION_ID as an
		// int, CONNECTION_CHANGE as a boolean, EXTRA expanded into one line per JSON field, and
		// everything else through get.
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if(key.equals("cn.jpush.android.EXTRA")){
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					LogUtil.e(TAG, "This message has no Extra data");
					// An empty EXTRA adds no line to the output; only a log entry records it.
					continue;
				}
				try {
				       JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
				        Iterator<String> it =  json.keys();
				                    while (it.hasNext()) {
				                        String myKey = it.next().toString();
				                        // For example, an EXTRA of {"jump":"1"} appends
				                        // "\nkey:cn.jpush.android.EXTRA, value: [jump - 1]".
				                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " +json.optString(myKey) + "]");
				                    }
				} catch (JSONException e) {
					// Malformed EXTRA text is logged and left out, and the loop goes on with the
					// remaining keys.
					LogUtil.e(TAG, "Get message extra JSON error!");
				}
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}
	
	/**
	 * Wraps a custom push message in a new broadcast, with the message under "message". Extras are
	 * added under "extras" only when they parse as a JSON object with at least one field. "{}" or
	 * malformed text leaves them out, but the broadcast is still sent.
	 */
	private void processCustomMessage(Context context, Bundle bundle) {
		String message = bundle.getString("cn.jpush.android.MESSAGE");
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
		msgIntent.putExtra("message", message);
		if(!StringUtils.isEmpty(extras)){
			try {
				JSONObject extraJson = new JSONObject(extras);
				if (extraJson.length() > 0) {

					msgIntent.putExtra("extras", extras);

				}
			} catch (JSONException e) {}
		}
		// Sent as a sticky broadcast, so the last such intent stays available to receivers
		// registered later.
		context.sendStickyBroadcast(msgIntent);
	}
}
