/*
 * Produces the fourth tab's view by inflating tab_frag4_layout, whose top element must be a
 * ScrollView.
 */
package com.app.indiaonline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class Tab4Fragment extends Fragment {
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// A missing container yields a null view rather than inflating.
		if (container == null) { return null; }
		// false stops the inflater adding the view to container itself.
		ScrollView v = (ScrollView) inflater.inflate(R.layout.tab_frag4_layout, container, false);
		return v;
	}
}
