/*
 * Closes the feature-request screen once the user acknowledges an alert. The builder mode is
 * handed the alert and adds the OK button, whose handler navigates back.
 */
package app.polls.email;

import org.jetbrains.anko.AlertBuilder;
import kotlin.jvm.functions.Function1;
import nl.lornevio.pollie.fragments.FeatureRequestFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
/**
 * Mode 0 runs when the alert's OK button is pressed. Any other mode configures an AlertBuilder so
 * that OK triggers a mode 0 callback.
 */
public final class FeatureRequestCallback extends Lambda implements Function1 {
    public final int mode;
    public final FeatureRequestFragment fragment;

    public FeatureRequestCallback(FeatureRequestFragment featureRequestFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = featureRequestFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit suspendResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // navigateUp pops to the previous destination on the fragment's navigation back
                // stack. The argument is ignored.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return suspendResult;
            default:
                AlertBuilder alertBuilder = (AlertBuilder) argument;
                // A new callback is created so that the OK handler runs mode 0 with the same
                // fragment.
                alertBuilder.okButton(new FeatureRequestCallback(this.fragment, 0));
                return suspendResult;
        }
    }
}
