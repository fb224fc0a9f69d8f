/*
 * Checks how an unidentified voter is labelled under a poll's settings, and the label naming the
 * details a poll asks for. With nothing required the voter shows as "Anonymous". With name, email
 * and custom inputs required, the voter's values are joined with " · " in the order name, email,
 * custom inputs.
 */
package nl.lornevio.pollie.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoterLabelTest {
    @Test
    public void votersShowOnlyTheDetailsThePollAsksFor() {
        Application app = RuntimeEnvironment.getApplication();
        Poll poll = Poll.Companion.new_(app);
        poll.setNameRequired(false);
        // The voter holds values for both custom inputs, yet only "c1" makes it into the label.
        UnidentifiedUser voter = new UnidentifiedUser("u1", "Ann", "ann@example.org", "t", "android", "nl",
                Arrays.asList(new CustomInputValue("c1", "Utrecht"), new CustomInputValue("c2", "gone")));
        assertEquals("Anonymous", voter.voterLabel(poll, app));

        poll.setNameRequired(true);
        poll.setEmailRequired(true);
        // The input whose last argument is true is left out of both the voter label and the
        // required-details label.
        poll.setCustomInputsAttributes(Arrays.asList(
                new CustomInput("c1", "City", "string", 0, null),
                new CustomInput("c2", "Phone", "string", 1, true)));
        assertEquals("Ann · ann@example.org · Utrecht", voter.voterLabel(poll, app));
        assertEquals("Name · E-mail · City", poll.requiredDetailsLabel(app));

        // With no custom inputs and email off, only the name is left and no separator is added.
        poll.setCustomInputsAttributes(Collections.emptyList());
        poll.setEmailRequired(false);
        assertEquals("Ann", voter.voterLabel(poll, app));
    }
}
