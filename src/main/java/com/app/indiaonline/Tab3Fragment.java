/*
 * Builds this tab's view from tab_frag3_layout, expecting a ScrollView root element.
 */
package com.app.indiaonline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class Tab3Fragment extends Fragment {
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Without a container there is nowhere to place the view, so none is made.
		if (container == null) { return null; }
		// Not attached here; the host attaches it.
		ScrollView v = (ScrollView) inflater.inflate(R.layout.tab_frag3_layout, container, false);
		return v;
	}
}
