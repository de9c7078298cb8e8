/*
 * Shows the activity_leiras layout and closes the screen when its OK button is pressed, returning
 * to whatever activity launched it.
 */
package com.example.localoptimalsearch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class LeirasActivity extends Activity {

	/**
	 * Wraps finish() so the anonymous click listener below can close this activity.
	 */
	public void finish_this() {
		finish();
		return;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leiras);
		
		TextView text = (TextView) findViewById(R.id.Leiras_textview);
		Button ok = (Button) findViewById(R.id.Leiras_OK);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish_this();
			}
		});
	}

}
