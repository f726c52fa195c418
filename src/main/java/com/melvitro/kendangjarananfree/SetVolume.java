/*
 * Volume screen with two vertical 0 to 100 sliders for song and drum; both start from the stored
 * volumes and each gets its own listener. Opening the screen also tries to show an interstitial.
 */
package com.melvitro.kendangjarananfree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public class SetVolume extends Activity 
{
	VerticalSeekBar songSeekBar,drumSeekBar;
	private int screenWidth=0;
	@SuppressWarnings("deprecation")
	private void initSeekBars()
	{
		screenWidth=getWindowManager().getDefaultDisplay().getWidth();
		songSeekBar = (VerticalSeekBar) findViewById(R.id.song_seekbar);
		drumSeekBar = (VerticalSeekBar) findViewById(R.id.drum_seekbar);
		songSeekBar.setMax(100);
		drumSeekBar.setMax(100);
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) songSeekBar.getLayoutParams();
		// On a 720 px wide screen the slider is 700 px tall with a 30 px top margin; drumSeekBar
		// shares this params object.
		param.height=screenWidth*700/720;
		param.topMargin=screenWidth*30/720;
		drumSeekBar.setLayoutParams(param);
		// Stored floats are truncated to whole progress values, so 75.0 becomes 75.
		songSeekBar.setProgress((int) PreferenceManager.getMusicVolume());
		drumSeekBar.setProgress((int) PreferenceManager.getDrumVolume());
		songSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener2(this));
		drumSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_volume);
		initSeekBars();
		MainActivity.showInterstitialOrFallback(false, this);
	}
}
