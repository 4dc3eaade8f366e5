package unnamed;

import java.util.List;

/**
 * A raw List that also offers a toList conversion.
 */
public interface ItemList extends List {

  List toList();
}
