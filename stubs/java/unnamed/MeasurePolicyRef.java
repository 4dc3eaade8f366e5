package unnamed;

import java.util.List;

/** Stand-in for Compose's MeasurePolicy: measures a node's children and places them. */
public interface MeasurePolicyRef extends MeasurePolicy, Mutator {
    MeasureResult measure(LayoutNode node, List<Measurable> measurables, long constraints);

    @Override
    default MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return measure(scope.node, measurables, constraints);
    }
}
