/*
 * Answers whether the device is online by asking the system ConnectivityManager, which is looked
 * up through the given Context.
 */
package com.app.indiaonline;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
	
	private final Context mContext;
	
	public ConnectionDetector(Context context) {
		this.mContext = context;
	}
	
	/**
	 * True when the device has an active network that is connected.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		// When there is no active network this is null, which counts as offline.
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
