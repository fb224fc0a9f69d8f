/*
 * Shows the feature-request form. onCreateView inflates the binding and keeps it in a field, and
 * onViewCreated relies on that field. onViewCreated fills the e-mail field from stored
 * preferences, puts focus on the e-mail field when no address is stored and on the feature text
 * otherwise, and attaches the submit click handler. The API client sits in a SynchronizedLazyImpl
 * built over the shared factory instance and is read through that holder.
 */
package nl.lornevio.pollie.fragments;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;


import java.io.Serializable;

import app.callbacks.ActionCoroutine;
import app.polls.email.FeatureRequestApiClientFactory;
import app.ui.AppDependencies;
import nl.lornevio.pollie.databinding.FragmentFeatureRequestBinding;
import nl.lornevio.pollie.helper.App;
import kotlin.base.SynchronizedLazyImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
public final class FeatureRequestFragment extends Fragment implements Serializable {
    public FragmentFeatureRequestBinding binding;
    public final SynchronizedLazyImpl featureRequestApi;

    /**
     * Each fragment instance builds its own featureRequestApi from the shared factory instance.
     */
    public FeatureRequestFragment() {
        FeatureRequestApiClientFactory factory = FeatureRequestApiClientFactory.INSTANCE;
        featureRequestApi = new SynchronizedLazyImpl(factory);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The other fragments in this package clear the same flag in their onViewCreated.
        App.stateFlag = false;

        // Focus the e-mail field if no e-mail is known yet, otherwise the feature text
        if(Intrinsics.areEqual(AppDependencies.getPreferences().getUserEmail(),"")) {
            binding.userEmail.requestFocus();
        } else {
            binding.features.requestFocus();
        }

        // Runs after the focus choice, so with an empty stored address the field stays empty and
        // holds focus.
        binding.userEmail.setText(AppDependencies.getPreferences().getUserEmail());
        ListenersWithCoroutinesKt.onClick(binding.submitButton, new ActionCoroutine(this, null, 4));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // Passing false leaves adding the view to the container to the fragment host, which takes
        // the returned root.
        binding = FragmentFeatureRequestBinding.inflate(inflater, group, false);

        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }
    
}
