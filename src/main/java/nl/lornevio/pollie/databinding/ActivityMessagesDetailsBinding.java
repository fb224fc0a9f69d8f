/*
 * Binds the activity_messages_details layout: a ConstraintLayout root holding a
 * SelectableHtmlTextView for content, TextViews for date, email and name, a FloatingActionButton
 * and a separator. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each of the six children by id and returns a holder with final references, or throws
 * naming the first id it could not find.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.SelectableHtmlTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityMessagesDetailsBinding {
  private final ConstraintLayout rootView;

  public final SelectableHtmlTextView content;

  public final TextView date;

  public final TextView email;

  public final FloatingActionButton fab;

  public final TextView name;

  public final View separator;

  private ActivityMessagesDetailsBinding(ConstraintLayout rootView,
      SelectableHtmlTextView content, TextView date, TextView email, FloatingActionButton fab,
      TextView name, View separator) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.email = email;
    this.fab = fab;
    this.name = name;
    this.separator = separator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMessagesDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessagesDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout params from parent while leaving attachment to the
    // explicit addView below. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_messages_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessagesDetailsBinding bind(View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // The six lookups run content, date, email, fab, name, separator. If fab and name were both
      // absent, id is still R.id.fab when the break happens, so the message names fab.
      id = R.id.content;
      SelectableHtmlTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fab;
      // findChildViewById returns the type the variable declares. A view with this id that is not
      // a FloatingActionButton therefore fails with ClassCastException rather than the
      // missing-view error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new ActivityMessagesDetailsBinding((ConstraintLayout) rootView, content, date, email,
          fab, name, separator);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
