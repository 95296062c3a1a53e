// Stand-in for the ad service's AdView: no ads are served here. It is an empty grey banner that
// takes the room of its AdSize, so the layout around it is what it would be with a real ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	
	private final AdSize adSize;
	
	/**
	 * This stub ignores the ad unit id; the SDK's AdView uses it to request ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(Color.LTGRAY);
	}
	
	/** Nothing is fetched; the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec),
				resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec));
	}
}
