/*
 * Watches a RecyclerView for downward scrolling and, once the last rows come within a threshold,
 * asks the owning screen for more rows. The base class keeps the layout manager and threshold. The
 * decision is made by casting itself to LoadMoreScrollListener and switching on its type: 0 drives
 * a MessagesFragment, 1 a PollsEmailListDomainFragment and any other value a
 * PollsEmailListEmailFragment. Each branch either hides the loading footer when nothing is left,
 * returns while a load runs, or starts the next load. The fragments' flags, lists and view
 * bindings are read directly, so a binding must still exist when a scroll reaches the footer path.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.polls.email.LoadMoreScrollListener;
import app.polls.email.PollsEmailListEmailFragment;
import app.polls.email.PollsEmailListDomainFragment;
import nl.lornevio.pollie.data.AttributeVerifier;
import nl.lornevio.pollie.data.AttributeVerifierPattern;
import nl.lornevio.pollie.data.AttributeVerifierValue;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.FragmentMessagesBinding;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListDomainBinding;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListEmailBinding;
import nl.lornevio.pollie.fragments.MessagesFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Supplies child count, item count and first visible position, so it must be the manager
     * attached to the scrolled list or the threshold test measures the wrong list.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Number of rows before the end at which loading begins; a larger value fetches earlier.
     */
    public final int visibleThreshold = 30;

    public EndlessRecyclerScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls (positive dy) are checked, so scrolling up or a horizontal-only
        // scroll never triggers a load.
        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            int childCount = linearLayoutManager.getChildCount();
            // Fires when the rows beyond the visible window are at most the first visible position
            // plus 30. Example: 100 items, 10 children and first visible 60 give 90 <= 90, so
            // loading is considered, but at first visible 59 it is not.
            if (linearLayoutManager.getItemCount() - childCount <= linearLayoutManager.findFirstVisibleItemPosition() + this.visibleThreshold) {
                // The cast is unconditional, so a subclass other than LoadMoreScrollListener
                // throws ClassCastException at the first scroll that passes the threshold.
                LoadMoreScrollListener loadMoreScrollListener = (LoadMoreScrollListener) this;
                int mode = loadMoreScrollListener.type;
                // stays 1 only when every expected email entry has been loaded
                int allLoaded = 1;
                // Holds the AttributeVerifier found for the email attribute in either email
                // branch; it starts null so that no match counts as not fully loaded.
                Object found = null;
                Fragment fragment = loadMoreScrollListener.fragment;
                switch (mode) {
                    case 0:
                        MessagesFragment messagesFragment = (MessagesFragment) fragment;

                        // With no more messages, isLoading is cleared and the footer is hidden
                        // instead of loading again; checkNotNull throws if the view binding has
                        // already been released.
                        if (!messagesFragment.hasMore) {
                            messagesFragment.isLoading = false;
                            FragmentMessagesBinding fragmentMessagesBinding = messagesFragment.binding;
                            Intrinsics.checkNotNull(fragmentMessagesBinding);
                            RecyclerView recyclerView2 = fragmentMessagesBinding.recyclerView;
                            messagesFragment.adapter.updateFooter(recyclerView2, false);
                            return;
                        }
                        // onScrolled fires many times per gesture, so this guard keeps a second
                        // load from starting while one is still running.
                        if (messagesFragment.isLoading) {
                            return;
                        }
                        messagesFragment.loadMessages();
                        return;
                    case 1:
                        PollsEmailListDomainFragment pollsEmailListDomainFragment = (PollsEmailListDomainFragment) fragment;
                        Poll poll = pollsEmailListDomainFragment.poll;
                        // Each null along poll, attribute list and email verifier sets allLoaded
                        // to 0, so missing data keeps paging on rather than hiding the footer.
                        if (poll != null) {
                            Iterable attributeVerifiersAttributes = poll.getAttributeVerifiersAttributes();
                            if (attributeVerifiersAttributes != null) {
                                for (Object next : attributeVerifiersAttributes) {
                                    // Takes the first verifier whose attribute is exactly "email";
                                    // later matches are ignored.
                                    if (Intrinsics.areEqual(((AttributeVerifier) next).getAttributeToVerify(), "email")) {
                                        found = next;
                                        break;
                                    }
                                }
                                AttributeVerifier attributeVerifier = (AttributeVerifier) found;
                                if (attributeVerifier != null) {
                                    List patterns = pollsEmailListDomainFragment.patterns;
                                    // Builds a new list of the deleted patterns followed by the
                                    // shown ones, and neither source is changed.
                                    ArrayList allPatterns = new ArrayList(CollectionsKt.plus(pollsEmailListDomainFragment.deletedPatterns, patterns));
                                    ArrayList savedPatterns = new ArrayList();
                                    for (Object pattern : allPatterns) {
                                        // Entries whose id is the empty string are left out, so
                                        // only patterns that carry an id, deleted ones included,
                                        // are counted.
                                        if (!Intrinsics.areEqual(((AttributeVerifierPattern) pattern).getId(), "")) {
                                            savedPatterns.add(pattern);
                                        }
                                    }
                                    // Paging ends only when this count equals
                                    // getNumberOfAttributeVerifierPatterns. Example: 18 shown plus
                                    // 2 deleted, all with ids, against an expected 20 hides the
                                    // footer, while an expected 25 keeps loading.
                                    if (savedPatterns.size() != attributeVerifier.getNumberOfAttributeVerifierPatterns()) {
                                        allLoaded = 0;
                                    }
                                } else {
                                    allLoaded = 0;
                                }
                            } else {
                                allLoaded = 0;
                            }
                        } else {
                            allLoaded = 0;
                        }
                        // Complete: the loading flag is cleared and the footer hidden;
                        // checkNotNull throws if the binding has been released.
                        if (allLoaded != 0) {
                            pollsEmailListDomainFragment.loading = false;
                            FragmentPollsEmailListDomainBinding fragmentPollsEmailListDomainBinding = pollsEmailListDomainFragment.binding;
                            Intrinsics.checkNotNull(fragmentPollsEmailListDomainBinding);
                            RecyclerView recyclerView3 = fragmentPollsEmailListDomainBinding.recyclerView;
                            pollsEmailListDomainFragment.adapter.setFooterVisible(recyclerView3, false);
                            return;
                        }
                        if (pollsEmailListDomainFragment.loading) {
                            return;
                        }
                        // Reached only when more patterns are expected and no load is in progress.
                        pollsEmailListDomainFragment.loadNextPage();
                        return;
                    default:
                        PollsEmailListEmailFragment pollsEmailListEmailFragment = (PollsEmailListEmailFragment) fragment;
                        Poll poll2 = pollsEmailListEmailFragment.poll;
                        if (poll2 != null) {
                            // Runs the same completeness check as mode 1, but over verifierValues
                            // and deletedValues against the expected value count.
                            Iterable attributeVerifiersAttributes2 = poll2.getAttributeVerifiersAttributes();
                            if (attributeVerifiersAttributes2 != null) {
                                for (Object next : attributeVerifiersAttributes2) {
                                    if (Intrinsics.areEqual(((AttributeVerifier) next).getAttributeToVerify(), "email")) {
                                        found = next;
                                        break;
                                    }
                                }
                                AttributeVerifier attributeVerifier2 = (AttributeVerifier) found;
                                if (attributeVerifier2 != null) {
                                    List deletedValues = pollsEmailListEmailFragment.deletedValues;
                                    // The values come before the deleted values here, the reverse
                                    // of mode 1, but only the count is used below, so the order
                                    // has no effect.
                                    ArrayList allValues = new ArrayList(CollectionsKt.plus(pollsEmailListEmailFragment.verifierValues, deletedValues));
                                    ArrayList savedValues = new ArrayList();
                                    for (Object value : allValues) {
                                        if (!Intrinsics.areEqual(((AttributeVerifierValue) value).getId(), "")) {
                                            savedValues.add(value);
                                        }
                                    }
                                    // Same test as mode 1 against
                                    // getNumberOfAttributeVerifierValues; because it checks
                                    // inequality, a count above the expected number also keeps
                                    // paging.
                                    if (savedValues.size() != attributeVerifier2.getNumberOfAttributeVerifierValues()) {
                                        allLoaded = 0;
                                    }
                                } else {
                                    allLoaded = 0;
                                }
                            } else {
                                allLoaded = 0;
                            }
                        } else {
                            allLoaded = 0;
                        }
                        if (allLoaded != 0) {
                            pollsEmailListEmailFragment.loading = false;
                            FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding = pollsEmailListEmailFragment.binding;
                            Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding);
                            RecyclerView recyclerView4 = fragmentPollsEmailListEmailBinding.recyclerView;
                            pollsEmailListEmailFragment.adapter.setFooterVisible(recyclerView4, false);
                            return;
                        }
                        if (pollsEmailListEmailFragment.loading) {
                            return;
                        }
                        // Requests the next batch of values; as in the other modes, the loading
                        // flag is only read here.
                        pollsEmailListEmailFragment.loadVerifierValues();
                        return;
                }

            }
        }
    }
}
