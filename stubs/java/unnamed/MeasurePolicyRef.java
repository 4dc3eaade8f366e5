package unnamed;

import java.util.List;

/** Stand-in for Compose's MeasurePolicy: measures a node's children and places them. */
public interface MeasurePolicyRef extends ca1 {
    MeasureResult measure(LayoutNode node, List<Measurable> measurables, long constraints);
}
