/*
 * Runs each test against a stub API server on port 8765. The rule points the app at the test's own
 * state, starts the server, and runs the test together with its @Before and @After methods. It
 * then always stops the server and clears the image state.
 */
package nl.lornevio.pollie;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import stub.server.ApiServer;

/**
 * The server stand-in on port 8765 for one test: the test's own app state is set up and the server
 * started before the test's @Before methods, and both are let go after its @After methods.
 */
public final class ServerRule extends ApiServer implements TestRule {
    public ServerRule() {
        super(8765);
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // Runs before start() and before any @Before method, which read App.preferences.
                AppRun.useThisTestsApp();
                start();
                try {
                    base.evaluate();
                } finally {
                    // The finally block stops the server even when the test fails, so the next
                    // test can start its own server on the same port.
                    stop();
                    AppRun.forgetPicasso();
                }
            }
        };
    }
}
