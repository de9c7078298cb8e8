/*
 * Stand-in for GraphViewSeries of the chart library's 3.x API, which no registry serves:
 * a named set of points drawn in one style.
 */
package com.jjoe64.graphview;

import com.jjoe64.graphview.GraphView.GraphViewData;

public class GraphViewSeries {

	/**
	 * The colour and line thickness a series is drawn with.
	 */
	public static class GraphViewStyle {
		public final int color;
		public final int thickness;

		public GraphViewStyle(int color, int thickness) {
			this.color = color;
			this.thickness = thickness;
		}
	}

	public final String description;
	public final GraphViewStyle style;
	public final GraphViewData[] values;

	public GraphViewSeries(String description, GraphViewStyle style, GraphViewData[] values) {
		this.description = description;
		this.style = style;
		this.values = values;
	}
}
