/*
 * Binds the activity_frequently_asked_questions_details layout, exposing its ConstraintLayout
 * root, the question TextView, the SelectableHtmlTextView answer and a separator view as final
 * fields. inflate inflates the layout, optionally adds it to a parent, then hands the root to
 * bind. bind looks up each child by id in a fixed order and constructs the holder only if all
 * three are present. The object cannot change after construction, so binding a different view tree
 * needs a new instance.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.SelectableHtmlTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityFrequentlyAskedQuestionsDetailsBinding {
  private final ConstraintLayout rootView;

  public final SelectableHtmlTextView answer;

  public final TextView question;

  public final View separator;

  private ActivityFrequentlyAskedQuestionsDetailsBinding(ConstraintLayout rootView,
      SelectableHtmlTextView answer, TextView question, View separator) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
    this.separator = separator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFrequentlyAskedQuestionsDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFrequentlyAskedQuestionsDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the same bind path runs in both
    // cases. parent may be null only when attachToParent is false, or addView fails.
    View root = inflater.inflate(R.layout.activity_frequently_asked_questions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFrequentlyAskedQuestionsDetailsBinding bind(View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run answer, question, separator. If both answer and question were absent, the
      // exception names answer because it is checked first.
      id = R.id.answer;
      SelectableHtmlTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every child was found.
      return new ActivityFrequentlyAskedQuestionsDetailsBinding((ConstraintLayout) rootView,
          answer, question, separator);
    }
    // Reached only through break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
