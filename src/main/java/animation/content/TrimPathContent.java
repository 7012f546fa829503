/*
 * Holds the animated start, end and offset of a trim path and relays their changes. The
 * constructor registers each of the three animations with the layer and listens to them.
 * onValueChanged then notifies every listener added through addListener; FillContent is one of
 * these and invalidates its path. The merge mode decides whether a FillContent merges this trim
 * path.
 */
package animation.content;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import layer.BaseLayer;
import model.ShapeTrimPath;

public class TrimPathContent implements Content, KeyframeAnimation.AnimationListener {
    private final String name;
    private final boolean hidden;
    /**
     * Called in the order they were added. Duplicates are not filtered, so a listener added twice
     * is notified twice.
     */
    private final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    private final ShapeTrimPath.Type mergeMode;

    private final KeyframeAnimation startAnim;
    private final KeyframeAnimation endAnim;
    private final KeyframeAnimation offsetAnim;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        name = trimPath.getName();
        hidden = trimPath.isHidden();
        mergeMode = trimPath.getType();

        offsetAnim = trimPath.getOffset().createAnimation();
        startAnim = trimPath.getStart().createAnimation();
        endAnim = trimPath.getEnd().createAnimation();

        layer.addAnimation(offsetAnim);
        layer.addAnimation(startAnim);
        layer.addAnimation(endAnim);
        offsetAnim.addUpdateListener(this);
        startAnim.addUpdateListener(this);
        endAnim.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // An index loop over listeners, each told once per animation change.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    void addListener(KeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public KeyframeAnimation getStart() {
        return startAnim;
    }

    public KeyframeAnimation getEnd() {
        return endAnim;
    }

    public KeyframeAnimation getOffset() {
        return offsetAnim;
    }

    ShapeTrimPath.Type getMergeMode() {
        return mergeMode;
    }

    public boolean isHidden() {
        return hidden;
    }
}
