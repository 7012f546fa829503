/*
 * Observer registered on a SkeletonConfig. Each invocation makes the controller refresh its
 * skeleton adapter, and the result is Unit.
 */
package app.skeleton;

import kotlin.jvm.functions.Function0;

public final class SkeletonCallback implements Function0 {
    public final SkeletonController controller;

    public SkeletonCallback(SkeletonController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        return SkeletonController.onConfigChanged(controller);
    }
}
