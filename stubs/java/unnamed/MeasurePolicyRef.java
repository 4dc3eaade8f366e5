package unnamed;

import java.util.List;

/** Stand-in for Compose's MeasurePolicy: measures a node's children and places them. */
public interface MeasurePolicyRef extends ca1, Mutator {
    MeasureResult measure(LayoutNode node, List<Measurable> measurables, long constraints);

    @Override
    default da1 g(ea1 scope, List measurables, long constraints) {
        return measure(scope.node, measurables, constraints);
    }
}
