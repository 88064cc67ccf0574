/*
 * Charts the stored blood pressure readings of the current case as two point series, SBP and DBP,
 * with each reading placed by its position in the loaded list. onCreateScreen inflates the layout
 * and calls initLineChart, which configures the chart, starts createData and installs an x-axis
 * formatter that turns each index into that reading's HH:mm time. createData and the formatter
 * each query the database inside UpdateLogic and touch the chart inside UpdateUI. Point circles
 * are colored by a per-series threshold, and onResume passes the shared record button from
 * ButtonModel to DisableBtnRecord.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Data Monitor Screen
 */
public class BloodPressureMonitorScreen extends DashboardMainScreen implements OnChartValueSelectedListener {

    public static final String TAG = BloodPressureMonitorScreen.class.getSimpleName();
    Button btnRecord;
    private EditText edtSapNo;
    private LineChart mChart;
    private SeekBar mSeekBarX, mSeekBarY;
    public View rootView;
    /**
     * Line colors for the two series, chosen by z % 2 in createData: the first gray is used for
     * SBP and the second for DBP.
     */
    int[] mColors = new int[]{
            Color.rgb(100, 104, 105),
            Color.rgb(179, 189, 191)
    };

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // If inflation returns null, no view is set, the chart is never configured and null is
        // returned.
        rootView = InflateView(R.layout.screen_blood_pressure_monitor);
        if (rootView != null) {
            setCurrentView(rootView);
            initLineChart(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the button stored by the latest ButtonModel construction. It is read again on
        // every resume because a newer ButtonModel may have replaced it.
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");
    }

    /**
     * Must run after inflation, because it looks the chart up by id in the given view and starts
     * the first data load.
     */
    public void initLineChart(View _rootView) {

        mChart = (LineChart) _rootView.findViewById(R.id.chart);
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        mChart.setDrawBorders(false);

        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisRight().setDrawAxisLine(false);
        mChart.getAxisRight().setDrawGridLines(false);

        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.setMinimumWidth(16);
        mChart.setMinimumHeight(150);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // With pinch zoom off, the chart scales the x and y axes separately.
        mChart.setPinchZoom(false);

        // createData queries the readings inside UpdateLogic and sets the chart data inside
        // UpdateUI; when there are no readings, it leaves the chart without data.
        createData();

        // // Legend Formating // //
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

        // // X Formating // //
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Each x value is an index into the reading list, since createData places reading i at x =
        // i. This formatter maps that index back to the reading's recordTime.
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            // Uses the default locale and time zone; HH gives hours from 00 to 23.
            private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm");
            // The formatter's own copy of the readings, separate from the one in createData. It
            // starts empty, so every label stays blank until a load has replaced it.
            private ArrayList<VitalSign> vitalSignBP = new ArrayList<>();

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Every label request starts a reload. The label is built from whatever list an
                // earlier load left behind; a load that changes the list size redraws the chart,
                // so the labels are filled once the first load finishes.
                UpdateLogic(new Runnable() {
                    @Override
                    public void run() {
                        final ArrayList<VitalSign> list = (ArrayList<VitalSign>) mDb.VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID());
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                // Redrawing only on a size change prevents a loop. Each redraw
                                // asks for labels, and each label request starts another load, so
                                // an unconditional invalidate would reload without end. A change
                                // that keeps the count, such as an edited SBP, updates the list
                                // but draws no new labels until something else redraws the chart.
                                boolean changed = list.size() != vitalSignBP.size();
                                vitalSignBP = list;
                                if (changed)
                                    mChart.invalidate();
                            }
                        });
                    }
                });
                // Guards the index: with 3 readings, the values 3.0 and -1.0 both give blank
                // labels, and 1.7 truncates to index 1.
                if (value < 0 || (int) value >= vitalSignBP.size())
                    return "";
                return mFormat.format(vitalSignBP.get((int) value).recordTime);
            }
        });
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Creates a linedata object
     */
    public void createData() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                // Loads the readings of the current case by CaseID.ReadStrokeID(); the order of
                // this list fixes each reading's x position.
                final ArrayList<VitalSign> vitalSignBP = (ArrayList<VitalSign>) mDb.VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID());
                // With no readings, nothing is cleared or set, so the chart keeps whatever data it
                // already had.
                if (vitalSignBP.size() > 0) {
                    mChart.resetTracking();
                    final ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    ArrayList<ArrayList<Entry>> valueArr = new ArrayList<ArrayList<Entry>>();
                    String[] label = new String[]{
                            "SBP",
                            "DBP"
                    };

                    // Pass 0 builds SBP and pass 1 builds DBP, turning each reading i into
                    // Entry(i, value). For example, readings 150/90 and 190/115 give SBP points
                    // (0,150),(1,190) and DBP points (0,90),(1,115).
                    for (int z = 0; z < 2; z++) {
                        ArrayList<Entry> values = new ArrayList<>();
                        if (z == 0) {
                            for (int i = 0; i < vitalSignBP.size(); i++) {
                                VitalSign vs1 = vitalSignBP.get(i);
                                Logging.LogDebug("vitalSigns values1_time", vs1.recordTime + " Time " + vs1.recordTime);
                                values.add(new Entry(i, vs1.SBP));
                                Logging.LogDebug("vitalSigns values1", values.get(i).toString() + "");
                            }
                        } else {
                            for (int i = 0; i < vitalSignBP.size(); i++) {
                                VitalSign vs2 = vitalSignBP.get(i);
                                Logging.LogDebug("vitalSigns values2_time", vs2.recordTime + " Time " + vs2.recordTime);
                                values.add(new Entry(i, vs2.DBP));
                                Logging.LogDebug("vitalSigns values2", values.get(i).toString() + "");
                            }
                        }
                        valueArr.add(values);
                        LineDataSet d = new LineDataSet(valueArr.get(z), label[z]);

                        d.setLineWidth(0f);

                        d.setCircleRadius(20f);
                        d.setDrawCircleHole(false);

                        // Per-point circle colors by pressure threshold
                        List<Float> getY = new ArrayList<>();
                        for (Entry entry : valueArr.get(z)) {
                            getY.add(entry.getY());
                        }
                        // The label test selects the threshold: it is true for SBP on pass 0 and
                        // false for DBP on pass 1.
                        setDataColor(getY, label[z].equals("SBP"), d);
                        int color = mColors[z % mColors.length];
                        d.setColor(color);
                        dataSets.add(d);
                    }
                    if (dataSets != null) {
                        // Both data sets are wrapped in one LineData and applied inside UpdateUI,
                        // then invalidate redraws the chart.
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                LineData data = new LineData(dataSets);
                                mChart.setData(data);
                                mChart.invalidate();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds one circle color per value in entry order, so colors[i] matches point i: blue below
     * the series threshold, red at or above it.
     */
    private void setDataColor(List<Float> values, boolean sbp, LineDataSet d) {
        int blueColor = Color.rgb(0, 0, 255);
        int redColor = Color.rgb(255, 0, 0);
        List<Integer> colors = new ArrayList<>();
        for (int pos = 0; pos < values.size(); pos++) {
            Float value = values.get(pos);
            if (sbp) {
                // The SBP threshold is 185.1, so 185 is blue and 186 is red; the Float unboxes and
                // widens to double for the comparison.
                colors.add(value < 185.1 ? blueColor : redColor);
            } else {
                // The DBP threshold is 110.1, so 110 is blue and 111 is red. A reading of 180/112
                // therefore gives a blue SBP circle and a red DBP circle.
                colors.add(value < 110.1 ? blueColor : redColor);
            }
        }
        d.setCircleColors(colors);
    }

}
