/*
 * Draws a stroke in an animated solid color. The base stroke class gets the cap, join, miter
 * limit, opacity, width and dash settings from the ShapeStroke. The color animation is registered
 * with the layer and reports to this object. draw sets the paint's color and optional color
 * filter, then leaves the stroking to the superclass. Value callbacks can override the color, or
 * add or remove a callback-driven color filter animation.
 */
package animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;

import keyframe.ColorKeyframeAnimation;
import keyframe.KeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import layer.BaseLayer;
import misc.DrawContext;
import model.ShapeStroke;
import property.PropertyKeys;
import value.ValueCallback;

public class SolidLayer extends BaseStrokeContent {
    private final BaseLayer animationLayer;
    private final String name;
    private final boolean hidden;

    private final KeyframeAnimation colorAnimation;
    /**
     * Null until a COLOR_FILTER callback is set. It is replaced on each new callback and cleared
     * with a null one.
     */
    private KeyframeAnimation colorFilterAnimation;

    public SolidLayer(final LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke solidLayer) {
        super(lottieDrawable, layer, solidLayer.getCapType().toPaintCap(), solidLayer.getJoinType().toPaintJoin(), solidLayer.getMiterLimit(), solidLayer.getOpacity(), solidLayer.getWidth(), solidLayer.getLineDashPattern(), solidLayer.getDashOffset());

        animationLayer = layer;
        name = solidLayer.getName();
        hidden = solidLayer.isHidden();

        colorAnimation = solidLayer.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }
    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawContext parentContext) {
        // A hidden stroke draws nothing, not even the base stroke.
        if (hidden) {
            return;
        }
        // The color animation is read as an int ARGB color through ColorKeyframeAnimation.
        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
        // With no filter animation, the paint keeps whatever filter it already has. A null
        // callback clears it in addValueCallback.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha, parentContext);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void addValueCallback(Object property, ValueCallback callback) {
        // The base class handles the shared stroke properties first. The color keys are handled
        // here.
        super.addValueCallback(property, callback);
        if (property == PropertyKeys.COLOR) {
            colorAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                // The old filter animation is detached from the layer before it is replaced, so
                // the layer stops advancing it.
                animationLayer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
                // The filter is cleared on the paint at once, because draw only sets a filter when
                // an animation exists.
                paint.setColorFilter(null);
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback);
                colorFilterAnimation.addUpdateListener(this);
                animationLayer.addAnimation(colorFilterAnimation);
            }
        }
    }
}
