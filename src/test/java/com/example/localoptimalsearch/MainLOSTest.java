/*
 * Drives the main screen under Robolectric as a user would: picking a function in the spinner,
 * ticking search check boxes, pressing Start or Reset and touching the chart, then reading the
 * chart's public fields and the result text views. The helpers keep one order: start() launches
 * and seeds, choose() must run before search() for a function to be plotted, and each helper
 * drains the paused main looper so posted or delayed work has run before any assertion. Results
 * are compared through their displayed text, so the red marking is judged on the rounded values
 * shown.
 */
package com.example.localoptimalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphView.GraphViewData;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainLOSTest {

	/**
	 * Every result view the three searches write to; the tests loop over all of them to find the
	 * best value and to check each one's colour.
	 */
	private static final int[] RESULTS = {
			R.id.Hegymaszo_eredmeny_ertek, R.id.IterHegymaszo_eredmeny_ertek, R.id.SzimulHutes_eredmeny_ertek };

	/**
	 * Builds the activity from the package's launcher intent rather than a bare one, and setup()
	 * takes it through create, start and resume so its views are laid out.
	 */
	private static ActivityController<MainLOS> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.localoptimalsearch");
		return Robolectric.buildActivity(MainLOS.class, intent).setup();
	}

	private static MainLOS start() {
		MainLOS activity = launch().get();
		// Replaced after setup, so the draws made by later searches come from seed 7 and the
		// expected numbers in the tests hold; draws made during setup are not affected.
		activity.generator = new Random(7);
		return activity;
	}

	private static GraphView chart(MainLOS activity) {
		// The chart is expected as the first child of the graph1 container; the cast throws
		// ClassCastException if anything else sits there.
		return (GraphView) ((LinearLayout) activity.findViewById(R.id.graph1)).getChildAt(0);
	}

	private static void choose(MainLOS activity, int position) {
		((Spinner) activity.findViewById(R.id.funcSpinner)).setSelection(position);
		// The selection's effect arrives through queued main-thread work under Robolectric's
		// paused looper, so idle() runs it before the chart is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void search(MainLOS activity, int... checkBoxes) {
		for (int id : checkBoxes) {
			((CheckBox) activity.findViewById(id)).setChecked(true);
		}
		activity.findViewById(R.id.StartBtn).performClick();
		// Moves the paused looper's clock on by five minutes, running every delayed step posted in
		// that span; the searches are expected to finish well inside it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
	}

	private static TextView result(MainLOS activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	@Test
	public void launcherStartsThePortraitOrLandscapeLayoutWithTheFunctionList() {
		for (String qualifiers : new String[] { "port", "land" }) {
			// Changes the configuration before each launch, so each pass inflates the layout for
			// that orientation.
			RuntimeEnvironment.setQualifiers(qualifiers);
			MainLOS activity = launch().get();
			// Portrait puts the chart under the check boxes, landscape beside them.
			boolean underCheckBoxes = activity.findViewById(R.id.graph1).getTop()
					>= activity.findViewById(R.id.chckboxes).getBottom();
			// The qualifier doubles as the failure message, naming which orientation broke.
			assertEquals(qualifiers, qualifiers.equals("port"), underCheckBoxes);
			// Four entries: position 0 clears the chart, as checked below, and positions 1 to 3
			// are the functions the later tests search.
			assertEquals(4, ((Spinner) activity.findViewById(R.id.funcSpinner)).getCount());
		}
	}

	@Test
	public void choosingAFunctionPlotsItsSamplesBetweenMaximumAndMinimum() {
		MainLOS activity = start();
		choose(activity, 1);
		GraphView chart = chart(activity);
		assertEquals(1, chart.series.size());
		GraphViewData[] points = chart.series.get(0).values;
		// 205 samples, where sample i lies at x = i * 0.1; for sin, sample 16 gives sin(1.6) =
		// 0.99957.
		assertEquals(205, points.length);
		double max = -Double.MAX_VALUE;
		double min = Double.MAX_VALUE;
		for (int i = 0; i < points.length; i++) {
			assertEquals(Math.sin(i * 0.1), points[i].valueY, 1e-9);
			max = Math.max(max, points[i].valueY);
			min = Math.min(min, points[i].valueY);
		}
		// Only two labels are expected: index 0 is the top, so it must be the maximum printed with
		// Double.toString, and index 1 the minimum.
		assertEquals(Double.toString(max), chart.verticalLabels[0]);
		assertEquals(Double.toString(min), chart.verticalLabels[1]);

		// sin(x)/x is 1 at x = 0, its top.
		choose(activity, 2);
		assertEquals(1, chart.series.get(0).values[0].valueY, 0);
		assertEquals("1.0", chart.verticalLabels[0]);

		choose(activity, 0);
		// Position 0 removes the plotted series instead of leaving an empty one.
		assertEquals(0, chart.series.size());
	}

	@Test
	public void hillClimberClimbsToTheNearestTopShownInRed() {
		// With seed 7 the climber starts at sample 36, right of the top at 16: sin(1.6) = 0.99957.
		MainLOS activity = start();
		choose(activity, 1);
		search(activity, R.id.chkHegymaszo);
		TextView shown = result(activity, R.id.Hegymaszo_eredmeny_ertek);
		// The result is shown to five decimals, so sin(1.6) = 0.9995736 appears as 0.99957.
		assertEquals("0.99957", shown.getText().toString());
		assertEquals(Color.RED, shown.getCurrentTextColor());
	}

	@Test
	public void allThreeMethodsMarkTheHighestResultsInRed() {
		MainLOS activity = start();
		choose(activity, 3);
		search(activity, R.id.chkHegymaszo, R.id.chkIterHegymaszo, R.id.chkSzimulHutes);
		double best = -Double.MAX_VALUE;
		for (int id : RESULTS) {
			// Parses the shown text, so the best is taken among rounded values and tied values all
			// count as highest.
			best = Math.max(best, Double.parseDouble(result(activity, id).getText().toString()));
		}
		for (int id : RESULTS) {
			TextView shown = result(activity, id);
			boolean highest = Double.parseDouble(shown.getText().toString()) == best;
			// Each result must be red exactly when it equals the best and black otherwise; the
			// message shows the value and the best.
			assertEquals(shown.getText() + " of " + best, highest ? Color.RED : Color.BLACK, shown.getCurrentTextColor());
		}
	}

	@Test
	public void annealingRejectsAWorseStepLargerThanTheTemperature() {
		MainLOS activity = start();
		// Pressed with no function and no check box, only to set the temperature;
		// valoszinuseg(100) then gives exp(-1), about 0.368.
		activity.findViewById(R.id.StartBtn).performClick();
		// T is 100 after Start: exp(-100/100) is below 0.5.
		assertTrue(activity.valoszinuseg(100) < 0.5);
	}

	@Test
	public void startAgainReplacesTheRunAndLeavingStopsIt() {
		ActivityController<MainLOS> controller = launch();
		MainLOS activity = controller.get();
		activity.generator = new Random(7);
		choose(activity, 1);
		((CheckBox) activity.findViewById(R.id.chkHegymaszo)).setChecked(true);
		activity.findViewById(R.id.StartBtn).performClick();
		// The second press must replace the first run; if both runs kept stepping, the marker
		// would move more than the single sample asserted below.
		activity.findViewById(R.id.StartBtn).performClick();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.idleFor(Duration.ofMillis(1000));
		// seriesPoint is the climber's marker, and the x of its only point is the current sample.
		double marker = activity.seriesPoint.values[0].valueX;
		// The climber starts at sample 49, far from a top, and steps one sample a tick.
		looper.idleFor(Duration.ofMillis(200));
		assertEquals(marker + 1, activity.seriesPoint.values[0].valueX, 0);

		activity.findViewById(R.id.ResetBtn).performClick();
		// After Reset and the full pause, stop and destroy, no queued step may move the marker any
		// more, which the second reading checks 1000 ms later.
		controller.pause().stop().destroy();
		marker = activity.seriesPoint.values[0].valueX;
		looper.idleFor(Duration.ofMillis(1000));
		assertEquals(marker, activity.seriesPoint.values[0].valueX, 0);
	}

	@Test
	public void startBeforeAFunctionIsChosenMovesNothing() {
		MainLOS activity = start();
		search(activity, R.id.chkHegymaszo, R.id.chkIterHegymaszo, R.id.chkSzimulHutes);
		for (int id : RESULTS) {
			// A dash is the untouched result: with no function chosen, nothing is written, nothing
			// is coloured and no series is plotted.
			assertEquals("-", result(activity, id).getText().toString());
			assertEquals(Color.BLACK, result(activity, id).getCurrentTextColor());
		}
		assertEquals(0, chart(activity).series.size());
	}

	@Test
	public void resetRestartsTheScreenWithItsIntent() {
		MainLOS activity = start();
		activity.findViewById(R.id.ResetBtn).performClick();
		assertTrue(activity.isFinishing());
		Intent restarted = shadowOf(activity).getNextStartedActivity();
		// filterEquals compares action, data, type, class, package and categories but not extras,
		// so the restart targets the same screen as the launch intent.
		assertTrue(restarted.filterEquals(activity.getIntent()));
	}

	/**
	 * Builds a MotionEvent with one pointer per x, pointer ids counting up from 0, all at y = 50,
	 * with zero metadata and a precision of 1.
	 */
	private static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 50;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void chartScrollsByDragAndZoomsByPinch() {
		MainLOS activity = start();
		choose(activity, 1);
		GraphView chart = chart(activity);
		chart.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200));
		chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150));
		chart.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150));
		// Dragging one finger 50 px to the left must move the window start right by part of the
		// 200-wide window; only bounds are checked because the move depends on the chart's width,
		// and a one-finger drag must leave the size alone.
		assertTrue(chart.viewportStart > 0 && chart.viewportStart < 200);
		assertEquals(200, chart.viewportSize, 0);

		chart.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
		// The second finger goes down at x = 400; Android encodes which pointer changed by
		// shifting its index into the action.
		chart.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 400));
		// The first move starts the pinch, the second widens it.
		chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 700));
		// The gap between the fingers grows from 300 to 700 to 900 px; going from 700 to 900 is a
		// scale factor above 1, so the window must shrink below 200, which zooms in.
		chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -100, 800));
		assertTrue(chart.viewportSize < 200);
	}
}
