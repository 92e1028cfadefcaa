/*
 * For a list of masks, builds one path animation and one opacity animation per mask. They are kept
 * in two lists that line up by index with the mask list.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class MaskKeyframeAnimations {
    private final List<Mask> masks;
    private final List<BaseKeyframeAnimation<ShapeData, Path>> maskAnimations;
    private final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

    public MaskKeyframeAnimations(List<Mask> masks) {
        this.masks = masks;
        // Each capacity matches the mask count, because the loop adds one entry per mask to each
        // list.
        maskAnimations = new ArrayList<>(masks.size());
        opacityAnimations = new ArrayList<>(masks.size());

        // Index i in both animation lists belongs to masks.get(i); an empty mask list gives two
        // empty lists.
        for (int i = 0; i < masks.size(); i++) {
            maskAnimations.add(masks.get(i).getMaskPath().createAnimation());
            opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
        }

    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskAnimations() {
        return maskAnimations;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
