/*
 * Turns a Vote into the text shown for its voter, packaged as a one-argument Kotlin function. The
 * kind fixed at construction picks the format inside getVoterName: 0 gives the name followed by
 * the e-mail in parentheses, 1 gives only the name, and any other kind gives only the e-mail. A
 * null or empty name or e-mail falls back to the anonymous string, read from the resources of the
 * binding's root view. invoke casts its argument to Vote before delegating, so any other argument
 * type throws ClassCastException.
 */
package adapter;

import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.data.Vote;
import nl.lornevio.pollie.databinding.ItemAnswerResultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class AnswerResultMapper extends Lambda implements Function1 {

    public final int kind;

    /**
     * Used only to reach resources for the anonymous fallback string.
     */
    public final ItemAnswerResultBinding binding;

    @Override
    public final Object invoke(Object value) {
        // Every branch calls getVoterName, so only the switch inside that method depends on kind.
        switch (kind) {
            default: {
                return this.getVoterName((Vote)value);
            }
            case 1: {
                return this.getVoterName((Vote)value);
            }
            case 0:
        }
        return this.getVoterName((Vote)value);
    }

    public AnswerResultMapper(ItemAnswerResultBinding itemAnswerResultBinding, int kind) {
        // Arity 1 matches the single Vote argument that invoke accepts.
        super(1);
        this.kind = kind;
        binding = itemAnswerResultBinding;
    }

    public final String getVoterName(Vote vote) {
        ItemAnswerResultBinding binding = this.binding;
        switch (kind) {
            case 0: {
                String name;
                // A name counts only if it is non-null and not empty; otherwise the anonymous
                // string stands in. Example: name "N" and e-mail "E" give "N (E)", while an empty
                // name and a null e-mail give the anonymous string alone.
                if (vote.getUnidentifiedUser().getName() != null && !Intrinsics.areEqual(vote.getUnidentifiedUser().getName(), "")) {
                    name = String.valueOf(vote.getUnidentifiedUser().getName());
                } else {
                    name = binding.getRoot().getResources().getString(R.string.anonymous);
                }
                // The e-mail is appended only when it is non-null and non-empty; otherwise the
                // name is returned unchanged.
                return vote.getUnidentifiedUser().getEmail() != null && !Intrinsics.areEqual(vote.getUnidentifiedUser().getEmail(), "")
                        ? name + " (" + vote.getUnidentifiedUser().getEmail() + ")" : name;
            }
            case 1: {
                String name;
                if (vote.getUnidentifiedUser().getName() != null && !Intrinsics.areEqual(vote.getUnidentifiedUser().getName(), "")) {
                    name = String.valueOf(vote.getUnidentifiedUser().getName());
                } else {
                    name = binding.getRoot().getResources().getString(R.string.anonymous);
                }
                return name;
            }
            default: {
                String email;
                // For any kind other than 0 or 1, a missing e-mail falls back to the same
                // anonymous string that a missing name uses.
                if (vote.getUnidentifiedUser().getEmail() != null && !Intrinsics.areEqual(vote.getUnidentifiedUser().getEmail(), "")) {
                    email = String.valueOf(vote.getUnidentifiedUser().getEmail());
                } else {
                    email = binding.getRoot().getResources().getString(R.string.anonymous);
                }
                return email;
            }
        }
    }
}
