package nl.lornevio.pollie.fragments;

import ae.h_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import nl.lornevio.pollie.databinding.FragmentSubscriptionBinding;

public final class SubscriptionFragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        h_2.g("inflater", inflater);
        // The binding stays local because nothing else reads it. attachToRoot is false because the
        // fragment manager adds the returned root.
        final FragmentSubscriptionBinding binding = FragmentSubscriptionBinding.inflate(inflater, group, false);
        h_2.d(binding);
        final FrameLayout root = binding.getRoot();
        h_2.f("binding.root", root);

        return root;
    }
}
