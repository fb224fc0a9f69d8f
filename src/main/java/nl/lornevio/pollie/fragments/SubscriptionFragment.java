/*
 * Inflates the subscription layout and returns its root as the fragment's view. The binding is a
 * local variable, so the fragment holds no state and adds no behaviour.
 */
package nl.lornevio.pollie.fragments;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import nl.lornevio.pollie.databinding.FragmentSubscriptionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false lets the fragment host attach the returned root to the container.
        final FragmentSubscriptionBinding binding = FragmentSubscriptionBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNull(binding);
        final FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }
}
