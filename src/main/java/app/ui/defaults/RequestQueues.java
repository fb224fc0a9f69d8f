package app.ui.defaults;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the API calls run on: single, computation and I/O.
 */
public abstract class RequestQueues {

    public static final Scheduler primary = Schedulers.single();

    public static final Scheduler secondary = Schedulers.computation();

    public static final Scheduler tertiary = Schedulers.io();

}
