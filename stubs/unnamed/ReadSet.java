/* Stands in for androidx.collection MutableScatterSet. */
package unnamed;

import java.util.HashSet;

public final class ReadSet extends HashSet {
}
