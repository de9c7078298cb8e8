/*
 * Stand-in for LineGraphView of the chart library's 3.x API, which no registry serves:
 * draws each series as line segments between its neighbouring points.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LineGraphView extends GraphView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineGraphView(Context context, String title) {
		super(context, title);
	}

	@Override
	protected void drawSeries(Canvas canvas, GraphViewSeries series) {
		paint.setColor(series.style.color);
		paint.setStrokeWidth(series.style.thickness);
		GraphViewData previous = null;
		for (GraphViewData point : series.values) {
			if (!Double.isFinite(point.valueY)) {
				continue;
			}
			if (previous != null) {
				canvas.drawLine(screenX(previous.valueX), screenY(previous.valueY),
						screenX(point.valueX), screenY(point.valueY), paint);
			}
			previous = point;
		}
	}
}
