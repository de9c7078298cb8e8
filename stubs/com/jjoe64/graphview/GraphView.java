/*
 * Stand-in for GraphView of the chart library's 3.x API, which no registry serves: a layout
 * that draws its title, its vertical labels and its series inside a movable viewport. A
 * subclass draws each series.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class GraphView extends LinearLayout {

	/**
	 * One point of a series.
	 */
	public static class GraphViewData {
		public final double valueX;
		public final double valueY;

		public GraphViewData(double valueX, double valueY) {
			this.valueX = valueX;
			this.valueY = valueY;
		}
	}

	public final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
	/** Given from top to bottom. */
	public String[] verticalLabels = new String[0];
	public double viewportStart;
	public double viewportSize;
	private final String title;
	private boolean scalable;
	private boolean scrollable;
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF area = new RectF();
	private double minY;
	private double maxY;
	private float lastTouchX;
	private final ScaleGestureDetector scaleDetector;

	public GraphView(Context context, String title) {
		super(context);
		this.title = title;
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setWillNotDraw(false);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				viewportSize /= detector.getScaleFactor();
				invalidate();
				return true;
			}
		});
	}

	protected abstract void drawSeries(Canvas canvas, GraphViewSeries series);

	public void addSeries(GraphViewSeries added) {
		series.add(added);
		invalidate();
	}

	public void removeSeries(GraphViewSeries removed) {
		series.remove(removed);
		invalidate();
	}

	public void setViewPort(double start, double size) {
		viewportStart = start;
		viewportSize = size;
		invalidate();
	}

	public void setScalable(boolean scalable) {
		// In the real library, setScalable(true) also turns scrolling on; this stub sets only the
		// zoom flag, so drag scrolling also needs setScrollable(true).
		this.scalable = scalable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public void setVerticalLabels(String[] labels) {
		// In the real library a null array makes the chart generate its own labels; here null is
		// stored and the loop over it in onDraw throws, and the empty default draws no labels.
		verticalLabels = labels;
		invalidate();
	}

	protected float screenX(double x) {
		return (float) (area.left + (x - viewportStart) / viewportSize * area.width());
	}

	protected float screenY(double y) {
		if (maxY == minY) {
			return area.centerY();
		}
		return (float) (area.bottom - (y - minY) / (maxY - minY) * area.height());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float textSize = textPaint.getTextSize();
		canvas.drawText(title, (getWidth() - textPaint.measureText(title)) / 2, textSize, textPaint);
		float labelWidth = 0;
		for (String label : verticalLabels) {
			labelWidth = Math.max(labelWidth, textPaint.measureText(label));
		}
		area.set(labelWidth + textSize / 2, textSize * 2, getWidth() - textSize / 2, getHeight() - textSize / 2);
		for (int i = 0; i < verticalLabels.length; i++) {
			float y = area.top + i * area.height() / Math.max(1, verticalLabels.length - 1);
			canvas.drawText(verticalLabels[i], 0, y + textSize / 3, textPaint);
		}
		minY = Double.POSITIVE_INFINITY;
		maxY = Double.NEGATIVE_INFINITY;
		for (GraphViewSeries drawn : series) {
			for (GraphViewData point : drawn.values) {
				if (Double.isFinite(point.valueY)) {
					minY = Math.min(minY, point.valueY);
					maxY = Math.max(maxY, point.valueY);
				}
			}
		}
		canvas.save();
		canvas.clipRect(area);
		for (GraphViewSeries drawn : series) {
			drawSeries(canvas, drawn);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scalable) {
			scaleDetector.onTouchEvent(event);
		}
		if (scrollable && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
			viewportStart -= (event.getX() - lastTouchX) / getWidth() * viewportSize;
			invalidate();
		}
		lastTouchX = event.getX();
		return scalable || scrollable;
	}
}
