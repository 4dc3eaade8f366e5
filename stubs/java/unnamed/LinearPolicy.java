/*
 * Unlike Compose's Row and Column, this stub takes no layout direction, so a row's positions and
 * its cross bias are never mirrored for right-to-left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's Row and Column measure policy: children one after another along the main
 * axis, weighted ones sharing what the others leave, each aligned across.
 */
public final class LinearPolicy implements MeasurePolicyRef, RowPolicy, ColumnPolicy {
    public final boolean horizontal;
    public final Arrangement arrangement;
    public final float crossBias;

    public LinearPolicy(boolean horizontal, Arrangement arrangement, float crossBias) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.crossBias = crossBias;
    }

    @Override
    public MeasureResult measure(LayoutNode node, List<Measurable> measurables, long c) {
        int maxMain = horizontal ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
        int maxCross = horizontal ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
        int gap = Math.round(arrangement.spacing * node.density());
        Placeable[] placeables = new Placeable[measurables.size()];
        float totalWeight = 0;
        int used = gap * Math.max(0, measurables.size() - 1);
        for (int i = 0; i < measurables.size(); i++) {
            Object data = measurables.get(i).parentData();
            if (data instanceof WeightModifier) {
                totalWeight += ((WeightModifier) data).weight;
                continue;
            }
            int room = maxMain == Constraints.MAX ? Constraints.MAX : Math.max(0, maxMain - used);
            placeables[i] = measurables.get(i).measure(axis(0, room, 0, maxCross));
            used += main(placeables[i]);
        }
        int left = maxMain == Constraints.MAX ? 0 : Math.max(0, maxMain - used);
        for (int i = 0; i < measurables.size(); i++) {
            Object data = measurables.get(i).parentData();
            if (data instanceof WeightModifier) {
                WeightModifier weight = (WeightModifier) data;
                // Each share is rounded alone, so the shares may not add up to exactly what is
                // left, whereas Compose hands the rounding remainder out across the weighted
                // children.
                int share = Math.round(left * weight.weight / totalWeight);
                placeables[i] = measurables.get(i).measure(axis(weight.fill ? share : 0, share, 0, maxCross));
                used += main(placeables[i]);
            }
        }
        int cross = horizontal ? Constraints.minHeight(c) : Constraints.minWidth(c);
        int[] sizes = new int[placeables.length];
        for (int i = 0; i < placeables.length; i++) {
            cross = Math.max(cross, horizontal ? placeables[i].height : placeables[i].width);
            sizes[i] = main(placeables[i]);
        }
        int mainSize = Math.max(used, horizontal ? Constraints.minWidth(c) : Constraints.minHeight(c));
        if (totalWeight > 0 && maxMain != Constraints.MAX) {
            mainSize = maxMain;
        }
        int width = horizontal ? mainSize : cross;
        int height = horizontal ? cross : mainSize;
        int finalCross = cross;
        int[] positions = arrangement.arrange(mainSize, sizes, gap);
        List<Placeable> list = new ArrayList<>();
        for (Placeable placeable : placeables) {
            list.add(placeable);
        }
        return new MeasureResult(width, height, () -> {
            for (int i = 0; i < list.size(); i++) {
                Placeable placeable = list.get(i);
                int across = Math.round((finalCross - (horizontal ? placeable.height : placeable.width)) * (1 + crossBias) / 2f);
                if (horizontal) {
                    placeable.place(positions[i], across);
                } else {
                    placeable.place(across, positions[i]);
                }
            }
        });
    }

    private long axis(int minMain, int maxMain, int minCross, int maxCross) {
        return horizontal ? Constraints.of(minMain, maxMain, minCross, maxCross) : Constraints.of(minCross, maxCross, minMain, maxMain);
    }

    private int main(Placeable placeable) {
        return horizontal ? placeable.width : placeable.height;
    }
}
