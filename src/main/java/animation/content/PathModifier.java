/*
 * Content that reshapes a ShapeData path and reports its changes to listeners.
 */
package animation.content;

import keyframe.KeyframeAnimation;
import model.ShapeData;

public interface PathModifier extends Content {
    void addListener(KeyframeAnimation.AnimationListener listener);

    ShapeData modifyPath(ShapeData path);
}
