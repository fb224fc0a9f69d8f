/*
 * Binds the activity_polls_details_chart layout, whose ConstraintLayout root holds a RecyclerView
 * menu, an MPAndroidChart LineChart, a date label, a MaterialButtonToggleGroup, day, week and
 * month MaterialButtons, and an included progress overlay. inflate produces the view tree and
 * passes it to bind. bind resolves eight children by id in alphabetical order and wraps the
 * overlay in a nested ProgressOverlayBinding. The result is an immutable set of typed references.
 * A layout missing any of them fails at bind time with a NullPointerException naming the first
 * absent id.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityPollsDetailsChartBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView chartMenu;

  public final LineChart chartView;

  public final TextView dateLabel;

  public final MaterialButton dayButton;

  public final MaterialButtonToggleGroup filterButtons;

  public final MaterialButton monthButton;

  public final ProgressOverlayBinding progressOverlayInclude;

  public final MaterialButton weekButton;

  private ActivityPollsDetailsChartBinding(ConstraintLayout rootView, RecyclerView chartMenu,
      LineChart chartView, TextView dateLabel, MaterialButton dayButton,
      MaterialButtonToggleGroup filterButtons, MaterialButton monthButton,
      ProgressOverlayBinding progressOverlayInclude, MaterialButton weekButton) {
    this.rootView = rootView;
    this.chartMenu = chartMenu;
    this.chartView = chartView;
    this.dateLabel = dateLabel;
    this.dayButton = dayButton;
    this.filterButtons = filterButtons;
    this.monthButton = monthButton;
    this.progressOverlayInclude = progressOverlayInclude;
    this.weekButton = weekButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPollsDetailsChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPollsDetailsChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_polls_details_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPollsDetailsChartBinding bind(View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Order matters only for the error: with both chartMenu and chartView absent, the first
      // break leaves id as R.id.chartMenu, so that name is reported.
      id = R.id.chartMenu;
      RecyclerView chartMenu = ViewBindings.findChildViewById(rootView, id);
      if (chartMenu == null) {
        break missingId;
      }

      id = R.id.chartView;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dayButton;
      // The day, month and week buttons are found by id anywhere under the root and exposed as
      // separate fields, independent of filterButtons.
      MaterialButton dayButton = ViewBindings.findChildViewById(rootView, id);
      if (dayButton == null) {
        break missingId;
      }

      id = R.id.filterButtons;
      MaterialButtonToggleGroup filterButtons = ViewBindings.findChildViewById(rootView, id);
      if (filterButtons == null) {
        break missingId;
      }

      id = R.id.monthButton;
      MaterialButton monthButton = ViewBindings.findChildViewById(rootView, id);
      if (monthButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      // The include is found as a plain View, then its own children are bound by
      // ProgressOverlayBinding.
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // This nested binding is created before weekButton is checked, so a missing weekButton
      // discards it and the error names weekButton.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.weekButton;
      MaterialButton weekButton = ViewBindings.findChildViewById(rootView, id);
      if (weekButton == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element. Any other root type throws
      // ClassCastException here.
      return new ActivityPollsDetailsChartBinding((ConstraintLayout) rootView, chartMenu, chartView,
          dateLabel, dayButton, filterButtons, monthButton, binding_progressOverlayInclude,
          weekButton);
    }
    // Reached only via break, with id set to the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
