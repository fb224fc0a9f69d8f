/*
 * Binds the activity_polls_email_list_main layout: a ConstraintLayout root with a
 * MaterialButtonToggleGroup, domains and emails MaterialButtons, a FloatingActionButton, and two
 * RelativeLayout containers named firstView and secondView. inflate builds the tree and hands its
 * root to bind. bind resolves the six children in a fixed order and returns a holder of final,
 * typed references. No nested bindings are involved, so every exposed view is found by id within
 * the root. A missing id stops binding with a NullPointerException naming it.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityPollsEmailListMainBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton domainsButton;

  public final MaterialButton emailsButton;

  public final FloatingActionButton fab;

  public final MaterialButtonToggleGroup filterButtons;

  public final RelativeLayout firstView;

  public final RelativeLayout secondView;

  private ActivityPollsEmailListMainBinding(ConstraintLayout rootView,
      MaterialButton domainsButton, MaterialButton emailsButton, FloatingActionButton fab,
      MaterialButtonToggleGroup filterButtons, RelativeLayout firstView,
      RelativeLayout secondView) {
    this.rootView = rootView;
    this.domainsButton = domainsButton;
    this.emailsButton = emailsButton;
    this.fab = fab;
    this.filterButtons = filterButtons;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPollsEmailListMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPollsEmailListMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens through addView
    // afterwards, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_polls_email_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPollsEmailListMainBinding bind(View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Lookups go domainsButton, emailsButton, fab, filterButtons, firstView, secondView. For
      // example, if only filterButtons and secondView are missing, the three earlier lookups
      // succeed and the error names filterButtons.
      id = R.id.domainsButton;
      MaterialButton domainsButton = ViewBindings.findChildViewById(rootView, id);
      if (domainsButton == null) {
        break missingId;
      }

      id = R.id.emailsButton;
      MaterialButton emailsButton = ViewBindings.findChildViewById(rootView, id);
      if (emailsButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filterButtons;
      MaterialButtonToggleGroup filterButtons = ViewBindings.findChildViewById(rootView, id);
      if (filterButtons == null) {
        break missingId;
      }

      id = R.id.firstView;
      // firstView and secondView are both required, so a layout variant lacking either container
      // cannot be bound by this class.
      RelativeLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      RelativeLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The unchecked root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ActivityPollsEmailListMainBinding((ConstraintLayout) rootView, domainsButton,
          emailsButton, fab, filterButtons, firstView, secondView);
    }
    // id is the one set just before the failed lookup, turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
