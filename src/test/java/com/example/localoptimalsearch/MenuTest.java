/*
 * Checks the main screen's options menu by filling a RoboMenu and picking its items by the title
 * they show. open() asserts that the started intent names the expected screen class and resolves
 * through the package manager, then launches that screen with the intent and presses its OK, which
 * must finish it. The main screen must stay open after both sub-screens and finish only on Exit.
 */
package com.example.localoptimalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * JUnit creates a new instance for each test method, so every test gets its own set-up
	 * activity and empty menu.
	 */
	private final MainLOS main = Robolectric.setupActivity(MainLOS.class);
	private final RoboMenu menu = new RoboMenu(main);

	private MenuItem item(String title) {
		for (int i = 0; i < menu.size(); i++) {
			// getTitle returns a CharSequence, so contentEquals compares the text without turning
			// it into a String.
			if (title.contentEquals(menu.getItem(i).getTitle())) {
				return menu.getItem(i);
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** Selects the item, then opens the screen it started and presses that screen's OK. */
	private Activity open(String title, Class<? extends Activity> screen, int ok) {
		main.onOptionsItemSelected(item(title));
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// A non-null resolution shows that the target is declared in the manifest, which the class
		// name alone does not prove.
		assertNotNull(main.getPackageManager().resolveActivity(started, 0));
		Activity opened = Robolectric.buildActivity(screen, started).setup().get();
		opened.findViewById(ok).performClick();
		assertTrue(opened.isFinishing());
		return opened;
	}

	@Test
	public void menuOpensTheDescriptionAndHelpAndExits() {
		// Has to run first: the menu is empty until this call fills it, and item() throws for any
		// title it cannot find.
		assertTrue(main.onCreateOptionsMenu(menu));
		assertTrue(main.onPrepareOptionsMenu(menu));
		assertEquals(3, menu.size());

		open("Algoritmusok le\u00edr\u00e1sa", LeirasActivity.class, R.id.Leiras_OK);
		Activity help = open("Help", HelpActivity.class, R.id.Help_OK);
		assertEquals(help.getString(R.string.help),
				((TextView) help.findViewById(R.id.Help_textview)).getText().toString());
		assertFalse(main.isFinishing());

		main.onOptionsItemSelected(item("Exit"));
		assertTrue(main.isFinishing());
	}
}
