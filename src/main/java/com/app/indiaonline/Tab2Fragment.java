/*
 * Gives one tab its screen content, built from tab_frag2_layout, which must have a ScrollView as
 * its root.
 */
package com.app.indiaonline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class Tab2Fragment extends Fragment {
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// A null container gives no parent for the view, so null is returned.
		if (container == null) { return null; }
		// The cast fails at runtime if the layout root changes type.
		ScrollView v = (ScrollView) inflater.inflate(R.layout.tab_frag2_layout, container, false);
		return v;
	}
}
