/*
 * Maps the template item layout to its two TextViews, templateStatistics and templateTitle, plus
 * its ConstraintLayout root. inflate creates the view tree from R.layout.item_template and
 * delegates to bind. bind also works on a tree inflated elsewhere. It either returns a fully
 * populated binding or throws a NullPointerException naming the first absent view.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import nl.lornevio.pollie.R;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView templateStatistics;

  @NonNull
  public final TextView templateTitle;

  private ItemTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView templateStatistics, @NonNull TextView templateTitle) {
    this.rootView = rootView;
    this.templateStatistics = templateStatistics;
    this.templateTitle = templateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching false is the only choice that cannot fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template, parent, false);
    // This branch assumes parent is non-null; with a null parent it fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    // Statistics is looked up before title, so a layout missing only templateTitle reaches the
    // second break with id already set to R.id.templateTitle.
    missingId: {
      id = R.id.templateStatistics;
      TextView templateStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (templateStatistics == null) {
        break missingId;
      }

      id = R.id.templateTitle;
      TextView templateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order root, statistics, title. Swapping the two TextViews
      // would still compile, since they share a type.
      return new ItemTemplateBinding((ConstraintLayout) rootView, templateStatistics,
          templateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
