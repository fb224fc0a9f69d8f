/*
 * Holds typed references to the views of the activity_polls_new layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_polls_new and pass its root to bind, and bind can also be called directly on a
 * tree that was already inflated. bind looks up each required view ID in a fixed sequence. It
 * either returns an instance with every field filled or throws NullPointerException naming the
 * first ID it could not find. The included progress overlay is exposed as its own
 * ProgressOverlayBinding rather than as a bare view.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.RoundedImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null once an instance exists, because bind checks each
 * lookup for null before calling the private constructor.
 */
public final class ActivityPollsNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addAnswer;

  @NonNull
  public final SwitchMaterial allowAddingAnswers;

  @NonNull
  public final SwitchMaterial allowMultipleVotes;

  @NonNull
  public final View balloonPlace;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RoundedImageView imagePreview;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final TextInputEditText maximumNumberOfVotes;

  @NonNull
  public final RelativeLayout maximumNumberOfVotesContainer;

  @NonNull
  public final TextView maximumNumberOfVotesText;

  @NonNull
  public final TextView moreOptionsButton;

  @NonNull
  public final TextInputEditText pollDescription;

  @NonNull
  public final TextInputEditText pollTitle;

  /**
   * A nested binding rather than a View: bind finds the include's root by ID and wraps it with
   * ProgressOverlayBinding.bind.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlayInclude;

  @NonNull
  public final SwitchMaterial quiz;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText requiredFromVoter;

  @NonNull
  public final RelativeLayout requiredFromVoterContainer;

  @NonNull
  public final TextView requiredFromVoterText;

  @NonNull
  public final RelativeLayout selectImageContainer;

  @NonNull
  public final View view11;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final TextView visibilityButton;

  @NonNull
  public final TextInputEditText votingClosesAt;

  @NonNull
  public final RelativeLayout votingClosesAtContainer;

  @NonNull
  public final TextView votingClosesAtText;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check;
   * it only stores the references.
   */
  private ActivityPollsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addAnswer, @NonNull SwitchMaterial allowAddingAnswers,
      @NonNull SwitchMaterial allowMultipleVotes, @NonNull View balloonPlace,
      @NonNull FloatingActionButton fab, @NonNull RoundedImageView imagePreview,
      @NonNull ProgressBar imageProgressBar, @NonNull TextInputEditText maximumNumberOfVotes,
      @NonNull RelativeLayout maximumNumberOfVotesContainer,
      @NonNull TextView maximumNumberOfVotesText, @NonNull TextView moreOptionsButton,
      @NonNull TextInputEditText pollDescription, @NonNull TextInputEditText pollTitle,
      @NonNull ProgressOverlayBinding progressOverlayInclude, @NonNull SwitchMaterial quiz,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText requiredFromVoter,
      @NonNull RelativeLayout requiredFromVoterContainer,
      @NonNull TextView requiredFromVoterText, @NonNull RelativeLayout selectImageContainer,
      @NonNull View view11, @NonNull View view3, @NonNull View view4, @NonNull View view7,
      @NonNull View view8, @NonNull TextView visibilityButton,
      @NonNull TextInputEditText votingClosesAt,
      @NonNull RelativeLayout votingClosesAtContainer, @NonNull TextView votingClosesAtText) {
    this.rootView = rootView;
    this.addAnswer = addAnswer;
    this.allowAddingAnswers = allowAddingAnswers;
    this.allowMultipleVotes = allowMultipleVotes;
    this.balloonPlace = balloonPlace;
    this.fab = fab;
    this.imagePreview = imagePreview;
    this.imageProgressBar = imageProgressBar;
    this.maximumNumberOfVotes = maximumNumberOfVotes;
    this.maximumNumberOfVotesContainer = maximumNumberOfVotesContainer;
    this.maximumNumberOfVotesText = maximumNumberOfVotesText;
    this.moreOptionsButton = moreOptionsButton;
    this.pollDescription = pollDescription;
    this.pollTitle = pollTitle;
    this.progressOverlayInclude = progressOverlayInclude;
    this.quiz = quiz;
    this.recyclerView = recyclerView;
    this.requiredFromVoter = requiredFromVoter;
    this.requiredFromVoterContainer = requiredFromVoterContainer;
    this.requiredFromVoterText = requiredFromVoterText;
    this.selectImageContainer = selectImageContainer;
    this.view11 = view11;
    this.view3 = view3;
    this.view4 = view4;
    this.view7 = view7;
    this.view8 = view8;
    this.visibilityButton = visibilityButton;
    this.votingClosesAt = votingClosesAt;
    this.votingClosesAtContainer = votingClosesAtContainer;
    this.votingClosesAtText = votingClosesAtText;
  }

  /**
   * Returns the view that bind received, which is the container under which every field's view was
   * found.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the given parent only
    // supplies layout params for the root and the attach happens once, through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_polls_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned instance refers to the same views that are
    // now in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPollsNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step assigns id before looking it up, so the first absent view ends the block. For
    // example, if addAnswer is found but allowAddingAnswers is not, id equals
    // R.id.allowAddingAnswers when control reaches the error path.
    missingId: {
      id = R.id.addAnswer;
      // If a view with this ID exists but is of another type, the cast throws ClassCastException
      // instead of reaching the missing-view error.
      MaterialButton addAnswer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addAnswer == null) {
        break missingId;
      }

      id = R.id.allowAddingAnswers;
      SwitchMaterial allowAddingAnswers = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (allowAddingAnswers == null) {
        break missingId;
      }

      id = R.id.allowMultipleVotes;
      SwitchMaterial allowMultipleVotes = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (allowMultipleVotes == null) {
        break missingId;
      }

      id = R.id.balloonPlace;
      // Kept as a plain View, so the only requirement is that some view with this ID exists.
      View balloonPlace = ViewBindings.findChildViewById(rootView, id);
      if (balloonPlace == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      RoundedImageView imagePreview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.maximumNumberOfVotes;
      TextInputEditText maximumNumberOfVotes = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (maximumNumberOfVotes == null) {
        break missingId;
      }

      id = R.id.maximumNumberOfVotesContainer;
      RelativeLayout maximumNumberOfVotesContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (maximumNumberOfVotesContainer == null) {
        break missingId;
      }

      id = R.id.maximumNumberOfVotesText;
      TextView maximumNumberOfVotesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maximumNumberOfVotesText == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      TextView moreOptionsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.pollDescription;
      TextInputEditText pollDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pollDescription == null) {
        break missingId;
      }

      id = R.id.pollTitle;
      TextInputEditText pollTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pollTitle == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      // The include tag's root is found as a plain View by the ID set on the include, then handed
      // on for binding.
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // The overlay's own child lookups are delegated to ProgressOverlayBinding, and this happens
      // before the later lookups. The overlay is therefore bound even if a view further down turns
      // out to be missing.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.quiz;
      SwitchMaterial quiz = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (quiz == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requiredFromVoter;
      TextInputEditText requiredFromVoter = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (requiredFromVoter == null) {
        break missingId;
      }

      id = R.id.requiredFromVoterContainer;
      RelativeLayout requiredFromVoterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (requiredFromVoterContainer == null) {
        break missingId;
      }

      id = R.id.requiredFromVoterText;
      TextView requiredFromVoterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredFromVoterText == null) {
        break missingId;
      }

      id = R.id.selectImageContainer;
      RelativeLayout selectImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectImageContainer == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.visibilityButton;
      TextView visibilityButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityButton == null) {
        break missingId;
      }

      id = R.id.votingClosesAt;
      TextInputEditText votingClosesAt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (votingClosesAt == null) {
        break missingId;
      }

      id = R.id.votingClosesAtContainer;
      RelativeLayout votingClosesAtContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (votingClosesAtContainer == null) {
        break missingId;
      }

      id = R.id.votingClosesAtText;
      TextView votingClosesAtText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (votingClosesAtText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast makes a RelativeLayout root a
      // precondition of bind.
      return new ActivityPollsNewBinding((RelativeLayout) rootView, addAnswer, allowAddingAnswers,
          allowMultipleVotes, balloonPlace, fab, imagePreview, imageProgressBar, maximumNumberOfVotes,
          maximumNumberOfVotesContainer, maximumNumberOfVotesText, moreOptionsButton, pollDescription,
          pollTitle, binding_progressOverlayInclude, quiz, recyclerView, requiredFromVoter,
          requiredFromVoterContainer, requiredFromVoterText, selectImageContainer, view11, view3,
          view4, view7, view8, visibilityButton, votingClosesAt, votingClosesAtContainer,
          votingClosesAtText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
