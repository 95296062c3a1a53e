/*
 * Keeps an activity behind a licence dialog. show reads a flag from a private preferences file and
 * returns at once if the flag is set; otherwise it opens a dialog whose message is the whole EULA
 * asset, as read by readEula. Accept sets the flag, so later calls skip the dialog; refuse
 * finishes the activity and stores nothing, so the next start asks again.
 */
package com.example.eula;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.app.indiaonline.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the licence (the asset EULA) until the user accepts it once.
 */
public class Eula {
	
	private static final String ASSET_EULA = "EULA";
	private static final String PREFERENCES_EULA = "eula";
	private static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";
	
	/**
	 * Shows the licence dialog unless it was accepted before. Accept remembers it; refuse
	 * finishes the activity. The dialog can't be dismissed another way.
	 */
	public static void show(final Activity activity) {
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES_EULA, Context.MODE_PRIVATE);
		// A missing key defaults to false, so on a first run the dialog is always shown.
		if (preferences.getBoolean(PREFERENCE_EULA_ACCEPTED, false)) { return; }
		new AlertDialog.Builder(activity)
			.setTitle(R.string.eula_title)
			.setCancelable(false)
			.setPositiveButton(R.string.eula_accept, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// commit writes synchronously, so the flag is stored before any later call to
					// show reads it.
					preferences.edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
				}
			})
			.setNegativeButton(R.string.eula_refuse, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					activity.finish();
				}
			})
			.setMessage(readEula(activity))
			.show();
	}
	
	private static CharSequence readEula(Activity activity) {
		// try-with-resources closes the Scanner and the stream whether reading succeeds or throws.
		try (InputStream in = activity.getAssets().open(ASSET_EULA);
				Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			// An empty asset has no token, so hasNext avoids NoSuchElementException; an empty
			// asset and a missing asset both give an empty message.
			return scanner.hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			return "";
		}
	}
}
