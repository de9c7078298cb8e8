/*
 * An Android screen that plots one of three curves and animates three local maximum searches on
 * it, started with random x positions and stepped together by one timer. The spinner samples the
 * chosen function into a line series and stores its choice in handlerChoice. Start resets the
 * shared step fields and posts a Runnable that reposts itself every 200 ms. On each tick it moves
 * every checked searcher one step, draws it as a two-point marker and prints its rounded value.
 * Once all checked searchers have stopped, it colours the largest result red. Reset restarts the
 * activity, and the options menu opens two other screens.
 */
package com.example.localoptimalsearch;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphView.GraphViewData;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.GraphViewSeries.GraphViewStyle;
import com.jjoe64.graphview.LineGraphView;

import java.util.Random;

/**
 * Activity whose fields hold the state of a running search between ticks. Positions, stop flags,
 * results and the temperature counter T live here rather than in the Runnable, so a new Start
 * press must overwrite them before the first tick.
 */
public class MainLOS extends Activity {

	/**
	 * The single chart that holds the sampled curve and every searcher marker; each step removes
	 * and re-adds series on it.
	 */
	GraphView graphView;
	/**
	 * Integer-valued x index of the single-start climber on the chart; the function is evaluated
	 * at x*0.1 so that it lines up with the sampled curve, where index i was drawn at argument
	 * i*0.1.
	 */
	private double graph1LastXValue = 0;
	
	/**
	 * Handler of the current run; it is kept so that a later Start press or onDestroy can cancel
	 * the self-reposting Runnable.
	 */
	private Handler mHandler;	
	
	/**
	 * Marker series of the single-start climber; it is kept so removePoint can take the previous
	 * marker off before a new one is added.
	 */
	GraphViewSeries seriesPoint;
	/**
	 * Curve series currently drawn; it is kept so that the next spinner selection can remove it
	 * before drawing a new curve.
	 */
	GraphViewSeries actualSeries;
	/**
	 * The five markers of the multi-start search; they are removed together by
	 * removeIterHegymPoints before every redraw.
	 */
	GraphViewSeries iterSeriesPoint1;
	GraphViewSeries iterSeriesPoint2;
	GraphViewSeries iterSeriesPoint3;
	GraphViewSeries iterSeriesPoint4;
	GraphViewSeries iterSeriesPoint5;
	/**
	 * Marker series of the random-direction search that uses the temperature counter T.
	 */
	GraphViewSeries szimulSeriesPoint;
	
	/**
	 * Five independent x indices for the multi-start search; each moves by the same neighbour rule
	 * as graph1LastXValue and stops on its own.
	 */
	private double IterHegymLastXValue1 = 0;
	private double IterHegymLastXValue2 = 0;
	private double IterHegymLastXValue3 = 0;
	private double IterHegymLastXValue4 = 0;
	private double IterHegymLastXValue5 = 0;
	/**
	 * x index of the random-direction search; it is not clamped, so a walk can leave the 0..204
	 * range of the drawn curve, and its marker is then computed straight from the function.
	 */
	private double SzimulHutesLastXValue = 0;
	
	// a pontok stilusai (szin, vastagsag)
	GraphViewStyle gstyle3 = new GraphViewSeries.GraphViewStyle(Color.WHITE,5);
	
	/**
	 * Yellow style shared by all five multi-start markers.
	 */
	GraphViewStyle gstyle4 = new GraphViewSeries.GraphViewStyle(Color.YELLOW,5);
	
	/**
	 * Red style for the random-direction marker.
	 */
	GraphViewStyle gstyle5 = new GraphViewSeries.GraphViewStyle(Color.RED,5);
	
	// Ez tarolja, hogy milyen fuggvenyt jelenit meg az activity
	int handlerChoice;
	
	/**
	 * Set to 1 by the reset button just before the activity restarts.
	 */
	int reset;
	
	/**
	 * Stop flag of the single-start climber: 0 while it still moves, 1 once neither neighbour is
	 * higher. It goes back to 0 only on Start.
	 */
	private int hegym_state=0;
	/**
	 * Stop flags of the five multi-start climbers, one per position, using the same 0/1 rule as
	 * hegym_state.
	 */
	private int it_state_1=0;
	private int it_state_2=0;
	private int it_state_3=0;
	private int it_state_4=0;
	private int it_state_5=0;
	/**
	 * Stop flag of the random-direction search; it can become 1 only after T has reached 0 and the
	 * deterministic climb finds no higher neighbour.
	 */
	private int szim_state=0;
	/**
	 * Sum of all seven stop flags; the tick compares it with the number of flags that the checked
	 * searchers can raise.
	 */
	private int kesz=0;
	/**
	 * Last rounded results of the three searches; the highlight step compares them.
	 */
	double hegym_eredmeny=0;
	double iter_eredmeny=0;
	double szimulH_eredmeny=0;
	
	/**
	 * Shared source for start positions and for the per-tick direction of the random-direction
	 * search.
	 */
	Random generator =new Random();
	
	double pi=Math.PI;
		
	/**
	 * Temperature counter for valoszinuseg; Start sets it to 100 and each worse-neighbour decision
	 * lowers it by one.
	 */
	private int T;
	
	//Itt hatarozzak meg a menupontok azonositojat
	private final int ITEMID_EXIT = 1;
	/**
	 * Menu item ids that onPrepareOptionsMenu assigns and onOptionsItemSelected switches on; they
	 * must stay distinct.
	 */
	private final int ITEMID_LEIRAS = 2;
	private final int ITEMID_HELP = 3;
	
	/*
	 * Ez torli a mar kirajzolt pontot
	 */
	
	public void removePoint() {
		// Called before each new single-start marker, so that only the current two-point segment
		// is visible.
		graphView.removeSeries(seriesPoint);		
	}
	
	/**
	 * Removes the random-direction marker before its next position is drawn.
	 */
	public void removeSzimulPoint() {
		 graphView.removeSeries(szimulSeriesPoint);
	}
	
	/**
	 * Removes all five multi-start markers at once, because each tick re-adds all five.
	 */
	public void removeIterHegymPoints() {
		 graphView.removeSeries(iterSeriesPoint1);
		 graphView.removeSeries(iterSeriesPoint2);
		 graphView.removeSeries(iterSeriesPoint3);
		 graphView.removeSeries(iterSeriesPoint4);
		 graphView.removeSeries(iterSeriesPoint5);
	}
	/*
	 * A sin(x)/x fuggveny
	 */
	public double sinc(double x) {
	
		// The sinc curve is sampled from argument 0 upward; at 0 it takes its limit, 1.
		double eredmeny= x==0 ? 1 : Math.sin(x)/x;
		
		return eredmeny;
	}
	

	
	/**
	 * Sum of a sine, a cosine and 2, so each value lies in 0..4; for example func3(0) = sin(4) +
	 * cos(0) + 2 ≈ -0.757 + 1 + 2 ≈ 2.243.
	 */
	public double func3(double x) {
		double eredmeny=Math.sin(x/0.7+4)+ Math.cos(x/2) +2;
		return eredmeny;
	}
	
	// A Leiras menupont megnyitasa
	public void leirasActivityIndit() {
		// Opens LeirasActivity on top of this one; the running search keeps its Handler.
		Intent intent = new Intent(MainLOS.this, LeirasActivity.class);
		MainLOS.this.startActivity(intent);
	}
	
	// A Help menupont megnyitasa
	public void helpActivityIndit() {
		// Opens HelpActivity the same way.
		Intent intent = new Intent(MainLOS.this, HelpActivity.class);
		MainLOS.this.startActivity(intent);
	}
	
	// A szimulalt hutes valoszinusege; minden hivas csokkenti a homersekletet (T)
	public double valoszinuseg(double delta_x) {
		// This divides a double by the int T, so the division is floating point; with T=100 and
		// delta_x=0.5 the result is exp(-0.005), about 0.995. Every call lowers T by one. T only
		// drops when a worse neighbour is met, so the step count before cooling ends depends on
		// the path taken.
		double valoszinuseg = Math.exp(-delta_x/T);
		// T is shared by all three function branches, and Start is the only place that restores
		// it.
		T=T-1;
		return valoszinuseg;
	}
		
	/**
	 * Builds the chart, then wires the spinner, Start and Reset; every run later reads
	 * handlerChoice, which only the spinner sets.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Picks the portrait or landscape layout; both must contain the ids looked up below.
		int orientation_default=this.getResources().getConfiguration().orientation;
		switch(orientation_default) {
		case Configuration.ORIENTATION_PORTRAIT: {
			setContentView(R.layout.activity_main_los);
			break;
		}
		case Configuration.ORIENTATION_LANDSCAPE:{
			setContentView(R.layout.activity_main_los_land);
			break;
		}
		}
		
		// The viewport of 0..200 matches the start positions drawn by Start (0..199) plus the
		// right neighbour drawn in each marker.
		graphView = new LineGraphView(this , "Local Optimum Search");
		LinearLayout layout = (LinearLayout) findViewById(R.id.graph1);
		layout.addView(graphView);
		graphView.setViewPort(0,200); 
		graphView.setScalable(true);
		graphView.setBackgroundColor(0x99999999);
		graphView.setScrollable(true); 
	
        // FUNCTION SPINNER  
        
        final Spinner funcSpinner = (Spinner) findViewById(R.id.funcSpinner);
	 	// Spinner entries come from the func_array resource; positions 1..3 are mapped to
	 	// functions below.
	 	ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.func_array, android.R.layout.simple_spinner_item);							 
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		funcSpinner.setAdapter(adapter1);
		funcSpinner.setPrompt("V\u00e1lassz egy f\u00fcggv\u00e9nyt!");
		
		funcSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {			
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id){
				// Positions 1, 2 and 3 select sin, sinc and func3; any other position only removes
				// the current curve and leaves handlerChoice unchanged.
				int j = funcSpinner.getSelectedItemPosition();
				
				// Removes the previous curve first, so that switching functions never leaves two
				// curves drawn.
				graphView.removeSeries(actualSeries);
				final double[] d_data;
 				double v;
				double max;
				double min;	
				// 205 samples give chart x 0..204 at arguments 0..20.4 in steps of 0.1, a little
				// wider than the viewport.
				int num1=205;
				
				// Az altalanos GraphViewData valtozo, amely kirajzolja a pontokat x,y koordinatakkal
				GraphViewData[] data;
				data = new GraphViewData [num1];
				d_data = new double [num1];
				
		        v = 0;
		        
				  //handlerChoice= 1, akkor a sin(x), handlerChoice= 2, akkor sinc(x), handlerChoice= 3, akkor func3(x)
				if (j==1) {
					handlerChoice=1;
					// Start values for the running max/min of the sampled points, which become the
					// two vertical labels.
					max=Double.MIN_VALUE;
					min=Double.MAX_VALUE;
					v=0;
					for (int i=0; i<num1; i++) {
						// Point i is plotted at chart x = i with the value at argument v = i*0.1;
						// for example i = 16 gives sin(1.6) ≈ 0.99957.
						data[i] = new GraphViewData(i, Math.sin(v));
						d_data[i] = Math.sin(v);
						if (d_data[i]>max) {
			            	max=d_data[i];
			            }
			            if (d_data[i]<min) {
			            	min=d_data[i];
			            }
						v += 0.1;
					}
					
			        // For sin over 0..20.4 the labels end up close to 1 and -1, the extremes
			        // reached by the samples.
			        String s_max=Double.toString(max);
					String s_min=Double.toString(min);
					 
					
				// Semi-transparent blue style shared by all three curve branches.
				GraphViewStyle gstyle2 = new GraphViewSeries.GraphViewStyle(0xAC0077CC,5);	
				GraphViewSeries seriesSin = new GraphViewSeries("Sinus curve",gstyle2 ,data);
			    graphView.setVerticalLabels(new String[] {s_max, s_min});
				graphView.addSeries(seriesSin);
				
				// Kept so that the next onItemSelected can remove exactly this series.
				actualSeries=seriesSin;
				}
				// Same sampling and labelling as the sin branch, but with sinc, whose first sample
				// is 1 at argument 0.
				if (j==2) {
					handlerChoice=2;
					max=Double.MIN_VALUE;
					min=Double.MAX_VALUE;
					v=0;
					for (int i=0; i<num1; i++) {
						data[i] = new GraphViewData(i, sinc(v));
						d_data[i] = sinc(v);
						if (d_data[i]>max) {
			            	max=d_data[i];
			            }
			            if (d_data[i]<min) {
			            	min=d_data[i];
			            }
						v += 0.1;
					}
					
			        String s_max=Double.toString(max);
					String s_min=Double.toString(min);
					 
					
				GraphViewStyle gstyle2 = new GraphViewSeries.GraphViewStyle(0xAC0077CC,5);	
				GraphViewSeries seriesSinc = new GraphViewSeries("Sinus curve",gstyle2 ,data);
			    graphView.setVerticalLabels(new String[] {s_max, s_min});
				graphView.addSeries(seriesSinc);
				
				actualSeries=seriesSinc;
				}
				
				// Same again with func3; its labels fall inside 0..4.
				if (j==3) {
					handlerChoice=3;
					max=Double.MIN_VALUE;
					min=Double.MAX_VALUE;
					v=0;
					for (int i=0; i<num1; i++) {
						data[i] = new GraphViewData(i, func3(v));
						d_data[i] = func3(v);
						if (d_data[i]>max) {
			            	max=d_data[i];
			            }
			            if (d_data[i]<min) {
			            	min=d_data[i];
			            }
						v += 0.1;
					}
					
			        String s_max=Double.toString(max);
					String s_min=Double.toString(min);
					 
					
				GraphViewStyle gstyle2 = new GraphViewSeries.GraphViewStyle(0xAC0077CC,5);	
				GraphViewSeries seriesFunc3 = new GraphViewSeries("func3 curve",gstyle2,data);
			    graphView.setVerticalLabels(new String[] {s_max, s_min});
				graphView.addSeries(seriesFunc3);
				
				actualSeries=seriesFunc3;
				}
				

				
				//displays the current view
				RelativeLayout felulet = (RelativeLayout) findViewById(R.id.Felulet);
				// Switching the container off and on makes it redraw with the new series.
				felulet.setVisibility(View.INVISIBLE);
				felulet.setVisibility(View.VISIBLE);
				
			}
			
			// Nothing to undo: the last curve and handlerChoice stay as they were.
			public void onNothingSelected(AdapterView<?> parentView) {
				
			}
		});
		
        // BUTTON START
        final Button btnStart = (Button) findViewById(R.id.StartBtn);
		// Each press starts a fresh run from new random positions; handlerChoice and the
		// checkboxes are read later, on every tick.
		btnStart.setOnClickListener(new OnClickListener() {
				public void onClick (View v) {
					TextView h = (TextView)findViewById(R.id.Hegymaszo_eredmeny_ertek);
					// Clears any red highlight left from a previous run.
					h.setTextColor(Color.parseColor("#000000")); 
					
					TextView i = (TextView)findViewById(R.id.IterHegymaszo_eredmeny_ertek);
					i.setTextColor(Color.parseColor("#000000"));
					
					TextView sz = (TextView)findViewById(R.id.SzimulHutes_eredmeny_ertek);
					sz.setTextColor(Color.parseColor("#000000"));
					
					// All stop flags return to 0 so that kesz counts only this run.
					hegym_state=0;
					it_state_1=0;
					it_state_2=0;
					it_state_3=0;
					it_state_4=0;
					it_state_5=0;
					szim_state=0;
					kesz=0;

				// nextInt(200) gives an integer 0..199, so every start lies inside the viewport.
				graph1LastXValue= generator.nextInt(200);
 
				IterHegymLastXValue1= generator.nextInt(200);
				IterHegymLastXValue2= generator.nextInt(200);
				IterHegymLastXValue3= generator.nextInt(200);
				IterHegymLastXValue4= generator.nextInt(200);
				IterHegymLastXValue5= generator.nextInt(200);
	
				SzimulHutesLastXValue = generator.nextInt(200);
				
				// The acceptance rule in valoszinuseg can be used up to 100 times in this run
				// before the search turns deterministic.
				T=100;

				// A new Handler and runnable are created on every press, after the previous run is
				// stopped. The step state above is shared fields, not per-run state.
				if (mHandler!=null) mHandler.removeCallbacksAndMessages(null);
				mHandler = new Handler();
				// The first tick comes after 1000 ms; each later tick reposts itself with a 200 ms
				// delay.
				mHandler.postDelayed(new Runnable(){
					
					// Captured once per Runnable and toggled at the end of each tick to redraw the
					// chart.
					final LinearLayout layout = (LinearLayout) findViewById(R.id.graph1);
					
					public void run() {
						// Views are looked up again on every tick; they are used below for the
						// highlight colours.
						final TextView he=(TextView)findViewById(R.id.Hegymaszo_eredmeny_ertek);
						final TextView it=(TextView)findViewById(R.id.IterHegymaszo_eredmeny_ertek);
						final TextView szi=(TextView)findViewById(R.id.SzimulHutes_eredmeny_ertek);
						
						final CheckBox chkHegymaszo=(CheckBox)findViewById(R.id.chkHegymaszo);
						final CheckBox chkIterHegymaszo=(CheckBox)findViewById(R.id.chkIterHegymaszo);
						final CheckBox szimulHutes=(CheckBox)findViewById(R.id.chkSzimulHutes);
						
						//checked lekerdezesei
						boolean hegymaszo_chkd=chkHegymaszo.isChecked();
						boolean iterHegymaszo_chkd=chkIterHegymaszo.isChecked();
						boolean szimulHutes_chkd=szimulHutes.isChecked();
						
						// kesz is summed before this tick's steps, so a highlight reflects flags
						// and results set on earlier ticks. Values are 1 for a single climber, 5
						// for the multi-start search and 1 for the random-direction search; for
						// example, all three checked must reach 7.
						kesz = hegym_state + it_state_1 + it_state_2 + it_state_3 + it_state_4 + it_state_5 + szim_state;
						
						// The red colour is set again on every later tick as well; this has no
						// further effect because the results no longer change.
						if ( (hegymaszo_chkd && iterHegymaszo_chkd && szimulHutes_chkd) && (kesz==7) ) {
							// mind a harom be van pipalva
							if (hegym_eredmeny>=iter_eredmeny && hegym_eredmeny>=szimulH_eredmeny ) {
								he.setTextColor(Color.parseColor("#FF0000")); 
							}
							if (iter_eredmeny>=hegym_eredmeny && iter_eredmeny>=szimulH_eredmeny) {
								it.setTextColor(Color.parseColor("#FF0000")); 
							}
							if (szimulH_eredmeny>=iter_eredmeny && szimulH_eredmeny>=hegym_eredmeny) {
								szi.setTextColor(Color.parseColor("#FF0000")); 
							}
						}	
						else if ( (hegymaszo_chkd && iterHegymaszo_chkd && !szimulHutes_chkd) && (kesz==6) ) {
							// hegymaszo y iter hegymaszo
							if (hegym_eredmeny >= iter_eredmeny) {
								// Two searches checked with the single-start climber and the
								// multi-start search both done: 1 + 5 = 6.
								he.setTextColor(Color.parseColor("#FF0000")); 
							}
							if (iter_eredmeny>=hegym_eredmeny) {
								it.setTextColor(Color.parseColor("#FF0000")); 
							}
							
						}
						else if ( (hegymaszo_chkd && !iterHegymaszo_chkd && szimulHutes_chkd) && (kesz==2) ) {
							// hegymaszo es szimulHutes
							if (hegym_eredmeny >= szimulH_eredmeny) {
								// Single-start plus random-direction search both done: 1 + 1 = 2.
								he.setTextColor(Color.parseColor("#FF0000")); 
							}
							if (szimulH_eredmeny>=hegym_eredmeny) {
								szi.setTextColor(Color.parseColor("#FF0000")); 
							}
							
						}
						else if ( (!hegymaszo_chkd && iterHegymaszo_chkd && szimulHutes_chkd) && (kesz==6) ) {
							// iterHegymaszo y szimulHutes
							double eredmeny= Math.max(iter_eredmeny, szimulH_eredmeny);
							// Here Math.max decides the winner and the else-if follows, so on a
							// tie only the multi-start result turns red.
							if (eredmeny == iter_eredmeny) {
								it.setTextColor(Color.parseColor("#FF0000")); 
							}
							else if(eredmeny ==szimulH_eredmeny) {
								szi.setTextColor(Color.parseColor("#FF0000")); 
							}
							
						}
						else if ( (hegymaszo_chkd && !iterHegymaszo_chkd && !szimulHutes_chkd) && (kesz==1) ) {
							// hegymaszo egyedul
							he.setTextColor(Color.parseColor("#FF0000")); 
						}
						else if ( (!hegymaszo_chkd && iterHegymaszo_chkd && !szimulHutes_chkd) && (kesz==5) ) {
							// iterHegymaszo egyedul
							it.setTextColor(Color.parseColor("#FF0000")); 
						}
						else if ( (!hegymaszo_chkd && !iterHegymaszo_chkd && szimulHutes_chkd) && (kesz==1) ) {
							// szimulHutes egyedul
							szi.setTextColor(Color.parseColor("#FF0000")); 
						}
						
						// Ez mindig meghatarozza, hogy az adott fuggvenynel mi typusu heurisztikat hasznalunk
						// Illetve lekerdezi, hogy mely checkBoxok lesznek bejelolve
						//handlerChoice= 1, akkor a sin(x), handlerChoice= 2, akkor sinc(x), handlerChoice= 3, akkor func3(x)
						
						//--Hegymaszo---------
						if (hegymaszo_chkd) {
							// The step for each function has the same shape: draw the marker, move
							// at most one index, then record the value at the new index.
							if (handlerChoice==1) {
								
							// Mindig torli az elozo pontot, mielott hozzaadna az ujat
								removePoint();
								// The marker is the segment from x to x+1 on the function, drawn
								// before the move, so it shows where the climber stood at the
								// start of this tick.
								seriesPoint = new GraphViewSeries("Sinus curve", gstyle3, new GraphViewData[] {
									
										new GraphViewData (graph1LastXValue, Math.sin((graph1LastXValue)*0.1)),
										new GraphViewData (graph1LastXValue +1, Math.sin((graph1LastXValue +1)*0.1) )
									});
								graphView.addSeries(seriesPoint);
							
								// kozelebb allitja az x erteket a tenyleges maximumhoz
								// ha a komszomszedos maximum az nagyobb akkor mozogjon ra
								// ha az eredeti erteknel ertek nem nagyobb
								// akkor valtozatlan marad az x
							if (Math.sin((graph1LastXValue +1)*0.1) > Math.sin((graph1LastXValue)*0.1) 
										&& Math.sin((graph1LastXValue -1)*0.1) < Math.sin((graph1LastXValue +1)*0.1)) {
										// A move right needs the right neighbour to beat both the
										// current point and the left one; for example at x = 15,
										// sin(1.6) ≈ 0.99957 beats sin(1.5) ≈ 0.99749 and sin(1.4)
										// ≈ 0.98545.
										graph1LastXValue=graph1LastXValue+1;
									}
									else if ((Math.sin((graph1LastXValue -1)*0.1) > Math.sin((graph1LastXValue)*0.1)
											&& Math.sin((graph1LastXValue -1)*0.1) > Math.sin((graph1LastXValue +1)*0.1))) {
										// The mirror case: the left neighbour beats both the
										// current point and the right one.
										graph1LastXValue=graph1LastXValue-1;	
									}
									else {
										// Neither neighbour wins, so x stays; at x = 16 both
										// sin(1.5) and sin(1.7) ≈ 0.99166 are below sin(1.6), so
										// the climb stops with 0.99957. Equal neighbours also end
										// up here.
										hegym_state=1;
									}
							
							// The value is taken after the move, so the printed number belongs to
							// the new position, not the one the marker shows.
							hegym_eredmeny= Math.sin((graph1LastXValue)*0.1);		
							// kerekiti az eredmenyt az 5. tizedesjegyig
								hegym_eredmeny=Math.round(hegym_eredmeny*100000D)/(double)100000;
								
								 // The text is rounded to 5 decimals; for example 0.9995736
								 // becomes round(99957.36) / 100000 = 0.99957.
								 String s_eredmeny = Double.toString(hegym_eredmeny);
							
								 TextView t= (TextView)findViewById(R.id.Hegymaszo_eredmeny_ertek);
							
							t.setText(s_eredmeny);
							}

							// sinc is even, so at x = 0 both neighbours give sinc(±0.1) ≈ 0.99833
							// < 1 and the climb stops there. Starts beyond the minimum near x = 45
							// instead climb to the smaller peak near x = 77, at about 0.128.
							if (handlerChoice==2) {
								
								// Mindig torli az elozo pontot, mielott hozzaadna az ujat
									removePoint();
									seriesPoint = new GraphViewSeries("Sinc curve", gstyle3, new GraphViewData[] {
										
											new GraphViewData (graph1LastXValue, sinc(graph1LastXValue*0.1)),
											new GraphViewData (graph1LastXValue +1,sinc((graph1LastXValue +1)*0.1) )
										});
									graphView.addSeries(seriesPoint);
									
									// kozelebb allitja az x erteket a tenyleges maximumhoz
									// ha a komszomszedos maximum az nagyobb akkor mozogjon ra
									// ha az eredeti erteknel ertek nem nagyobb
									// akkor valtozatlan marad az x
									if (sinc((graph1LastXValue +1)*0.1) > sinc((graph1LastXValue)*0.1) 
											&& sinc((graph1LastXValue -1)*0.1) < sinc((graph1LastXValue +1)*0.1)) {
											graph1LastXValue=graph1LastXValue+1;
										}
										else if ((sinc((graph1LastXValue -1)*0.1) > sinc((graph1LastXValue)*0.1)
												&& sinc((graph1LastXValue -1)*0.1) > sinc((graph1LastXValue +1)*0.1))) {
											graph1LastXValue=graph1LastXValue-1;	
										}
										else {
											hegym_state=1;
										}								
								
									
									hegym_eredmeny=sinc((graph1LastXValue)*0.1);			
									// kerekiti az eredmenyt az 5. tizedesjegyig
										hegym_eredmeny=Math.round(hegym_eredmeny*100000D)/(double)100000;
										
										 String s_eredmeny = Double.toString(hegym_eredmeny);
									
										 TextView t= (TextView)findViewById(R.id.Hegymaszo_eredmeny_ertek);
									
									t.setText(s_eredmeny);
									}
							
							// Same climb on func3; the stopping point depends on which peak of
							// func3 the start lies beside.
							if (handlerChoice==3) {
								
								// Mindig torli az elozo pontot, mielott hozzaadna az ujat
									removePoint();
									seriesPoint = new GraphViewSeries("Func3", gstyle3, new GraphViewData[] {
										
											new GraphViewData (graph1LastXValue, func3(graph1LastXValue*0.1)),
											new GraphViewData (graph1LastXValue +1,func3((graph1LastXValue +1)*0.1) )
										});
									graphView.addSeries(seriesPoint);
									
								
									if (func3((graph1LastXValue +1)*0.1) > func3((graph1LastXValue)*0.1) 
											&& func3((graph1LastXValue -1)*0.1) < func3((graph1LastXValue +1)*0.1)) {
											graph1LastXValue=graph1LastXValue+1;
										}
										else if ((func3((graph1LastXValue -1)*0.1) > func3((graph1LastXValue)*0.1)
												&& func3((graph1LastXValue -1)*0.1) > func3((graph1LastXValue +1)*0.1))) {
											graph1LastXValue=graph1LastXValue-1;	
										}
										else {
											hegym_state=1;
										}								
								
									
									// Recomputed at the final index of this tick, then rounded
									// like the other branches.
									hegym_eredmeny=func3((graph1LastXValue)*0.1);			
									// kerekiti az eredmenyt az 5. tizedesjegyig
										hegym_eredmeny=Math.round(hegym_eredmeny*100000D)/(double)100000;
										
										 String s_eredmeny = Double.toString(hegym_eredmeny);
									
										 TextView t= (TextView)findViewById(R.id.Hegymaszo_eredmeny_ertek);
									
									t.setText(s_eredmeny);
									}
						
							 
							}
						
						
						//--Iteracios Hegymaszo---------
						if (iterHegymaszo_chkd) {
							// The best of the five is rebuilt from scratch on every tick, so it
							// reports the best current position, not the best ever seen.
							iter_eredmeny=-Double.MAX_VALUE;
							if (handlerChoice==1) {
								
							  // All five old markers go before any new one is added, so exactly
							  // five remain after each tick.
							  removeIterHegymPoints();
									
								// The first of five identical blocks; each one draws, steps and
								// then competes for iter_eredmeny.
								iterSeriesPoint1 = new GraphViewSeries("Sinus curve", gstyle4, new GraphViewData[] {
										
										new GraphViewData (IterHegymLastXValue1, Math.sin((IterHegymLastXValue1)*0.1)),
										new GraphViewData (IterHegymLastXValue1 +1, Math.sin((IterHegymLastXValue1 +1)*0.1))
									});
								graphView.addSeries(iterSeriesPoint1);
								
								// Same neighbour rule as the single-start climber, applied to
								// position 1.
								if (Math.sin((IterHegymLastXValue1 +1)*0.1) > Math.sin((IterHegymLastXValue1)*0.1) 
										&& Math.sin((IterHegymLastXValue1 -1)*0.1) < Math.sin((IterHegymLastXValue1 +1)*0.1)) {
										IterHegymLastXValue1=IterHegymLastXValue1+1;
									}
									else if ((Math.sin((IterHegymLastXValue1 -1)*0.1) > Math.sin((IterHegymLastXValue1)*0.1)
											&& Math.sin((IterHegymLastXValue1 -1)*0.1) > Math.sin((IterHegymLastXValue1 +1)*0.1))) {
										IterHegymLastXValue1=IterHegymLastXValue1-1;	
									}
									else {
										// Only this climber's flag is raised; the other four may
										// still be moving.
										it_state_1=1;
									}
								
								// Running maximum over the positions after their steps; the order
								// of the blocks does not change the result.
								if(Math.sin((IterHegymLastXValue1)*0.1) > iter_eredmeny) {
									iter_eredmeny= Math.sin((IterHegymLastXValue1)*0.1);
								}
								
								
								// The second climber repeats the block with its own position and
								// flag.
								iterSeriesPoint2 = new GraphViewSeries("Sinus curve", gstyle4, new GraphViewData[] {
									
										new GraphViewData (IterHegymLastXValue2, Math.sin((IterHegymLastXValue2)*0.1)),
										new GraphViewData (IterHegymLastXValue2 +1, Math.sin((IterHegymLastXValue2 +1)*0.1))
									});
								graphView.addSeries(iterSeriesPoint2);
								
								if (Math.sin((IterHegymLastXValue2 +1)*0.1) > Math.sin((IterHegymLastXValue2)*0.1) 
										&& Math.sin((IterHegymLastXValue2 -1)*0.1) < Math.sin((IterHegymLastXValue2 +1)*0.1)) {
										IterHegymLastXValue2=IterHegymLastXValue2+1;
									}
									else if ((Math.sin((IterHegymLastXValue2 -1)*0.1) > Math.sin((IterHegymLastXValue2)*0.1)
											&& Math.sin((IterHegymLastXValue2 -1)*0.1) > Math.sin((IterHegymLastXValue2 +1)*0.1))) {
										IterHegymLastXValue2=IterHegymLastXValue2-1;	
									}
									else {
										it_state_2=1;
									}
								
								if(Math.sin((IterHegymLastXValue2)*0.1) > iter_eredmeny) {
									iter_eredmeny= Math.sin((IterHegymLastXValue2)*0.1);
								}
								
								
								iterSeriesPoint3 = new GraphViewSeries("Sinus curve", gstyle4, new GraphViewData[] {
									
										new GraphViewData (IterHegymLastXValue3, Math.sin((IterHegymLastXValue3)*0.1)),
										new GraphViewData (IterHegymLastXValue3 +1, Math.sin((IterHegymLastXValue3 +1)*0.1))
									});
								graphView.addSeries(iterSeriesPoint3);
								
								if (Math.sin((IterHegymLastXValue3 +1)*0.1) > Math.sin((IterHegymLastXValue3)*0.1) 
										&& Math.sin((IterHegymLastXValue3 -1)*0.1) < Math.sin((IterHegymLastXValue3 +1)*0.1)) {
										IterHegymLastXValue3=IterHegymLastXValue3+1;
									}
									else if ((Math.sin((IterHegymLastXValue3 -1)*0.1) > Math.sin((IterHegymLastXValue3)*0.1)
											&& Math.sin((IterHegymLastXValue3 -1)*0.1) > Math.sin((IterHegymLastXValue3 +1)*0.1))) {
										IterHegymLastXValue3=IterHegymLastXValue3-1;	
									}
									else {
										it_state_3=1;
									}
								
								if(Math.sin((IterHegymLastXValue3)*0.1) > iter_eredmeny) {
									iter_eredmeny= Math.sin((IterHegymLastXValue3)*0.1);
								}
								
								
								iterSeriesPoint4 = new GraphViewSeries("Sinus curve", gstyle4, new GraphViewData[] {
									
										new GraphViewData (IterHegymLastXValue4, Math.sin((IterHegymLastXValue4)*0.1)),
										new GraphViewData (IterHegymLastXValue4 +1, Math.sin((IterHegymLastXValue4 +1)*0.1))
									});
								graphView.addSeries(iterSeriesPoint4);
								
								if (Math.sin((IterHegymLastXValue4 +1)*0.1) > Math.sin((IterHegymLastXValue4)*0.1) 
										&& Math.sin((IterHegymLastXValue4 -1)*0.1) < Math.sin((IterHegymLastXValue4 +1)*0.1)) {
										IterHegymLastXValue4=IterHegymLastXValue4+1;
									}
									else if ((Math.sin((IterHegymLastXValue4 -1)*0.1) > Math.sin((IterHegymLastXValue4)*0.1)
											&& Math.sin((IterHegymLastXValue4 -1)*0.1) > Math.sin((IterHegymLastXValue4 +1)*0.1))) {
										IterHegymLastXValue4=IterHegymLastXValue4-1;	
									}
									else {
										it_state_4=1;
									}
								
								if(Math.sin((IterHegymLastXValue4)*0.1) > iter_eredmeny) {
									iter_eredmeny= Math.sin((IterHegymLastXValue4)*0.1);
								}
								
								
								iterSeriesPoint5 = new GraphViewSeries("Sinus curve", gstyle4, new GraphViewData[] {
									
										new GraphViewData (IterHegymLastXValue5, Math.sin((IterHegymLastXValue5)*0.1)),
										new GraphViewData (IterHegymLastXValue5 +1, Math.sin((IterHegymLastXValue5 +1)*0.1))
									});
								graphView.addSeries(iterSeriesPoint5);
								
								if (Math.sin((IterHegymLastXValue5 +1)*0.1) > Math.sin((IterHegymLastXValue5)*0.1) 
										&& Math.sin((IterHegymLastXValue5 -1)*0.1) < Math.sin((IterHegymLastXValue5 +1)*0.1)) {
										IterHegymLastXValue5=IterHegymLastXValue5+1;
									}
									else if ((Math.sin((IterHegymLastXValue5 -1)*0.1) > Math.sin((IterHegymLastXValue5)*0.1)
											&& Math.sin((IterHegymLastXValue5 -1)*0.1) > Math.sin((IterHegymLastXValue5 +1)*0.1))) {
										IterHegymLastXValue5=IterHegymLastXValue5-1;	
									}
									else {
										it_state_5=1;
									}
								
								if(Math.sin((IterHegymLastXValue5)*0.1) > iter_eredmeny) {
									iter_eredmeny= Math.sin((IterHegymLastXValue5)*0.1);
								}
												
								// Rounded only once, after all five comparisons, so the
								// comparisons use full precision.
								iter_eredmeny=Math.round(iter_eredmeny*100000D)/(double)100000;
								String s_iterEredmeny = Double.toString(iter_eredmeny);
								TextView t = (TextView)findViewById(R.id.IterHegymaszo_eredmeny_ertek);
								t.setText(s_iterEredmeny);
								
							}
							// The five-climber block again, on sinc; climbers that start on
							// different sides of the minimum near x = 45 reach different peaks,
							// and the maximum keeps the higher.
							if (handlerChoice==2) {
								
								  removeIterHegymPoints();
										
									iterSeriesPoint1 = new GraphViewSeries("Sinc curve", gstyle4, new GraphViewData[] {
											
											new GraphViewData (IterHegymLastXValue1, sinc((IterHegymLastXValue1)*0.1)),
											new GraphViewData (IterHegymLastXValue1 +1, sinc((IterHegymLastXValue1 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint1);
									
									if (sinc((IterHegymLastXValue1 +1)*0.1) > sinc((IterHegymLastXValue1)*0.1) 
											&& sinc((IterHegymLastXValue1 -1)*0.1) < sinc((IterHegymLastXValue1 +1)*0.1)) {
											IterHegymLastXValue1=IterHegymLastXValue1+1;
										}
										else if ((sinc((IterHegymLastXValue1 -1)*0.1) > sinc((IterHegymLastXValue1)*0.1)
												&& sinc((IterHegymLastXValue1 -1)*0.1) > sinc((IterHegymLastXValue1 +1)*0.1))) {
											IterHegymLastXValue1=IterHegymLastXValue1-1;	
										}
										else {
											it_state_1=1;
										}
									
									if(sinc((IterHegymLastXValue1)*0.1) > iter_eredmeny) {
										iter_eredmeny= sinc((IterHegymLastXValue1)*0.1);
									}
									
									
									iterSeriesPoint2 = new GraphViewSeries("Sinc curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue2, sinc((IterHegymLastXValue2)*0.1)),
											new GraphViewData (IterHegymLastXValue2 +1, sinc((IterHegymLastXValue2 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint2);
									
									if (sinc((IterHegymLastXValue2 +1)*0.1) > sinc((IterHegymLastXValue2)*0.1) 
											&& sinc((IterHegymLastXValue2 -1)*0.1) < sinc((IterHegymLastXValue2 +1)*0.1)) {
											IterHegymLastXValue2=IterHegymLastXValue2+1;
										}
										else if ((sinc((IterHegymLastXValue2 -1)*0.1) > sinc((IterHegymLastXValue2)*0.1)
												&& sinc((IterHegymLastXValue2 -1)*0.1) > sinc((IterHegymLastXValue2 +1)*0.1))) {
											IterHegymLastXValue2=IterHegymLastXValue2-1;	
										}
										else {
											it_state_2=1;
										}
									
									if(sinc((IterHegymLastXValue2)*0.1) > iter_eredmeny) {
										iter_eredmeny= sinc((IterHegymLastXValue2)*0.1);
									}
									
									
									iterSeriesPoint3 = new GraphViewSeries("Sinc curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue3, sinc((IterHegymLastXValue3)*0.1)),
											new GraphViewData (IterHegymLastXValue3 +1, sinc((IterHegymLastXValue3 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint3);
									
									if (sinc((IterHegymLastXValue3 +1)*0.1) > sinc((IterHegymLastXValue3)*0.1) 
											&& sinc((IterHegymLastXValue3 -1)*0.1) < sinc((IterHegymLastXValue3 +1)*0.1)) {
											IterHegymLastXValue3=IterHegymLastXValue3+1;
										}
										else if ((sinc((IterHegymLastXValue3 -1)*0.1) > sinc((IterHegymLastXValue3)*0.1)
												&& sinc((IterHegymLastXValue3 -1)*0.1) > sinc((IterHegymLastXValue3 +1)*0.1))) {
											IterHegymLastXValue3=IterHegymLastXValue3-1;	
										}
										else {
											it_state_3=1;
										}
									
									if(sinc((IterHegymLastXValue3)*0.1) > iter_eredmeny) {
										iter_eredmeny= sinc((IterHegymLastXValue3)*0.1);
									}
									
									
									iterSeriesPoint4 = new GraphViewSeries("Sinc curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue4, sinc((IterHegymLastXValue4)*0.1)),
											new GraphViewData (IterHegymLastXValue4 +1, sinc((IterHegymLastXValue4 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint4);
									
									if (sinc((IterHegymLastXValue4 +1)*0.1) > sinc((IterHegymLastXValue4)*0.1) 
											&& sinc((IterHegymLastXValue4 -1)*0.1) < sinc((IterHegymLastXValue4 +1)*0.1)) {
											IterHegymLastXValue4=IterHegymLastXValue4+1;
										}
										else if ((sinc((IterHegymLastXValue4 -1)*0.1) > sinc((IterHegymLastXValue4)*0.1)
												&& sinc((IterHegymLastXValue4 -1)*0.1) > sinc((IterHegymLastXValue4 +1)*0.1))) {
											IterHegymLastXValue4=IterHegymLastXValue4-1;	
										}
										else {
											it_state_4=1;
										}
									
									if(sinc((IterHegymLastXValue4)*0.1) > iter_eredmeny) {
										iter_eredmeny= sinc((IterHegymLastXValue4)*0.1);
									}
									
									
									iterSeriesPoint5 = new GraphViewSeries("Sinus curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue5, sinc((IterHegymLastXValue5)*0.1)),
											new GraphViewData (IterHegymLastXValue5 +1, sinc((IterHegymLastXValue5 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint5);
									
									if (sinc((IterHegymLastXValue5 +1)*0.1) > sinc((IterHegymLastXValue5)*0.1) 
											&& sinc((IterHegymLastXValue5 -1)*0.1) < sinc((IterHegymLastXValue5 +1)*0.1)) {
											IterHegymLastXValue5=IterHegymLastXValue5+1;
										}
										else if ((sinc((IterHegymLastXValue5 -1)*0.1) > sinc((IterHegymLastXValue5)*0.1)
												&& sinc((IterHegymLastXValue5 -1)*0.1) > sinc((IterHegymLastXValue5 +1)*0.1))) {
											IterHegymLastXValue5=IterHegymLastXValue5-1;	
										}
										else {
											it_state_5=1;
										}
									
									if(sinc((IterHegymLastXValue5)*0.1) > iter_eredmeny) {
										iter_eredmeny= sinc((IterHegymLastXValue5)*0.1);
									}
													
									iter_eredmeny=Math.round(iter_eredmeny*100000D)/(double)100000;
									String s_iterEredmeny = Double.toString(iter_eredmeny);
									TextView t = (TextView)findViewById(R.id.IterHegymaszo_eredmeny_ertek);
									t.setText(s_iterEredmeny);
									
								}
							
							// The five-climber block on func3, with the same draw, step and max
							// order.
							if (handlerChoice==3) {
								
								  removeIterHegymPoints();
										
									iterSeriesPoint1 = new GraphViewSeries("Func3", gstyle4, new GraphViewData[] {
											
											new GraphViewData (IterHegymLastXValue1, func3((IterHegymLastXValue1)*0.1)),
											new GraphViewData (IterHegymLastXValue1 +1, func3((IterHegymLastXValue1 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint1);
									
									if (func3((IterHegymLastXValue1 +1)*0.1) > func3((IterHegymLastXValue1)*0.1) 
											&& func3((IterHegymLastXValue1 -1)*0.1) < func3((IterHegymLastXValue1 +1)*0.1)) {
											IterHegymLastXValue1=IterHegymLastXValue1+1;
										}
										else if ((func3((IterHegymLastXValue1 -1)*0.1) > func3((IterHegymLastXValue1)*0.1)
												&& func3((IterHegymLastXValue1 -1)*0.1) > func3((IterHegymLastXValue1 +1)*0.1))) {
											IterHegymLastXValue1=IterHegymLastXValue1-1;	
										}
										else {
											it_state_1=1;
										}
									
									if(func3((IterHegymLastXValue1)*0.1) > iter_eredmeny) {
										iter_eredmeny= func3((IterHegymLastXValue1)*0.1);
									}
									
									
									iterSeriesPoint2 = new GraphViewSeries("func3 curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue2, func3((IterHegymLastXValue2)*0.1)),
											new GraphViewData (IterHegymLastXValue2 +1, func3((IterHegymLastXValue2 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint2);
									
									if (func3((IterHegymLastXValue2 +1)*0.1) > func3((IterHegymLastXValue2)*0.1) 
											&& func3((IterHegymLastXValue2 -1)*0.1) < func3((IterHegymLastXValue2 +1)*0.1)) {
											IterHegymLastXValue2=IterHegymLastXValue2+1;
										}
										else if ((func3((IterHegymLastXValue2 -1)*0.1) > func3((IterHegymLastXValue2)*0.1)
												&& func3((IterHegymLastXValue2 -1)*0.1) > func3((IterHegymLastXValue2 +1)*0.1))) {
											IterHegymLastXValue2=IterHegymLastXValue2-1;	
										}
										else {
											it_state_2=1;
										}
									
									if(func3((IterHegymLastXValue2)*0.1) > iter_eredmeny) {
										iter_eredmeny= func3((IterHegymLastXValue2)*0.1);
									}
									
									
									iterSeriesPoint3 = new GraphViewSeries("func3 curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue3, func3((IterHegymLastXValue3)*0.1)),
											new GraphViewData (IterHegymLastXValue3 +1, func3((IterHegymLastXValue3 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint3);
									
									if (func3((IterHegymLastXValue3 +1)*0.1) > func3((IterHegymLastXValue3)*0.1) 
											&& func3((IterHegymLastXValue3 -1)*0.1) < func3((IterHegymLastXValue3 +1)*0.1)) {
											IterHegymLastXValue3=IterHegymLastXValue3+1;
										}
										else if ((func3((IterHegymLastXValue3 -1)*0.1) > func3((IterHegymLastXValue3)*0.1)
												&& func3((IterHegymLastXValue3 -1)*0.1) > func3((IterHegymLastXValue3 +1)*0.1))) {
											IterHegymLastXValue3=IterHegymLastXValue3-1;	
										}
										else {
											it_state_3=1;
										}
									
									if(func3((IterHegymLastXValue3)*0.1) > iter_eredmeny) {
										iter_eredmeny= func3((IterHegymLastXValue3)*0.1);
									}
									
									
									iterSeriesPoint4 = new GraphViewSeries("func3 curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue4, func3((IterHegymLastXValue4)*0.1)),
											new GraphViewData (IterHegymLastXValue4 +1, func3((IterHegymLastXValue4 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint4);
									
									if (func3((IterHegymLastXValue4 +1)*0.1) > func3((IterHegymLastXValue4)*0.1) 
											&& func3((IterHegymLastXValue4 -1)*0.1) < func3((IterHegymLastXValue4 +1)*0.1)) {
											IterHegymLastXValue4=IterHegymLastXValue4+1;
										}
										else if ((func3((IterHegymLastXValue4 -1)*0.1) > func3((IterHegymLastXValue4)*0.1)
												&& func3((IterHegymLastXValue4 -1)*0.1) > func3((IterHegymLastXValue4 +1)*0.1))) {
											IterHegymLastXValue4=IterHegymLastXValue4-1;	
										}
										else {
											it_state_4=1;
										}
									
									if(func3((IterHegymLastXValue4)*0.1) > iter_eredmeny) {
										iter_eredmeny= func3((IterHegymLastXValue4)*0.1);
									}
									
									
									iterSeriesPoint5 = new GraphViewSeries("Sinus curve", gstyle4, new GraphViewData[] {
										
											new GraphViewData (IterHegymLastXValue5, func3((IterHegymLastXValue5)*0.1)),
											new GraphViewData (IterHegymLastXValue5 +1, func3((IterHegymLastXValue5 +1)*0.1))
										});
									graphView.addSeries(iterSeriesPoint5);
									
									if (func3((IterHegymLastXValue5 +1)*0.1) > func3((IterHegymLastXValue5)*0.1) 
											&& func3((IterHegymLastXValue5 -1)*0.1) < func3((IterHegymLastXValue5 +1)*0.1)) {
											IterHegymLastXValue5=IterHegymLastXValue5+1;
										}
										else if ((func3((IterHegymLastXValue5 -1)*0.1) > func3((IterHegymLastXValue5)*0.1)
												&& func3((IterHegymLastXValue5 -1)*0.1) > func3((IterHegymLastXValue5 +1)*0.1))) {
											IterHegymLastXValue5=IterHegymLastXValue5-1;	
										}
										else {
											it_state_5=1;
										}
									
									if(func3((IterHegymLastXValue5)*0.1) > iter_eredmeny) {
										iter_eredmeny= func3((IterHegymLastXValue5)*0.1);
									}
													
									iter_eredmeny=Math.round(iter_eredmeny*100000D)/(double)100000;
									String s_iterEredmeny = Double.toString(iter_eredmeny);
									TextView t = (TextView)findViewById(R.id.IterHegymaszo_eredmeny_ertek);
									t.setText(s_iterEredmeny);
									
								}
							}

						
					
						//--Szimulalt hutes--------
						if (szimulHutes_chkd) {
							// veletlenszeruen valasztja ki a lepes iranyat
							boolean random_bool = generator.nextBoolean();
						
							// random_bool is drawn once per tick before the function branch: true
							// tests the right neighbour, false the left.
							if (handlerChoice==1) {
								
								// torli az elozo szimulHutes pontot, mielott hozzaadna az ujat
								removeSzimulPoint();
								// The marker is drawn at the position held before this tick's
								// move.
								szimulSeriesPoint = new GraphViewSeries("Sinus curve", gstyle5, new GraphViewData[] {
										
										new GraphViewData (SzimulHutesLastXValue, Math.sin((SzimulHutesLastXValue)*0.1)),
										new GraphViewData (SzimulHutesLastXValue +1, Math.sin((SzimulHutesLastXValue +1)*0.1))
									});
								graphView.addSeries(szimulSeriesPoint);
							
								// While T > 0 the walk is random and may go downhill; at T = 0 it
								// switches to the deterministic climb in the else branch.
								if (T>0) {
								if (random_bool==true ) {
									// A better right neighbour is always taken, and T is not
									// touched.
									if (Math.sin((SzimulHutesLastXValue +1)*0.1) > Math.sin((SzimulHutesLastXValue)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue+1;
									}
									else if (Math.sin((SzimulHutesLastXValue +1)*0.1) < Math.sin((SzimulHutesLastXValue)*0.1) ) {
										
										// Compares exp(-delta/T) with 0.5, where delta is how much
										// worse the right neighbour is. At x = 16 with T = 100,
										// delta ≈ 0.00791 gives exp(-0.0000791) ≈ 0.9999, so the
										// walk steps right to the worse point. For sin one step
										// changes the value by at most 0.1, so even at T = 1 the
										// value is about 0.905 and the right move is taken.
										if (valoszinuseg(Math.sin((SzimulHutesLastXValue)*0.1)-Math.sin((SzimulHutesLastXValue +1)*0.1))<0.5) {
											// Taken only when exp(-delta/T) < 0.5, that is when
											// delta > T·ln 2 ≈ 0.693·T; the walk then steps away
											// from the worse neighbour.
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;
										}
										else {
											SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}

									}
								
								}
								
								// Mirror of the right-hand case for the left neighbour; only one
								// of the two blocks runs, because random_bool holds a single
								// value.
								if (random_bool==false) {
									if (Math.sin((SzimulHutesLastXValue -1)*0.1) > Math.sin((SzimulHutesLastXValue)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue-1;
									}
									else if (Math.sin((SzimulHutesLastXValue -1)*0.1) < Math.sin((SzimulHutesLastXValue)*0.1) ) {
										
										// delta here is f(x) - f(x-1); accepting moves left to the
										// worse point, rejecting moves right.
										if (valoszinuseg(Math.sin((SzimulHutesLastXValue)*0.1)-Math.sin((SzimulHutesLastXValue -1)*0.1))<0.5)
										{
											SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}
										else {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;
										}

									}	
								}
								}
								else {
									// Once T reaches 0 the walk follows the same neighbour rule as
									// the single-start climber.
									if (Math.sin((SzimulHutesLastXValue +1)*0.1) > Math.sin((SzimulHutesLastXValue)*0.1) 
											&& Math.sin((SzimulHutesLastXValue -1)*0.1) < Math.sin((SzimulHutesLastXValue +1)*0.1)) {
											SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}
										else if ((Math.sin((SzimulHutesLastXValue -1)*0.1) > Math.sin((SzimulHutesLastXValue)*0.1)
												&& Math.sin((SzimulHutesLastXValue -1)*0.1) > Math.sin((SzimulHutesLastXValue +1)*0.1))) {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;	
										}
										else {
											// The only place where this search is marked done;
											// before T reaches 0, equal neighbours just leave x
											// unchanged.
											szim_state=1;
										}
								}
								
								
								
								// Value at the position after the move, rounded to 5 decimals for
								// display and for the highlight comparison.
								szimulH_eredmeny= Math.sin((SzimulHutesLastXValue)*0.1);
								
								szimulH_eredmeny=Math.round(szimulH_eredmeny*100000D)/(double)100000;
																
								String s_eredmeny = Double.toString(szimulH_eredmeny);
							
								TextView t= (TextView)findViewById(R.id.SzimulHutes_eredmeny_ertek);
							
							t.setText(s_eredmeny);
							}
							// Same random walk on sinc; near the peak at x = 0 a worse step drops
							// only about 0.0017, so the early ticks almost always accept it.
							if (handlerChoice==2) {
								
								// torli az elozo szimulHutes pontot, mielott hozzaadna az ujat
								removeSzimulPoint();
								szimulSeriesPoint = new GraphViewSeries("Sinus curve", gstyle5, new GraphViewData[] {
										
										new GraphViewData (SzimulHutesLastXValue, sinc((SzimulHutesLastXValue)*0.1)),
										new GraphViewData (SzimulHutesLastXValue +1, sinc((SzimulHutesLastXValue +1)*0.1))
									});
								graphView.addSeries(szimulSeriesPoint);
							
								// T is shared by every branch, so the number of random ticks
								// depends on how often a worse neighbour was met.
								if (T>0) {
								if (random_bool==true ) {
									if (sinc((SzimulHutesLastXValue +1)*0.1) > sinc((SzimulHutesLastXValue)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue+1;
									}
									else if (sinc((SzimulHutesLastXValue +1)*0.1) < sinc((SzimulHutesLastXValue)*0.1) ) {
										
										if (valoszinuseg(sinc((SzimulHutesLastXValue)*0.1)-sinc((SzimulHutesLastXValue +1)*0.1))<0.5) {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;
										}
										else {
											SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}

									}
								
								}
								
								if (random_bool==false) {
									if (sinc((SzimulHutesLastXValue -1)*0.1) > sinc((SzimulHutesLastXValue)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue-1;
									}
									else if (sinc((SzimulHutesLastXValue -1)*0.1) < sinc((SzimulHutesLastXValue)*0.1) ) {
										
										if (valoszinuseg(sinc((SzimulHutesLastXValue)*0.1)-sinc((SzimulHutesLastXValue -1)*0.1))<0.5)
										{
											SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}
										else {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;
										}

									}	
								}
								}
								else {
									if (sinc((SzimulHutesLastXValue +1)*0.1) > sinc((SzimulHutesLastXValue)*0.1) 
											&& sinc((SzimulHutesLastXValue -1)*0.1) < sinc((SzimulHutesLastXValue +1)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}
										else if ((sinc((SzimulHutesLastXValue -1)*0.1) > sinc((SzimulHutesLastXValue)*0.1)
												&& sinc((SzimulHutesLastXValue -1)*0.1) > sinc((SzimulHutesLastXValue +1)*0.1))) {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;	
										}
										else {
											szim_state=1;
										}
								}
								
								
								
								szimulH_eredmeny= sinc((SzimulHutesLastXValue)*0.1);
								
								szimulH_eredmeny=Math.round(szimulH_eredmeny*100000D)/(double)100000;
																
								String s_eredmeny = Double.toString(szimulH_eredmeny);
							
								TextView t= (TextView)findViewById(R.id.SzimulHutes_eredmeny_ertek);
							
							t.setText(s_eredmeny);
							}
							// Same random walk on func3; its steps change the value by less than
							// 0.2, so while T ≥ 1 exp(-delta/T) stays above 0.5.
							if (handlerChoice==3) {
								
								// torli az elozo szimulHutes pontot, mielott hozzaadna az ujat
								removeSzimulPoint();
								szimulSeriesPoint = new GraphViewSeries("Sinus curve", gstyle5, new GraphViewData[] {
										
										new GraphViewData (SzimulHutesLastXValue, func3((SzimulHutesLastXValue)*0.1)),
										new GraphViewData (SzimulHutesLastXValue +1, func3((SzimulHutesLastXValue +1)*0.1))
									});
								graphView.addSeries(szimulSeriesPoint);
							
								// The random phase ends after 100 calls to valoszinuseg in total.
								if (T>0) {
								if (random_bool==true ) {
									if (func3((SzimulHutesLastXValue +1)*0.1) > func3((SzimulHutesLastXValue)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue+1;
									}
									else if (func3((SzimulHutesLastXValue +1)*0.1) < func3((SzimulHutesLastXValue)*0.1) ) {
										
										if (valoszinuseg(func3((SzimulHutesLastXValue)*0.1)-func3((SzimulHutesLastXValue +1)*0.1))<0.5) {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;
										}
										else {
											SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}

									}
								
								}
								
								if (random_bool==false) {
									if (func3((SzimulHutesLastXValue -1)*0.1) > func3((SzimulHutesLastXValue)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue-1;
									}
									else if (func3((SzimulHutesLastXValue -1)*0.1) < func3((SzimulHutesLastXValue)*0.1) ) {
										
										if (valoszinuseg(func3((SzimulHutesLastXValue)*0.1)-func3((SzimulHutesLastXValue -1)*0.1))<0.5)
										{
											SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}
										else {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;
										}

									}	
								}
								}
								else {
									if (func3((SzimulHutesLastXValue +1)*0.1) > func3((SzimulHutesLastXValue)*0.1) 
											&& func3((SzimulHutesLastXValue -1)*0.1) < func3((SzimulHutesLastXValue +1)*0.1)) {
										SzimulHutesLastXValue=SzimulHutesLastXValue+1;
										}
										else if ((func3((SzimulHutesLastXValue -1)*0.1) > func3((SzimulHutesLastXValue)*0.1)
												&& func3((SzimulHutesLastXValue -1)*0.1) > func3((SzimulHutesLastXValue +1)*0.1))) {
											SzimulHutesLastXValue=SzimulHutesLastXValue-1;	
										}
										else {
											szim_state=1;
										}
								}
								
								
								
								szimulH_eredmeny= func3((SzimulHutesLastXValue)*0.1);
								
								szimulH_eredmeny=Math.round(szimulH_eredmeny*100000D)/(double)100000;
																
								String s_eredmeny = Double.toString(szimulH_eredmeny);
							
								TextView t= (TextView)findViewById(R.id.SzimulHutes_eredmeny_ertek);
							
							t.setText(s_eredmeny);
							}
						}
					

						// Toggles the chart container off and on so the changed series are drawn.
						layout.setVisibility(View.INVISIBLE);
						layout.setVisibility(View.VISIBLE);
														
						// Reposts this same Runnable, so the ticks continue until the Handler's
						// callbacks are removed; stopped searchers are still redrawn on each tick.
						mHandler.postDelayed(this,200);
					}
				},1000);
				
			}	
		});
		
		// BUTTON RESET
		final Button btnReset = (Button) findViewById(R.id.ResetBtn);
		// Reset reuses the launching Intent to start a new instance; fields, the chart and the
		// spinner choice come back to their initial state.
		btnReset.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {		
				// torli a pontot
				removePoint();
				// Set on this instance just before finish().
				reset=1;
				Intent intent = getIntent();
				// finish() ends this instance, and onDestroy then cancels its Handler so the old
				// Runnable stops posting.
				MainLOS.this.finish();
				MainLOS.this.startActivity(intent);
				}
		 });

	}

	/**
	 * Without this the reposting Runnable would keep running against a finished activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The runnable reposts itself, so it is stopped with the screen.
		if (mHandler!=null) mHandler.removeCallbacksAndMessages(null);
	}

/* 
 * Letrehoz egy Options Menut
 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Itt tortenik a menu valasztasa.
		getMenuInflater().inflate(R.menu.main_lo, menu);
		return true;
	}
	/**
	 * Runs each time the menu is about to show; clear() drops the items inflated in
	 * onCreateOptionsMenu, so only these three appear.
	 */
	public boolean onPrepareOptionsMenu(Menu menu) {
		// A menu vezerlob elemeinek letrehozasa a leirasnak megfeleloen.
		menu.clear();  // Torli az elozo menupontokat
     // A 3. parametere az order. Minel magasabb az erteke annal hatrabb kerul a listaban.
		menu.add(Menu.NONE, ITEMID_EXIT, 2, "Exit"); 
		// Menu.NONE equals order 0, so this item comes first, then Help (1), then Exit (2).
		menu.add(Menu.NONE, ITEMID_LEIRAS, Menu.NONE, "Algoritmusok le\u00edr\u00e1sa");
		menu.add(Menu.NONE, ITEMID_HELP, 1, "Help");
		return true;
	}	
	/**
	 * Every id returns true; an id outside the three cases does nothing but is still reported as
	 * handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ahogy a menu kattinthatov valt, ugy ebben a metodusban kell lekezelni a kattintast.
		switch(item.getItemId()) {
		// Exit finishes the activity, and onDestroy then stops any running search.
		case ITEMID_EXIT: finish(); break;
		case ITEMID_LEIRAS: leirasActivityIndit(); break;
		case ITEMID_HELP: helpActivityIndit(); break;
		}
		return true;
	}
}
