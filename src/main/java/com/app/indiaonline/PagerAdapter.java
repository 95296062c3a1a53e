/*
 * Feeds a ViewPager from a list of fragments built by the caller: page n is element n of the list,
 * and the page count is the list's size.
 */
package com.app.indiaonline;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
	
	private final List<Fragment> fragments;
	
	/**
	 * The pages are the given fragments, in the order of the tabs.
	 */
	public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		// The list is kept by reference, so changes the caller makes to it later change the pages.
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		// A position outside the list throws from List.get.
		return this.fragments.get(position);
	}
	
	@Override
	public int getCount() {
		return this.fragments.size();
	}
}
