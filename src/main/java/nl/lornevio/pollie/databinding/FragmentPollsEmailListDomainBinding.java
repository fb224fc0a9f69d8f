/*
 * Binds the fragment_polls_email_list_domain layout: a LinearLayout root holding a scrolling empty
 * view and a RecyclerView. Both inflate overloads inflate without attaching and then call bind,
 * which also serves trees inflated elsewhere. bind checks emptyView and then recyclerView, and it
 * returns a holder only when both exist. Otherwise it throws naming the first missing one.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPollsEmailListDomainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so construction happens only in bind after both lookups have passed.
   */
  private FragmentPollsEmailListDomainBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollsEmailListDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView rather than by the inflater, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPollsEmailListDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_polls_email_list_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollsEmailListDomainBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. With both views missing, the message names
    // emptyView.
    missingId: {
      id = R.id.emptyView;
      ScrollView emptyView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPollsEmailListDomainBinding((LinearLayout) rootView, emptyView,
          recyclerView);
    }
    // getResourceName supplies the package:id/entry form of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
