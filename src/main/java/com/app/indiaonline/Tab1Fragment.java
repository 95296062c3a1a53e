/*
 * Supplies the view for one tab by inflating the tab_frag1_layout resource, whose root must be a
 * ScrollView.
 */
package com.app.indiaonline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class Tab1Fragment extends Fragment {
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// With no parent container, the fragment returns no view.
		if (container == null) { return null; }
		// Passing false leaves attaching to the fragment manager.
		ScrollView v = (ScrollView) inflater.inflate(R.layout.tab_frag1_layout, container, false);
		return v;
	}
}
