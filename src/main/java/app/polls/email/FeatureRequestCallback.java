package app.polls.email;

import alerts.AlertSetup;

import functions.AnswerListener;

import nl.lornevio.pollie.fragments.FeatureRequestFragment;

import kotlin.base.SuspendResult;

import support.LambdaBase;

/**
 * Mode 0 runs when the alert's OK button is pressed. Any other mode configures an AlertSetup so
 * that OK triggers a mode 0 callback.
 */
public final class FeatureRequestCallback extends LambdaBase implements AnswerListener {
    public final int mode;
    public final FeatureRequestFragment fragment;

    public FeatureRequestCallback(FeatureRequestFragment featureRequestFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = featureRequestFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SuspendResult suspendResult = SuspendResult.INSTANCE;
        switch (this.mode) {
            case 0:
                com.bumptech.glide.c_2.n(this.fragment).n();
                return suspendResult;
            default:
                AlertSetup alertBuilder = (AlertSetup) obj;
                alertBuilder.okButton(new FeatureRequestCallback(this.fragment, 0));
                return suspendResult;
        }
    }
}
