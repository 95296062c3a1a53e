/*
 * Runs TabsViewPagerFragmentActivity under Robolectric. Most tests call start(), which takes the
 * activity through its lifecycle to resumed and accepts the licence dialog; the test then works
 * the views, dialogs and started Intents. Open dialogs are found by title among ShadowDialog's
 * shown dialogs. After each click the main looper is idled, so posted work runs before the
 * asserts. The button tests tap every button of one pager page and record the label and the url
 * extra of the Redirect1 Intent that each button fires.
 */
package com.app.indiaonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsViewPagerFragmentActivityTest {

	private static final String LICENCE_TITLE = "License Agreement";
	private static final String OFFLINE_TITLE = "Internet Connection Error";

	/** Starts the app as Android does, then accepts the licence through its dialog. */
	private static ActivityController<TabsViewPagerFragmentActivity> start() {
		// setup() runs create, start, postCreate, resume and visible, so the licence dialog raised
		// during start-up is already open when the next line looks for it.
		ActivityController<TabsViewPagerFragmentActivity> controller = Robolectric.buildActivity(TabsViewPagerFragmentActivity.class).setup();
		// Accepting stores the flag, so any later build in the same test shows no licence dialog.
		click(dialogTitled(LICENCE_TITLE), AlertDialog.BUTTON_POSITIVE);
		return controller;
	}

	private static AlertDialog dialogTitled(String title) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// The isShowing check skips dialogs that were shown and then closed; the cast assumes
			// that every dialog found is an AlertDialog.
			if (dialog.isShowing() && title.equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
				return (AlertDialog) dialog;
			}
		}
		// null means no open dialog has this title, and several tests assert exactly that.
		return null;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs the work the click posted, such as closing the dialog or finishing the
		// activity, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static TabHost tabHost(TabsViewPagerFragmentActivity activity) {
		return (TabHost) activity.findViewById(android.R.id.tabhost);
	}

	private static ViewPager pager(TabsViewPagerFragmentActivity activity) {
		return (ViewPager) activity.findViewById(R.id.viewpager);
	}

	/** Shows a page and returns the group of its buttons. */
	private static ViewGroup buttonsOfPage(TabsViewPagerFragmentActivity activity, int page) {
		ViewPager pager = pager(activity);
		pager.setCurrentItem(page);
		// Idling lets the pager finish the work that setCurrentItem posted, so the fragment's view
		// can be read below.
		shadowOf(Looper.getMainLooper()).idle();
		View pageView = ((PagerAdapter) pager.getAdapter()).getItem(page).getView();
		// Assumes each page's layout has ScrollView01, whose first child is the group holding the
		// buttons.
		return (ViewGroup) ((ScrollView) pageView.findViewById(R.id.ScrollView01)).getChildAt(0);
	}

	/** Taps every button of a page and returns, for each, its label and the address it opened. */
	private static List<String> tapButtonsOfPage(int page) {
		TabsViewPagerFragmentActivity activity = start().get();
		ViewGroup buttons = buttonsOfPage(activity, page);
		List<String> opened = new ArrayList<String>();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			Button button = (Button) buttons.getChildAt(i);
			// performClick returns true only when a click listener is set, so every button must be
			// wired.
			assertTrue(button.performClick());
			// getNextStartedActivity takes the Intent off the queue, so each turn of the loop sees
			// only its own button's Intent.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Redirect1.class.getName(), intent.getComponent().getClassName());
			opened.add(button.getText() + " " + intent.getStringExtra("url"));
		}
		// A set drops duplicates, so equal sizes mean no two buttons produced the same label and
		// address.
		assertEquals("one address a button", opened.size(), new HashSet<String>(opened).size());
		return opened;
	}

	private static void assertSelectedTab(TabHost tabHost, int selected, int textColor) {
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			View tab = tabHost.getTabWidget().getChildAt(i);
			TextView title = (TextView) tab.findViewById(android.R.id.title);
			// The cast requires every tab's background to be a ColorDrawable. For example, with
			// selected 2 the third tab must show textColor on black, and every other tab black on
			// white.
			assertEquals(i == selected ? Color.BLACK : Color.WHITE, ((ColorDrawable) tab.getBackground()).getColor());
			assertEquals(i == selected ? textColor : Color.BLACK, title.getCurrentTextColor());
		}
	}

	@Test
	public void startShowsFourTabsOverThePagerAndTheAdBanner() {
		TabsViewPagerFragmentActivity activity = start().get();
		TabHost tabHost = tabHost(activity);
		String[] names = { "Shop", "Travel", "Re Charge", "News" };
		assertEquals(names.length, tabHost.getTabWidget().getChildCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).getText().toString());
		}
		PagerAdapter adapter = (PagerAdapter) pager(activity).getAdapter();
		Class<?>[] pages = { Tab1Fragment.class, Tab2Fragment.class, Tab3Fragment.class, Tab4Fragment.class };
		assertEquals(pages.length, adapter.getCount());
		for (int i = 0; i < pages.length; i++) {
			assertEquals(pages[i], adapter.getItem(i).getClass());
		}
		ViewGroup ads = (ViewGroup) activity.findViewById(R.id.ads);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		// A positive height shows the layout left room for the pager beside the banner.
		assertTrue("the pager has room", pager(activity).getHeight() > 0);
		// The stub AdView measures 50 dp times the density; at density 1.5 that is 75 px, which
		// shows the banner kept its own height.
		assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), ads.getChildAt(0).getHeight());
		assertNull(dialogTitled(OFFLINE_TITLE));
		assertSelectedTab(tabHost, 0, Color.GRAY);
	}

	@Test
	public void licenceIsAskedUntilAcceptedAndRefuseCloses() {
		// Built without start(), so the licence dialog stays open for inspection.
		ActivityController<TabsViewPagerFragmentActivity> first = Robolectric.buildActivity(TabsViewPagerFragmentActivity.class).setup();
		AlertDialog licence = dialogTitled(LICENCE_TITLE);
		// The message is the text of the EULA asset, read by Eula.readEula.
		assertTrue(shadowOf(licence).getMessage().toString().startsWith("End User Licence Agreement"));
		assertEquals("Accept", licence.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		click(licence, AlertDialog.BUTTON_NEGATIVE);
		// Refusing finishes the activity and stores no acceptance, which is why the start() below
		// still finds the dialog.
		assertTrue(first.get().isFinishing());

		start();
		// A fresh build reads the stored flag and must open no licence dialog.
		Robolectric.buildActivity(TabsViewPagerFragmentActivity.class).setup();
		assertNull("accepted once, not asked again", dialogTitled(LICENCE_TITLE));
	}

	@Test
	public void offlineStartShowsTheErrorAndOkCloses() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionDetector report offline during start-up.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		TabsViewPagerFragmentActivity activity = start().get();
		AlertDialog offline = dialogTitled(OFFLINE_TITLE);
		assertNotNull(offline);
		assertEquals(R.drawable.fail, shadowOf(offline).getIconId());
		// The error dialog leaves the activity running until OK is pressed.
		assertFalse(activity.isFinishing());
		click(offline, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tabsAndPagesMoveTogether() {
		TabsViewPagerFragmentActivity activity = start().get();
		TabHost tabHost = tabHost(activity);
		// Clicking a tab's indicator must move the pager to that page and restyle the tabs.
		tabHost.getTabWidget().getChildAt(2).performClick();
		assertEquals(2, pager(activity).getCurrentItem());
		assertSelectedTab(tabHost, 2, Color.parseColor("#33B5E5"));

		// The reverse direction: moving the pager must change the TabHost's current tab.
		pager(activity).setCurrentItem(3);
		assertEquals(3, tabHost.getCurrentTab());
		assertSelectedTab(tabHost, 3, Color.parseColor("#FF8C00"));
	}

	@Test
	public void shopButtonsOpenTheirSites() {
		// Page 0 is the Shop tab; the first and last of its 14 buttons are checked by label and
		// address.
		List<String> opened = tapButtonsOfPage(0);
		assertEquals(14, opened.size());
		assertEquals("Snapdeal http://m.snapdeal.com", opened.get(0));
		assertEquals("Quikr http://m.quikr.com", opened.get(13));
	}

	@Test
	public void travelButtonsOpenTheirSites() {
		List<String> opened = tapButtonsOfPage(1);
		assertEquals(12, opened.size());
		assertEquals("redBus http://www.redbus.in/mob/Home.aspx", opened.get(0));
		assertEquals("Sears http://m.sears.com", opened.get(11));
	}

	@Test
	public void reChargeButtonsOpenTheirSites() {
		List<String> opened = tapButtonsOfPage(2);
		assertEquals(8, opened.size());
		assertEquals("Paytm http://m.paytm.com/", opened.get(0));
		assertEquals("Ebuyer http://m.ebuyer.com", opened.get(7));
	}

	@Test
	public void newsButtonsOpenTheirSites() {
		List<String> opened = tapButtonsOfPage(3);
		assertEquals(10, opened.size());
		assertEquals("Hindustan Times http://m.hindustantimes.com/HTWAP/", opened.get(0));
		assertEquals("GraysOnline http://www.graysonline.com", opened.get(9));
	}

	@Test
	public void browserLoadsTheAddressOfTheTappedButton() {
		TabsViewPagerFragmentActivity activity = start().get();
		// Child 6 is the seventh Shop button, whose address is checked at the end.
		buttonsOfPage(activity, 0).getChildAt(6).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The captured Intent is passed to a new Redirect1, so the url extra arrives as it would
		// in the app.
		Redirect1 browser = Robolectric.buildActivity(Redirect1.class, intent).setup().get();
		WebView webView = (WebView) browser.findViewById(R.id.webview);
		// getLastLoadedUrl is the shadow's record of the loadUrl call, since nothing is fetched.
		assertEquals("http://m.flipkart.com", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void selectedTabSurvivesRecreation() {
		ActivityController<TabsViewPagerFragmentActivity> controller = start();
		tabHost(controller.get()).setCurrentTab(1);
		// recreate destroys the activity and builds a new one from its saved state; the new
		// activity must restore tab 1.
		controller.recreate();
		TabsViewPagerFragmentActivity activity = controller.get();
		// "Tab2" is the tag of the tab at index 1.
		assertEquals("Tab2", tabHost(activity).getCurrentTabTag());
		assertEquals(1, pager(activity).getCurrentItem());
		assertSelectedTab(tabHost(activity), 1, Color.parseColor("#00FF7F"));
	}

	@Test
	public void backAsksBeforeExit() {
		TabsViewPagerFragmentActivity activity = start().get();
		activity.onBackPressed();
		// The latest dialog is the exit confirmation that onBackPressed just opened.
		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Do you really want to Exit?", shadowOf(alert).getMessage().toString());
		click(alert, AlertDialog.BUTTON_NEGATIVE);
		// Answering no closes the dialog and leaves the activity running.
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void upReturnsToTheMainScreen() {
		TabsViewPagerFragmentActivity activity = start().get();
		// A RoboMenuItem with android.R.id.home imitates the action bar's up button; true means
		// the activity handled it.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(TabsViewPagerFragmentActivity.class.getName(), intent.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP closes anything stacked above a running main screen instead of
		// starting a copy on top of it.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
