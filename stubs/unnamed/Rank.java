// Stands in for an unnamed library predicate's rank (only the level that ShareTask case 0 compares).
package unnamed;

public class Rank {
    public int level;
}
