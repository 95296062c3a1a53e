// Stand-in for the ad service's AdSize: no ads are served here. It only carries a banner's size.
package com.google.ads;

public class AdSize {
	
	public static final AdSize BANNER = new AdSize(320, 50);
	
	final int widthDp;
	final int heightDp;
	
	public AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
