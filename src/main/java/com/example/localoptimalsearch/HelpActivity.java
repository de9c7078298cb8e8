/*
 * Shows the help layout and closes itself when its OK button is pressed, taking the user back to
 * the screen that started it.
 */
package com.example.localoptimalsearch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		// Az OK gomb bezarja a kepernyot
		findViewById(R.id.Help_OK).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

}
