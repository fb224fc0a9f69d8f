/*
 * Binds the views of the activity_polls_new_options layout to typed, non-null fields so callers
 * can reach them without repeated lookups. Callers get an instance through inflate, which inflates
 * the layout and hands its root to bind, or through bind directly on an already inflated root.
 * bind resolves each required child by id in a fixed order and casts it to its widget type. It
 * wraps the included progress overlay in its own ProgressOverlayBinding, and only then calls the
 * private constructor. If any id is absent it throws instead of returning a partly filled binding,
 * so every field of a returned instance is set.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.RoundedImageView;

/**
 * Holds references only and keeps no state besides these final fields, so one instance stays tied
 * to the view tree it was bound to.
 */
public final class ActivityPollsNewOptionsBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to RelativeLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchMaterial allowChangingVote;

  @NonNull
  public final RelativeLayout brandImageContainer;

  @NonNull
  public final TextInputEditText chosenColor;

  @NonNull
  public final RelativeLayout chosenColorContainer;

  @NonNull
  public final TextView chosenColorText;

  @NonNull
  public final MaterialCardView colorPicker;

  @NonNull
  public final RelativeLayout colorPickerContainer;

  @NonNull
  public final TextView colorPickerText;

  @NonNull
  public final SwitchMaterial customThanksScreen;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SwitchMaterial fraudDetection;

  @NonNull
  public final TextView fraudDetectionText;

  @NonNull
  public final SwitchMaterial hasPassword;

  @NonNull
  public final RelativeLayout nextPollContianer;

  @NonNull
  public final TextView nextPollText;

  @NonNull
  public final TextInputEditText nextPollTitle;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final RelativeLayout passwordContainer;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final SwitchMaterial pollsTheme;

  @NonNull
  public final RoundedImageView pollsThemeBrandImage;

  @NonNull
  public final TextView pollsThemeBrandImageButton;

  /**
   * Unlike the other fields this is a nested binding, not a view, so the overlay's own children
   * are reached through this object rather than through rootView.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlayInclude;

  @NonNull
  public final SwitchMaterial redirectToAnotherPollie;

  @NonNull
  public final SwitchMaterial redirectToUrl;

  @NonNull
  public final TextInputEditText redirectUrl;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputEditText thanksScreenText;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  /**
   * Private, so the only way to get an instance is bind, directly or via inflate, which calls this
   * only after every lookup succeeded; it just stores the arguments and checks nothing itself.
   */
  private ActivityPollsNewOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchMaterial allowChangingVote, @NonNull RelativeLayout brandImageContainer,
      @NonNull TextInputEditText chosenColor, @NonNull RelativeLayout chosenColorContainer,
      @NonNull TextView chosenColorText, @NonNull MaterialCardView colorPicker,
      @NonNull RelativeLayout colorPickerContainer, @NonNull TextView colorPickerText,
      @NonNull SwitchMaterial customThanksScreen, @NonNull FloatingActionButton fab,
      @NonNull SwitchMaterial fraudDetection, @NonNull TextView fraudDetectionText,
      @NonNull SwitchMaterial hasPassword, @NonNull RelativeLayout nextPollContianer,
      @NonNull TextView nextPollText, @NonNull TextInputEditText nextPollTitle,
      @NonNull TextInputEditText password, @NonNull RelativeLayout passwordContainer,
      @NonNull TextView passwordText, @NonNull SwitchMaterial pollsTheme,
      @NonNull RoundedImageView pollsThemeBrandImage, @NonNull TextView pollsThemeBrandImageButton,
      @NonNull ProgressOverlayBinding progressOverlayInclude,
      @NonNull SwitchMaterial redirectToAnotherPollie, @NonNull SwitchMaterial redirectToUrl,
      @NonNull TextInputEditText redirectUrl, @NonNull TextView textView2,
      @NonNull TextView textView6, @NonNull TextInputEditText thanksScreenText,
      @NonNull View view10, @NonNull View view11, @NonNull View view2, @NonNull View view8) {
    this.rootView = rootView;
    this.allowChangingVote = allowChangingVote;
    this.brandImageContainer = brandImageContainer;
    this.chosenColor = chosenColor;
    this.chosenColorContainer = chosenColorContainer;
    this.chosenColorText = chosenColorText;
    this.colorPicker = colorPicker;
    this.colorPickerContainer = colorPickerContainer;
    this.colorPickerText = colorPickerText;
    this.customThanksScreen = customThanksScreen;
    this.fab = fab;
    this.fraudDetection = fraudDetection;
    this.fraudDetectionText = fraudDetectionText;
    this.hasPassword = hasPassword;
    this.nextPollContianer = nextPollContianer;
    this.nextPollText = nextPollText;
    this.nextPollTitle = nextPollTitle;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordText = passwordText;
    this.pollsTheme = pollsTheme;
    this.pollsThemeBrandImage = pollsThemeBrandImage;
    this.pollsThemeBrandImageButton = pollsThemeBrandImageButton;
    this.progressOverlayInclude = progressOverlayInclude;
    this.redirectToAnotherPollie = redirectToAnotherPollie;
    this.redirectToUrl = redirectToUrl;
    this.redirectUrl = redirectUrl;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.thanksScreenText = thanksScreenText;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view8 = view8;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast; it is the same
   * view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is
   * attached nowhere, so the caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityPollsNewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent is dereferenced in that case.
   */
  @NonNull
  public static ActivityPollsNewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching: with true, LayoutInflater would return parent
    // instead of the layout root, and bind would then search the wrong view; passing parent still
    // lets the root receive layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_polls_new_options, parent, false);
    // Attaching is done by hand after inflation so that root, not parent, remains the view given
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a root inflated elsewhere; the
   * lookups search below rootView and skip rootView itself.
   */
  @NonNull
  public static ActivityPollsNewOptionsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with break; a full
    // pass ends in the return inside it, so the code after the block runs only on a miss.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed
      // and the message names that view.
      id = R.id.allowChangingVote;
      // The cast trusts the layout: a view with this id but another class gives a
      // ClassCastException, not the missing-view error.
      SwitchMaterial allowChangingVote = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (allowChangingVote == null) {
        break missingId;
      }

      id = R.id.brandImageContainer;
      RelativeLayout brandImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandImageContainer == null) {
        break missingId;
      }

      id = R.id.chosenColor;
      TextInputEditText chosenColor = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (chosenColor == null) {
        break missingId;
      }

      id = R.id.chosenColorContainer;
      RelativeLayout chosenColorContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chosenColorContainer == null) {
        break missingId;
      }

      id = R.id.chosenColorText;
      TextView chosenColorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chosenColorText == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      MaterialCardView colorPicker = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.colorPickerContainer;
      RelativeLayout colorPickerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorPickerContainer == null) {
        break missingId;
      }

      id = R.id.colorPickerText;
      TextView colorPickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorPickerText == null) {
        break missingId;
      }

      id = R.id.customThanksScreen;
      SwitchMaterial customThanksScreen = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (customThanksScreen == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fraudDetection;
      SwitchMaterial fraudDetection = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (fraudDetection == null) {
        break missingId;
      }

      id = R.id.fraudDetectionText;
      TextView fraudDetectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fraudDetectionText == null) {
        break missingId;
      }

      id = R.id.hasPassword;
      SwitchMaterial hasPassword = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (hasPassword == null) {
        break missingId;
      }

      id = R.id.nextPollContianer;
      RelativeLayout nextPollContianer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextPollContianer == null) {
        break missingId;
      }

      id = R.id.nextPollText;
      TextView nextPollText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextPollText == null) {
        break missingId;
      }

      id = R.id.nextPollTitle;
      TextInputEditText nextPollTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nextPollTitle == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      RelativeLayout passwordContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.pollsTheme;
      SwitchMaterial pollsTheme = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (pollsTheme == null) {
        break missingId;
      }

      id = R.id.pollsThemeBrandImage;
      RoundedImageView pollsThemeBrandImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (pollsThemeBrandImage == null) {
        break missingId;
      }

      id = R.id.pollsThemeBrandImageButton;
      TextView pollsThemeBrandImageButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollsThemeBrandImageButton == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by ProgressOverlayBinding.bind below.
      id = R.id.progress_overlay_include;
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing overlay is reported by
      // this method before the nested bind is reached.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.redirectToAnotherPollie;
      SwitchMaterial redirectToAnotherPollie = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (redirectToAnotherPollie == null) {
        break missingId;
      }

      id = R.id.redirectToUrl;
      SwitchMaterial redirectToUrl = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (redirectToUrl == null) {
        break missingId;
      }

      id = R.id.redirectUrl;
      TextInputEditText redirectUrl = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (redirectUrl == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.thanksScreenText;
      TextInputEditText thanksScreenText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (thanksScreenText == null) {
        break missingId;
      }

      // Plain View fields need no cast, so for these four only presence is checked.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view; the arguments must follow the constructor's
      // parameter order, since many neighbours share a type and a swap would still compile but
      // fill the wrong fields.
      return new ActivityPollsNewOptionsBinding((RelativeLayout) rootView, allowChangingVote,
          brandImageContainer, chosenColor, chosenColorContainer, chosenColorText, colorPicker,
          colorPickerContainer, colorPickerText, customThanksScreen, fab, fraudDetection,
          fraudDetectionText, hasPassword, nextPollContianer, nextPollText, nextPollTitle, password,
          passwordContainer, passwordText, pollsTheme, pollsThemeBrandImage,
          pollsThemeBrandImageButton, binding_progressOverlayInclude, redirectToAnotherPollie,
          redirectToUrl, redirectUrl, textView2, textView6, thanksScreenText, view10, view11, view2,
          view8);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing fab
    // shows up as a name ending in id/fab rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so a layout mismatch
    // surfaces at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
