/*
 * Forwards one data source's callbacks to an ImageController under a single request id. A non-null
 * result goes to handleResult with its progress and finished state. A finished source with no
 * result, or a failed source, goes to handleFailure. Progress updates move the hierarchy's
 * progress only while the controller still treats the source as current, and stale sources are
 * closed.
 */
package app.image.listener;

public final class ForwardingImageListener implements datasource.DataSubscriber {
    public final ImageController owner;
    public final String id;
    public final boolean keepAlive;

    public ForwardingImageListener(ImageController owner, String id, boolean keepAlive) {
        this.owner = owner;
        this.id = id;
        this.keepAlive = keepAlive;
    }

    @Override
    public final void onNewResult(datasource.DataSource event) {
        // Read before the try so that the finally block closes only a source that had already
        // finished; an unfinished source stays open because it can still deliver results.
        boolean shouldClose = event.isFinished();
        try {
            boolean isFinal = event.isFinished();
            boolean isSpecial = event instanceof datasource.SimpleDataSource;
            float progress = event.getProgress();
            Object image = event.getResult();
            if (image != null) {
                owner.handleResult(id, event, image, progress, isFinal, keepAlive, isSpecial);
            } else if (isFinal) {
                NullPointerException npe = new NullPointerException();
                owner.handleFailure(id, event, npe, true);
            }
        } finally {
            if (shouldClose) {
                event.close();
            }
        }
    }

    @Override
    public final void onFailure(datasource.DataSource event) {
        try {
            Throwable throwable = event.getFailureCause();
            owner.handleFailure(id, event, throwable, true);
        } finally {
            event.close();
        }
    }

    @Override
    public final void onCancellation() {
        // no-op
    }

    @Override
    public final void onProgressUpdate(datasource.DataSource event) {
        boolean isFinal = event.isFinished();
        float progress = event.getProgress();
        String key = id;
        ImageController listenerOwner = owner;
        // A source the controller no longer considers current for this id is closed, and its
        // progress is dropped.
        if (!listenerOwner.isCurrent(key, event)) {
            if (logging.LogConfig.isLoggable(2)) {
                System.identityHashCode(listenerOwner);
            }
            event.close();
        } else if (!isFinal) {
            hierarchies.DrawableHierarchy controller = listenerOwner.hierarchy;
            drawables.LayeredDrawable drawable = controller.drawable;
            // Apply the progress in one batch, then redraw once.
            if (drawable.getLayer(3) != null) {
                drawable.batchDepth++;
                controller.setProgress(progress);
                drawable.batchDepth--;
                drawable.invalidateSelf();
            }
        }
    }
}
