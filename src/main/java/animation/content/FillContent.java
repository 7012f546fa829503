/*
 * Builds the outline of a fill shape from an animated shape path, so that it can be filled. The
 * constructor registers the path animation with the layer and listens to it. setContents collects
 * the contents before this one: simultaneous trim paths are merged into the result, and other path
 * modifiers reshape the animated path. Any change from the animation, a trim path or a modifier
 * clears the cached path and asks the drawable to redraw. getPath rebuilds the path only when
 * needed.
 */
package animation.content;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;
import keypath.KeyPath;
import layer.BaseLayer;
import misc.MiscUtils;
import model.ShapeModel;
import model.ShapeTrimPath;
import property.PropertyKeys;
import value.ValueCallback;

public class FillContent implements PathContent, KeyframeAnimation.AnimationListener, KeyPathContent {
    private final Path path = new Path();
    private final String name;
    private final boolean hidden;
    private final LottieDrawable lottieDrawable;

    private final ShapeKeyframeAnimation pathAnimation;
    /**
     * Set once getPath has built the path and cleared by invalidatePath, so the path is rebuilt
     * only after something changes.
     */
    private boolean pathValid;
    private final TrimPathGroup pathMerger = new TrimPathGroup();

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeModel fill) {
        name = fill.getName();
        hidden = fill.isHidden();
        this.lottieDrawable = lottieDrawable;

        pathAnimation = fill.getShapePath().createAnimation();
        layer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    /**
     * Called on every animation, trim or modifier change. It marks the cache stale and schedules a
     * redraw, so the next getPath call recomputes the path.
     */
    private void invalidatePath() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Stays null when no modifiers come before this content, and that null is passed straight
        // to setShapeModifiers.
        List pathModifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);

            // Only simultaneous trim paths are merged into this shape's path.
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getMergeMode() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    pathMerger.addTrimPath(trimPath);
                    // The trim path forwards its start, end and offset changes to onValueChanged,
                    // which invalidates this path.
                    trimPath.addListener(this);
                }
            } else if (content instanceof PathModifier) {
                if (pathModifiers == null) {
                    pathModifiers = new ArrayList();
                }
                PathModifier pathModifier = (PathModifier) content;
                // Modifier changes also invalidate the path through onValueChanged.
                pathModifier.addListener(this);
                pathModifiers.add(pathModifier);
            }
        }
        pathAnimation.setShapeModifiers(pathModifiers);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void addValueCallback(Object property, ValueCallback callback) {
        if (property == PropertyKeys.PATH) {
            pathAnimation.setValueCallback(callback);
        }
    }

    @Override
    public Path getPath() {
        // The cached path is reused only while it is valid and no value callback is set, because a
        // callback can return a different value on each call.
        if (pathValid && !pathAnimation.hasValueCallback()) {
            return path;
        }
        path.reset();
        // A hidden fill yields an empty path, marked valid so that it is not rebuilt.
        if (hidden) {
            pathValid = true;
            return path;
        }

        Path shape = (Path) pathAnimation.getValue();
        // A null shape leaves the path empty and pathValid false, so the next call tries again.
        if (shape == null) {
            return path;
        }
        path.set(shape);
        // Overlapping subpaths fill by the even-odd rule, so regions covered twice become holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.apply(path);
        pathValid = true;
        return path;
    }
}
