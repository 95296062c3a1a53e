/*
 * Shows a four-tab screen in which a TabHost row and a ViewPager of four fragments stay in step.
 * Picking a tab moves the pager to the same index, and swiping the pager selects the matching tab;
 * both paths end by recolouring the tab titles. onCreate runs in a fixed order: the licence
 * prompt, then a connectivity dialog whose OK button finishes the activity, then the layout, a
 * banner ad, the tabs and finally the pager. Each public redirect handler starts Redirect1 with a
 * fixed address in the "url" extra. The current tab's tag is saved across recreation and reapplied
 * once both widgets exist.
 */
package com.app.indiaonline;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.example.eula.Eula;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class TabsViewPagerFragmentActivity extends FragmentActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener
{
	/**
	 * Tab indexes 0 to 3 must line up with the pager positions built in intialiseViewPager.
	 */
	private TabHost mTabHost;
	private ViewPager mViewPager;
	/**
	 * Keyed by tab tag, "Tab1" to "Tab4", and filled once in initialiseTabHost.
	 */
	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
	/**
	 * Built from the support fragment manager and the four fragments, in page order.
	 */
	private PagerAdapter mPagerAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Runs before the connectivity check and before super.onCreate.
		Eula.show(this);
		ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
		// Setup is not stopped when there is no connection: the dialog shows over the screen as it
		// is built, and only its OK button ends the activity.
		if (!cd.isConnectingToInternet())
		{
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	        alertDialog.setTitle("Internet Connection Error");
	        alertDialog.setMessage("Please connect to working Internet connection");
	        alertDialog.setIcon(R.drawable.fail);
	        // The single-button form of setButton; the listener calls exit(), which finishes this
	        // activity.
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener()
	        {
	            public void onClick(DialogInterface dialog, int which) 
	            {
	               	exit();
	            }
	        });
	        alertDialog.show();
		}  
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.tabs_viewpager_layout);
		// The banner is added to the R.id.ads LinearLayout from the layout just set, and then a
		// default AdRequest is loaded into it.
		AdView ad=new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout ads = (LinearLayout)findViewById(R.id.ads);
		ads.addView(ad);
		ad.loadAd(new AdRequest());
		initialiseTabHost(savedInstanceState);
		// Fragments are added in the same order as the tabs, so tab index N and page position N
		// refer to the same screen. The pager must exist before the saved tab is restored, since
		// onTabChanged moves it.
		intialiseViewPager();
		// On first launch the bundle is null and the host keeps its default tab, index 0. After
		// recreation, a saved tag such as "Tab3" selects index 2, and that change reaches
		// onTabChanged, which also moves the pager.
		if(savedInstanceState != null)
		{
			mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}
		// Called directly because when the current tab does not change, onTabChanged is never
		// called, and the first highlight would not be drawn.
		setSelectedTabColor();
	}
	private void setSelectedTabColor() 
	{
		// First resets every tab to a white background with a black title, so that only the
		// current tab ends up highlighted.
		for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) 
		{
			mTabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.WHITE);
			TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); 
			tv.setTextColor(Color.BLACK);
		}
		// The current tab gets a black background and a title colour chosen by index: 0 gray, 1
		// #00FF7F, 2 #33B5E5, 3 #FF8C00. Any other index, such as -1, leaves every tab in the
		// reset colours.
		switch (mTabHost.getCurrentTab())
		{
		case 0:
			mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(Color.BLACK);
			TextView tv5 = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title);
			tv5.setTextColor(Color.GRAY);
			break;
		case 1:
			mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(Color.BLACK);
	        TextView tv6 = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title);
	        tv6.setTextColor(Color.parseColor("#00FF7F")); 
			break;
		case 2:
			mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(Color.BLACK);
	        TextView tv7 = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title);
	        tv7.setTextColor(Color.parseColor("#33B5E5"));
			break;
		case 3:
			mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(Color.BLACK);
	        TextView tv8 = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title);
	        tv8.setTextColor(Color.parseColor("#FF8C00"));
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		// Saves the tag, for example "Tab2", under the key "tab", which onCreate reads back.
		outState.putString("tab", mTabHost.getCurrentTabTag()); 
		super.onSaveInstanceState(outState);
	}
	/**
	 * Step 2: Setup ViewPager and it's adapters.
	 */
	private void intialiseViewPager() 
	{
		// The order added here fixes page positions 0 to 3 and must match the Tab1 to Tab4 order
		// in initialiseTabHost. Fragment.instantiate builds each fragment through its no-argument
		// constructor.
		List<Fragment> fragments = new Vector<Fragment>();
		fragments.add(Fragment.instantiate(this, Tab1Fragment.class.getName()));
		fragments.add(Fragment.instantiate(this, Tab2Fragment.class.getName()));
		fragments.add(Fragment.instantiate(this, Tab3Fragment.class.getName()));
		fragments.add(Fragment.instantiate(this, Tab4Fragment.class.getName()));
		this.mPagerAdapter  = new PagerAdapter(super.getSupportFragmentManager(), fragments);
		this.mViewPager = (ViewPager)super.findViewById(R.id.viewpager);
		this.mViewPager.setAdapter(this.mPagerAdapter);
		// Lets onPageSelected copy each swipe onto the tab row.
		this.mViewPager.setOnPageChangeListener(this);
	}
	/**
	 * Step 1: Initialise TabHost. Called from
	 * {@link TabsViewPagerFragmentActivity#onCreate(android.os.Bundle)}.
	 */
	private void initialiseTabHost(Bundle args) 
	{
		// The layout must give the TabHost the id android.R.id.tabhost. setup() has to run before
		// addTab when the host is looked up with findViewById.
		this.mTabHost = (TabHost)findViewById(android.R.id.tabhost);
		this.mTabHost.setup();
		// tabInfo is assigned inside each AddTab call so that the put on the next line can key it
		// by tag. args is the saved-state bundle, which is null on first launch.
		TabInfo tabInfo = null;
		TabsViewPagerFragmentActivity.AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab1").setIndicator("Shop"), ( tabInfo = new TabInfo("Tab1", Tab1Fragment.class, args)));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);
		TabsViewPagerFragmentActivity.AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab2").setIndicator("Travel"), ( tabInfo = new TabInfo("Tab2", Tab2Fragment.class, args)));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);
		TabsViewPagerFragmentActivity.AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab3").setIndicator("Re Charge"), ( tabInfo = new TabInfo("Tab3", Tab3Fragment.class, args)));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);
		TabsViewPagerFragmentActivity.AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab4").setIndicator("News"), ( tabInfo = new TabInfo("Tab4", Tab4Fragment.class, args)));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);
		// Registered only after all four tabs are added. Adding the first tab makes it current,
		// and onTabChanged uses mViewPager, which is still null at this point.
		mTabHost.setOnTabChangedListener(this);
	}
	/**
	 * Add Tab content to the Tabhost
	 * @param activity
	 * @param tabHost
	 * @param tabSpec
	 * @param tabInfo
	 */
	private static void AddTab(TabsViewPagerFragmentActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo)
	{
		// Attach a Tab view factory to the spec
		tabSpec.setContent(activity.new TabFactory(activity));
		// The content comes from TabFactory, so every tab has an empty placeholder view; the
		// visible page comes from the ViewPager.
		tabHost.addTab(tabSpec);
	}
	/**
	 * The tag argument is ignored and the host's current index is used as the page position. For
	 * example, tapping "Travel" gives 1, so the pager shows Tab2Fragment. A swipe also arrives
	 * here through onPageSelected, so the click sound plays on swipes too, and setCurrentItem then
	 * receives the page the pager already shows.
	 */
	@Override
	public void onTabChanged(String tag) 
	{
		// On Tab Content change, set Selected Tab and show it on the ViewPager.
		int pos = this.mTabHost.getCurrentTab();
		mViewPager.playSoundEffect(android.view.SoundEffectConstants.CLICK);
		this.mViewPager.setCurrentItem(pos);
		setSelectedTabColor();
	}
	/**
	 * Scroll progress is not used; only the final selection in onPageSelected matters.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) 
	{
	}
	/**
	 * On Swipping of ViewPager, the corresponding Tab should get selected.
	 */
	@Override
	public void onPageSelected(int position) 
	{
			// This does not loop. TabHost returns early when the index is already current, and
			// ViewPager does not report a reselection of the page it is showing.
			mTabHost.setCurrentTab(position);
	}
	@Override
	public void onPageScrollStateChanged(int state) 
	{
	}
	/**
	 * Every redirect handler follows one pattern: build an explicit intent for Redirect1, put a
	 * fixed address under "url" and start it. The application context only identifies the
	 * component, and startActivity is called on this activity. Only redirect1 and redirect2 play a
	 * click sound first.
	 */
	public void redirect1(View v)
    {
   	 	v.playSoundEffect(android.view.SoundEffectConstants.CLICK);
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.snapdeal.com");
   		startActivity(i);
    }
	/**
	 * Same as redirect1, including the click sound, with a different address.
	 */
	public void redirect2(View v)
    {
   	 	v.playSoundEffect(android.view.SoundEffectConstants.CLICK);
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.ebay.in");
   		startActivity(i);
    }
	/**
	 * From here on the redirect handlers play no sound; each differs from the others only in its
	 * "url" value.
	 */
	public void redirect3(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.yebhi.com");
   		startActivity(i);
    }
	public void redirect4(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.jabong.com");
   		startActivity(i);
    }
	public void redirect5(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://www.myntra.com");
   		startActivity(i);
    }
	public void redirect6(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.bestylish.com");
   		startActivity(i);
    }
	public void redirect7(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.flipkart.com");
   		startActivity(i);
    }
	public void redirect8(View v)
    {
		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.naaptol.com");
   		startActivity(i);
    }
	public void redirect9(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.futurebazaar.com");
   		startActivity(i);
    }
	public void redirect10(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.yepme.com");
   		startActivity(i);
    }
	public void redirect11(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.homeshop18.com");
   		startActivity(i);
    }
	public void redirect12(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.olx.in");
   		startActivity(i);
    }
	public void redirect13(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://mclassifieds.sulekha.com");
   		startActivity(i);
    }
	public void redirect14(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.quikr.com");
   		startActivity(i);
    }
	
	
	/**
	 * The uredirect handlers use the same Redirect1 pattern as the redirect series, with one
	 * address each.
	 */
	public void uredirect1(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://www.redbus.in/mob/Home.aspx");
   		startActivity(i);
    }
	public void uredirect2(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://irctc.co.in/mobile");
   		startActivity(i);
    }
	public void uredirect3(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.travelyaari.com/");
   		startActivity(i);
    }
	public void uredirect4(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://tickets.paytm.com/mobile");
   		startActivity(i);
    }
	public void uredirect5(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.clearcarrental.com/");
   		startActivity(i);
    }
	public void uredirect6(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://www.merucabs.com/smart");
   		startActivity(i);
    }
	public void uredirect7(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://www.savaari.com/");
   		startActivity(i);
    }
	public void uredirect8(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.cleartrip.com/");
   		startActivity(i);
    }
	public void uredirect9(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://www.goibibo.com/");
   		startActivity(i);
    }
	public void uredirect10(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.makemytrip.com/");
   		startActivity(i);
    }
	public void uredirect11(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.travelguru.com/");
   		startActivity(i);
    }
	public void uredirect12(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.sears.com");
   		startActivity(i);
    }
	/**
	 * The ukredirect handlers use the same pattern; ukredirect5 is the only handler that passes an
	 * https address.
	 */
	public void ukredirect1(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.paytm.com/");
   		startActivity(i);
    }
	public void ukredirect2(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.mobikwik.com/");
   		startActivity(i);
    }
	public void ukredirect3(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.vodafone.in/");
   		startActivity(i);
    }
	public void ukredirect4(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.airtel.in/wps/wcm/connect/m.airtel.in/m.airtel.in/home/");
   		startActivity(i);
    }
	public void ukredirect5(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","https://www.freecharge.in/m");
   		startActivity(i);
    }
	public void ukredirect6(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.marksandspencer.com");
   		startActivity(i);
    }
	public void ukredirect7(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.johnlewis.com");
   		startActivity(i);
    }
	public void ukredirect8(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.ebuyer.com");
   		startActivity(i);
    }
	/**
	 * The auredirect handlers use the same pattern; auredirect7 and auredirect8 pass addresses
	 * that carry query parameters.
	 */
	public void auredirect1(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.hindustantimes.com/HTWAP/");
   		startActivity(i);
    }
	public void auredirect2(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.thehindu.com/");
   		startActivity(i);
    }
	public void auredirect3(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.economictimes.com/");
   		startActivity(i);
    }
	public void auredirect4(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.jagran.com/");
   		startActivity(i);
    }
	public void auredirect5(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://www.amarujala.com/");
   		startActivity(i);
    }
	public void auredirect6(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.gsmarena.com/");
   		startActivity(i);
    }
	public void auredirect7(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.cnet.com/news?ds=1");
   		startActivity(i);
    }
	public void auredirect8(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://in.mobile.reuters.com/home?irpc=932");
   		startActivity(i);
    }
	public void auredirect9(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://m.cellarmasters.com.au");
   		startActivity(i);
    }
	public void auredirect10(View v)
    {
   		Intent i = new Intent(getApplication(),Redirect1.class);
   		i.putExtra("url","http://www.graysonline.com");
   		startActivity(i);
    }
	/**
	 * An inner class, not static, so AddTab creates it with activity.new. It supplies throwaway
	 * content views for the tab host.
	 */
	class TabFactory implements TabHost.TabContentFactory 
	{
		private final Context mContext;
		public TabFactory(Context context) 
		{
			mContext = context;
		}
		public View createTabContent(String tag) 
		{
			// The tag is ignored; every tab gets a new blank view with a minimum size of zero, so
			// the tab host's own content area stays empty.
			View v = new View(mContext);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}
	}
	
	/**
	 * Called from the anonymous listener of the connection dialog to finish this activity.
	 */
	private void exit()
	{
		// Calls finish through super; the connectivity dialog's OK listener reaches it.
		super.finish();
	}
	
	/**
	 * Maintains extrinsic info of a tab's construct
	 */
	private class TabInfo 
	{
		/**
		 * Holds the same string as the TabSpec tag and serves as the key in mapTabInfo.
		 */
		private String tag;
		/**
		 * The fragment class for this tab, recorded next to the bundle passed to the constructor.
		 */
		private Class<?> clss;
		private Bundle args;
		private Fragment fragment;
		TabInfo(String tag, Class<?> clazz, Bundle args)
		{
			this.tag = tag;
			this.clss = clazz;
			this.args = args;
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // The home item starts this activity again with FLAG_ACTIVITY_CLEAR_TOP, which removes any
	    // activities above it in the task, and returns true to mark the item as handled. All other
	    // ids go to the superclass.
	    switch (item.getItemId()) {

	    case android.R.id.home:{

	    Intent i = new Intent(this,TabsViewPagerFragmentActivity.class);
	    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(i);
	    return true;
	    }

	    default:
	      return super.onOptionsItemSelected(item);
	   }
	  }
	@Override
	public void onBackPressed() 
	{
		// Back first asks for confirmation. "No" has a null listener, so it only closes the
		// dialog. super.onBackPressed is never called, so back leaves the activity only through
		// "Yes".
		new AlertDialog.Builder(this).setIcon(R.drawable.alert_icon).setTitle("Alert").setMessage("Do you really want to Exit?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		{	
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				// The qualified this points at the activity, not the anonymous listener.
				TabsViewPagerFragmentActivity.this.finish();
				
			}
		}).setNegativeButton("No", null).show();
	}
}
